/*
 * Builds a corner as a circular arc in a reused segment, resetting the segment first so it holds
 * only this corner.
 */
package treatment;

import app.shape.ShapePathSegment;

/** A rounded corner; size 0 gives a sharp one. */
public class CornerTreatment {

    /** Builds the top-left corner, vertex at (0, 0): an arc of radius r from (0, r) to (r, 0). */
    public void buildCornerPath(ShapePathSegment segment, float angle, float interpolation, float size) {
        // Interpolation scales the radius: size 20 at 1 gives r 20 and an arc from (0, 20) to (20,
        // 0). Size 0 gives a zero-size oval, so start and end both sit at (0, 0).
        float r = size * interpolation;
        // The shadow starts at 180, pointing out of the left edge that meets this corner.
        segment.reset(0, r, 180, angle);
        segment.addArc(0, 0, 2 * r, 2 * r, 180, angle);
    }
}

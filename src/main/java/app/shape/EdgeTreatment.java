/*
 * Draws an edge as one straight line in its own local frame, starting at the origin; the caller
 * places it on the shape.
 */
package app.shape;

/** A straight edge. */
public class EdgeTreatment {

    /** Adds a line of the given length along +x from (0, 0). */
    public void buildEdgePath(float length, float center, float interpolation, ShapePathSegment segment) {
        segment.lineTo(length, 0);
    }
}

/*
 * Gives a shape four corner sizes and a treatment for each corner and each edge. All four corner
 * fields start on one shared CornerTreatment and all four edges on one shared EdgeTreatment, so
 * assigning a new object to one field changes only that side.
 */
package app.shape;

import treatment.CornerTreatment;

/** Corner sizes and treatments of corners (rounded) and edges (straight). */
public class ShapeAppearance {

    /**
     * The constructor sets all four to the same CornerSize object.
     */
    public CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public CornerTreatment topLeftCornerTreatment = new CornerTreatment(),
            topRightCornerTreatment = topLeftCornerTreatment, bottomRightCornerTreatment = topLeftCornerTreatment,
            bottomLeftCornerTreatment = topLeftCornerTreatment;
    public EdgeTreatment rightEdgeTreatment = new EdgeTreatment(), bottomEdgeTreatment = rightEdgeTreatment,
            leftEdgeTreatment = rightEdgeTreatment, topEdgeTreatment = rightEdgeTreatment;

    /** Uses cornerSize for all four corners. */
    public ShapeAppearance(CornerSize cornerSize) {
        topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = cornerSize;
    }
}

/*
 * Collects the shadow steps recorded while a path is built: one SegmentShadowOperation per corner
 * and per edge, indexed 0-3 in each array, plus a bitset of which of the eight are still to come.
 * ShadowPathListener is the callback handed to the builder and holds only the shape it fills.
 */
package app.shape;

import java.util.BitSet;

/** Receives the shadow operations recorded while its path is built. */
public class ShadowedShape {

    /** Bits 0-3 for corners, 4-7 for edges; cleared as each is recorded. */
    public final BitSet shadowOperationFlags = new BitSet(8);
    public final SegmentShadowOperation[] cornerShadowOperations = new SegmentShadowOperation[4];
    public final SegmentShadowOperation[] edgeShadowOperations = new SegmentShadowOperation[4];

    public static class ShadowPathListener implements ShapePathBuilder.PathListener {

        public final ShadowedShape shape;

        public ShadowPathListener(ShadowedShape shape) {
            this.shape = shape;
        }
    }
}

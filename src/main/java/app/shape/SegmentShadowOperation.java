/*
 * Pairs one segment's recorded shadow steps with the matrix that maps their local coordinates onto
 * the shape. The constructor keeps both references as passed, without copying them.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;
import java.util.function.Consumer;

/** One segment's shadow steps and the matrix placing them (the reused segment is not kept). */
public class SegmentShadowOperation {

    public final List<Consumer<Path>> operations;
    public final Matrix matrix;

    public SegmentShadowOperation(ShapePathSegment segment, List<Consumer<Path>> operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }
}

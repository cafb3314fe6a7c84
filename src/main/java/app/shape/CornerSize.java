package app.shape;

import android.graphics.RectF;

/** Size of a corner, worked out from the shape's bounds. */
public interface CornerSize {

    /** Returns the corner size for the given bounds. */
    float getSize(RectF bounds);
}

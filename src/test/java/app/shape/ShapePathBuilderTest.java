/*
 * Checks the path builder through its output on a 100 by 60 rectangle. It tests the filled region
 * for sharp and for rounded corners, and that the shadow listener receives all eight segments.
 * Native graphics mode makes Path and Region compute real geometry.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePathBuilderTest {

    /** Builds a 100 x 60 shape with the given corner size; checks its bounds and returns its region. */
    private Region build(float size, ShapePathBuilder.PathListener listener) {
        Path path = new Path();
        // Every corner gets the same size whatever the bounds, at full interpolation.
        ShapePathBuilder.InstanceHolder.INSTANCE.buildPath(new ShapeAppearance(b -> size), 1f,
                new RectF(0, 0, 100, 60), listener, path);
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        Rect rounded = new Rect();
        pathBounds.round(rounded);
        // Rounding to whole pixels absorbs float error from the arcs; even with rounded corners
        // the path keeps the full outer box.
        assertEquals(new Rect(0, 0, 100, 60), rounded);
        Region region = new Region();
        // The clip region is 10 wider than the shape on every side, so clipping cuts nothing off.
        region.setPath(path, new Region(-10, -10, 110, 70));
        return region;
    }

    @Test
    public void sharpCornersGiveTheRectangle() {
        Region region = build(0, null);
        // The corner pixels and the centre fall inside, while x 100 on the right and y -1 above do
        // not.
        assertTrue(region.contains(0, 0) && region.contains(99, 0) && region.contains(99, 59)
                && region.contains(0, 59) && region.contains(50, 30));
        assertFalse(region.contains(100, 30) || region.contains(50, -1));
    }

    @Test
    public void roundedCornersLeaveTheCornerPointsOut() {
        Region region = build(20, null);
        // With radius 20, pixel (0, 0) lies about 28 from the arc's centre at (20, 20), outside
        // the curve, while the middles of the edges stay inside.
        assertTrue(region.contains(50, 30) && region.contains(0, 30) && region.contains(50, 0));
        assertFalse(region.contains(0, 0) || region.contains(99, 0) || region.contains(99, 59)
                || region.contains(0, 59));
    }

    @Test
    public void shadowListenerRecordsAllSegmentsAndClearsFlags() {
        ShadowedShape shape = new ShadowedShape();
        // All eight flags start set, so an empty set afterwards proves each one was cleared.
        shape.shadowOperationFlags.set(0, 8);
        build(20, new ShadowedShape.ShadowPathListener(shape));
        assertTrue(shape.shadowOperationFlags.isEmpty());
        for (int i = 0; i < 4; i++) {
            assertFalse(shape.cornerShadowOperations[i].operations.isEmpty());
            assertFalse(shape.edgeShadowOperations[i].operations.isEmpty());
        }
    }
}

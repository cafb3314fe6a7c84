/*
 * Records one corner or edge outline as replayable Path steps in its own local frame, and tracks
 * the end point and the outward shadow direction. Each step is stored twice: in operations for the
 * outline, and in shadowOperations, where zero-size arcs turn the shadow between directions. A
 * treatment calls reset and then lineTo or addArc; applyToPath later replays the outline onto a
 * real path.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Outline steps in local coordinates. Shadow angles (degrees) point out of the clockwise shape.
 */
public class ShapePathSegment {

    public float startX, startY, endX, endY;
    /** Shadow angle of the last step, and the one the shadow steps reached. */
    public float endShadowAngle, currentShadowAngle;
    /** The path steps plus a shadow turn wherever the direction changes. */
    public final List<Consumer<Path>> shadowOperations = new ArrayList<>();
    private final List<Consumer<Path>> operations = new ArrayList<>();

    /** Starts over at the given point with no steps. */
    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = endX = startX;
        this.startY = endY = startY;
        currentShadowAngle = shadowStartAngle;
        // This start-plus-sweep value lasts only until the first step replaces it with that step's
        // own end angle.
        endShadowAngle = shadowStartAngle + shadowSweepAngle;
        operations.clear();
        shadowOperations.clear();
    }

    public void lineTo(float x, float y) {
        // atan2 gives the direction of travel, and adding 270 turns it a quarter so it points
        // outward; with y pointing down, a step along +x gives 270, which points toward -y. Values
        // above 360 are allowed because only differences between angles are used.
        float angle = (float) Math.toDegrees(Math.atan2(y - endY, x - endX)) + 270;
        add(p -> p.lineTo(x, y), angle, angle);
        endX = x;
        endY = y;
    }

    /** Adds a clockwise (positive sweep) arc of the oval. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        add(p -> p.arcTo(left, top, right, bottom, startAngle, sweepAngle, false), startAngle,
                startAngle + sweepAngle);
        // The end point comes from the oval's centre and half-axes. For the oval (0, 0, 40, 40), a
        // start of 180 and a sweep of 90 end at 270; cos is 0 and sin is -1, so the end point is
        // (20, 0).
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = (left + right + (right - left) * (float) Math.cos(end)) / 2;
        endY = (top + bottom + (bottom - top) * (float) Math.sin(end)) / 2;
    }

    /** Adds a shadow turn at the end point to angle, if it differs. */
    public void addConnectingShadow(float angle) {
        // The sweep is brought into [-180, 180) so the turn takes the short way. Java's % keeps
        // the sign of the dividend, hence the +540. From 350 to 10: -340 % 360 = -340, +540 = 200,
        // % 360 = 200, -180 = 20.
        float from = currentShadowAngle, sweep = ((angle - from) % 360 + 540) % 360 - 180;
        if (sweep != 0) {
            // The end point is copied into locals so the lambda keeps this position after later
            // steps move endX and endY.
            float x = endX, y = endY;
            shadowOperations.add(p -> p.arcTo(x, y, x, y, from, sweep, false));
            currentShadowAngle = angle;
        }
    }

    /** Replays the steps into path through transform, continuing from its last point. */
    public void applyToPath(Matrix transform, Path path) {
        // The path is moved into local space, extended there, and moved back. The new steps
        // therefore continue from its last point, and its earlier contents return to where they
        // were.
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        operations.forEach(step -> step.accept(path));
        path.transform(transform);
    }

    private void add(Consumer<Path> step, float shadowStart, float shadowEnd) {
        // The turn goes in first, so the shadow swings away from the previous direction before the
        // new step is drawn.
        addConnectingShadow(shadowStart);
        operations.add(step);
        shadowOperations.add(step);
        currentShadowAngle = endShadowAngle = shadowEnd;
    }
}

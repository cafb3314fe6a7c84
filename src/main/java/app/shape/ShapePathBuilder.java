package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import treatment.CornerTreatment;

/**
 * Builds a shape outline from four corner and four edge treatments. Corners go clockwise from the
 * top-right: index 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left. Edge i joins corner i
 * to corner i + 1. All working paths and matrices are fields reused across calls, so one instance
 * must not build two paths at once.
 */
public class ShapePathBuilder {

    /** Segments of the four corners. */
    public final ShapePathSegment[] cornerPaths = new ShapePathSegment[4];
    /** Positions and rotates each corner. */
    public final Matrix[] cornerTransforms = new Matrix[4];
    /** Positions and rotates each edge. */
    public final Matrix[] edgeTransforms = new Matrix[4];
    /** Used for temporary point calculations. */
    public final PointF tempPoint = new PointF();
    /** Used to build the edge path. */
    public final Path edgePath = new Path();
    /** Rectangle of the bounds. */
    public final Path rectPath = new Path();
    /** Used to calculate edges. */
    public final ShapePathSegment edgeSegment = new ShapePathSegment();
    /** Used for calculations. */
    public final float[] tempCoords = new float[2];
    /** Used for calculations. */
    public final float[] tempCoords2 = new float[2];
    /** Holds the transformed edge shape. */
    public final Path transformedEdgePath = new Path();
    /** Used to compute the Path bounds. */
    public final Path boundsPath = new Path();
    /** Whether visible edges are drawn in a separate path. */
    public boolean enabled = true;

    /**
     * Fills the fixed arrays so every index from 0 to 3 holds its own segment and matrices.
     */
    public ShapePathBuilder() {
        for (int i = 0; i < 4; ++i) {
            cornerPaths[i] = new ShapePathSegment();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Builds the shape path.
     *
     * @param shapeAppearance
     *            The shape appearance model to build the path from.
     * @param interpolation
     *            The interpolation to used to build the path.
     * @param bounds
     *            The bounds to build the path from.
     * @param shadowListener
     *            The shadow listener in which to add the shadow operations.
     * @param shapePath
     *            The shape path to receive the contents of the built path.
     */
    public void buildPath(
            ShapeAppearance shapeAppearance,
            float interpolation,
            RectF bounds,
            PathListener shadowListener,
            Path shapePath) {
        // Reused paths are rewound first so nothing from the previous build carries into this one.
        shapePath.rewind();
        edgePath.rewind();
        rectPath.rewind();
        // The plain bounds rectangle, later subtracted from edges that reach past it.
        rectPath.addRect(bounds, Path.Direction.CW);
        // Build each corner into the paths.
        for (int index = 0; index < 4; ++index) {
            CornerSize cornerSize;
            switch (index) {
            case 1:
                cornerSize = shapeAppearance.bottomRightCornerSize;
                break;
            case 2:
                cornerSize = shapeAppearance.bottomLeftCornerSize;
                break;
            case 3:
                cornerSize = shapeAppearance.topLeftCornerSize;
                break;
            default:
                cornerSize = shapeAppearance.topRightCornerSize;
                break;
            }
            CornerTreatment cornerTreatment;
            switch (index) {
            case 1:
                cornerTreatment = shapeAppearance.bottomRightCornerTreatment;
                break;
            case 2:
                cornerTreatment = shapeAppearance.bottomLeftCornerTreatment;
                break;
            case 3:
                cornerTreatment = shapeAppearance.topLeftCornerTreatment;
                break;
            default:
                cornerTreatment = shapeAppearance.topRightCornerTreatment;
                break;
            }
            ShapePathSegment cornerPath = cornerPaths[index];
            // Build the corner segment from its treatment and size.
            cornerTreatment.buildCornerPath(cornerPath, 90,
                    interpolation,
                    cornerSize.getSize(bounds));
            // A quarter turn more per index: 90 degrees for index 0, 180 for 1, 270 for 2 and 360
            // for 3.
            float edgeAngle = (index + 1) * 90;
            cornerTransforms[index].reset();
            // Get the position of the current corner.
            switch (index) {
            case 1:
                tempPoint.set(bounds.right, bounds.bottom);
                break;
            case 2:
                tempPoint.set(bounds.left, bounds.bottom);
                break;
            case 3:
                tempPoint.set(bounds.left, bounds.top);
                break;
            default:
                tempPoint.set(bounds.right, bounds.top);
                break;
            }
            cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
            // Rotate the corner, since the corner always starts as the top-left.
            cornerTransforms[index].preRotate(edgeAngle);
            // Map the end point of the corner.
            tempCoords[0] = cornerPaths[index].endX;
            tempCoords[1] = cornerPaths[index].endY;
            cornerTransforms[index].mapPoints(tempCoords);
            // Place the edge at the end of the corner, rotated like the corner.
            edgeTransforms[index].reset();
            edgeTransforms[index].setTranslate(tempCoords[0], tempCoords[1]);
            edgeTransforms[index].preRotate(edgeAngle);
        }
        // Go through each of the points, and build the edges with the proper lines.
        for (int index = 0; index < 4; ++index) {
            tempCoords[0] = cornerPaths[index].startX;
            tempCoords[1] = cornerPaths[index].startY;
            cornerTransforms[index].mapPoints(tempCoords);
            // Only the first corner starts a new contour; later corners are joined by a straight
            // line from the end of the previous edge.
            if (index == 0) {
                shapePath.moveTo(tempCoords[0], tempCoords[1]);
            } else {
                shapePath.lineTo(tempCoords[0], tempCoords[1]);
            }
            cornerPaths[index].applyToPath(cornerTransforms[index], shapePath);
            if (shadowListener != null) {
                // Record the shadow operations of the corner.
                ShapePathSegment segment = cornerPaths[index];
                Matrix transform = cornerTransforms[index];
                // The cast fails for any non-null listener other than
                // ShadowedShape.ShadowPathListener.
                ShadowedShape shape = ((ShadowedShape.ShadowPathListener) shadowListener).shape;
                shape.shadowOperationFlags.set(index, false);
                // The operation list and matrix are copied because the segment and its transform
                // are reused on later builds.
                segment.addConnectingShadow(segment.endShadowAngle);
                shape.cornerShadowOperations[index] = new SegmentShadowOperation(segment,
                        new ArrayList<>(segment.shadowOperations), new Matrix(transform));
            }
            // Wraps so the last edge, index 3, ends at corner 0 and closes the loop.
            int nextIndex = (index + 1) % 4;
            tempCoords[0] = cornerPaths[index].endX;
            tempCoords[1] = cornerPaths[index].endY;
            // Transform the tempCoords of the current corner, and store the position of the
            // corner on the current edge.
            cornerTransforms[index].mapPoints(tempCoords);
            // The edge length below is the gap between the two mapped points minus 0.001, never
            // below zero, so corners that touch or overlap give a length of 0.
            tempCoords2[0] = cornerPaths[nextIndex].startX;
            tempCoords2[1] = cornerPaths[nextIndex].startY;
            // Get the transformed position of the next corner.
            cornerTransforms[nextIndex].mapPoints(tempCoords2);
            // Calculate the edge length.
            float edgeLength = Math.max(
                    ((float) Math.hypot(tempCoords[0] - tempCoords2[0], tempCoords[1] - tempCoords2[1])) - 0.001f,
                    0);
            // Map the end of the current corner again.
            tempCoords[0] = cornerPaths[index].endX;
            tempCoords[1] = cornerPaths[index].endY;
            cornerTransforms[index].mapPoints(tempCoords);
            // Distance from the end of the corner to the center of the bounds.
            float edgeScale;
            // Even indices are the right and left edges, measured vertically to the centre; odd
            // indices, bottom and top, horizontally. A right edge whose corner ends 20 above the
            // centre line gets a scale of 20.
            if ((index % 2) == 0) {
                edgeScale = Math.abs(bounds.centerY() - tempCoords[1]);
            } else {
                edgeScale = Math.abs(bounds.centerX() - tempCoords[0]);
            }
            // Rebuild the edge shape.
            edgeSegment.reset(0, 0, 270,
                    0);
            // Edge order follows the corner order: right, bottom, left, top.
            EdgeTreatment edgeTreatment;
            switch (index) {
            case 1:
                edgeTreatment = shapeAppearance.bottomEdgeTreatment;
                break;
            case 2:
                edgeTreatment = shapeAppearance.leftEdgeTreatment;
                break;
            case 3:
                edgeTreatment = shapeAppearance.topEdgeTreatment;
                break;
            default:
                edgeTreatment = shapeAppearance.rightEdgeTreatment;
                break;
            }
            edgeTreatment.buildEdgePath(edgeLength, edgeScale, interpolation, edgeSegment);
            // Built fresh for every edge, then tested against the corners and cut.
            transformedEdgePath.reset();
            edgeSegment.applyToPath(edgeTransforms[index], transformedEdgePath);
            Path pathToModify = shapePath;
            // Checked against both corners the edge touches, i and the next one. Each check
            // intersects transformedEdgePath in place.
            if (enabled && (isEdgeVisible(transformedEdgePath, index)
                    || isEdgeVisible(transformedEdgePath, (index + 1) % 4))) {
                // If the edge is visible, do path.op to remove the insides of the drawn rectangle,
                // done in an external path. Otherwise, draw normally in the current path.
                transformedEdgePath.op(transformedEdgePath, rectPath, Path.Op.DIFFERENCE);
                // Get the position to draw the edge shape from.
                tempCoords[0] = edgeSegment.startX;
                tempCoords[1] = edgeSegment.startY;
                // Start the separate edge path at the start of the edge.
                edgeTransforms[index].mapPoints(tempCoords);
                edgePath.moveTo(tempCoords[0], tempCoords[1]);
                // The separate contour starts at the edge start, so the edge ends up in edgePath
                // instead of shapePath.
                pathToModify = edgePath;
            }
            edgeSegment.applyToPath(edgeTransforms[index], pathToModify);
            if (shadowListener != null) {
                // Record the shadow operations of the edge; edge flags follow the four corner flags.
                ShadowedShape shape = ((ShadowedShape.ShadowPathListener) shadowListener).shape;
                shape.shadowOperationFlags.set(index + 4, false);
                // The list and matrix are copied because edgeSegment and the transforms are reused
                // for every edge.
                edgeSegment.addConnectingShadow(edgeSegment.endShadowAngle);
                shape.edgeShadowOperations[index] = new SegmentShadowOperation(edgeSegment,
                        new ArrayList<>(edgeSegment.shadowOperations), new Matrix(edgeTransforms[index]));
            }
        }
        // Both paths are closed before the union below.
        shapePath.close();
        edgePath.close();
        // If the generated edge path isn't empty, add it in the current path.
        if (!edgePath.isEmpty()) {
            shapePath.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Returns if the edge transformed with the given corner transformation is visible, comparing
     * the given unTransformedIntersectionPath with the current cornerPaths transformed with its
     * corresponding cornerTransform.
     *
     * @param unTransformedIntersectionPath
     *            The path to make the intersection request.
     * @param index
     *            The corner path index to use.
     * @return True if the edge is visible, false otherwise.
     */
    public final boolean isEdgeVisible(Path unTransformedIntersectionPath, int index) {
        // Rebuilds the outline of corner index in its final position.
        boundsPath.reset();
        cornerPaths[index].applyToPath(cornerTransforms[index], boundsPath);
        RectF bounds = new RectF();
        unTransformedIntersectionPath.computeBounds(bounds, true);
        boundsPath.computeBounds(bounds, true);
        // The intersection is written into the given path, so the caller's path changes.
        unTransformedIntersectionPath.op(boundsPath, Path.Op.INTERSECT);
        unTransformedIntersectionPath.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1 && bounds.height() > 1;
    }

    /**
     * Has no methods; buildPath casts any non-null listener to ShadowedShape.ShadowPathListener.
     */
    public interface PathListener {

    }

    /**
     * Holds one shared builder, created when this holder class is first used. Its fields are
     * scratch state shared by every caller.
     */
    public static class InstanceHolder {
        public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
    }
}

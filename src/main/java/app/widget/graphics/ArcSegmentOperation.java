/*
 * Resets a shape path from size times factor and adds one straight edge.
 */
package app.widget.graphics;

public final class ArcSegmentOperation extends shape.CornerOperation
{
    @Override
    public final void applyArc(ShapePath shapePath, float factor, float size) {
        double sizeValue = size;
        double factorValue = factor;
        shapePath.reset((float)(sizeValue * factorValue), 180.0F, 90.0F);
        // sin 90° is 1 and sin 0° is 0, so size 8 with factor 0.5 ends the line at (4, 0).
        shapePath.lineTo((float)(Math.sin(Math.toRadians(90.0D)) * sizeValue * factorValue), (float)(sizeValue * Math.sin(Math.toRadians(0.0D)) * factorValue));
    }
}

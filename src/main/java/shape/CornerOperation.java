/*
 * Subclasses write a corner into the given ShapePath, scaled by factor and size.
 */
package shape;

/** Draws one corner of a shape into a path. */
public abstract class CornerOperation {
    public abstract void applyArc(app.widget.graphics.ShapePath shapePath, float factor, float size);
}

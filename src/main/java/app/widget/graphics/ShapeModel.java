package app.widget.graphics;

/** The shape a TintedDrawableState draws. */
public class ShapeModel {
}

/*
 * Holds the shared settings a shape drawable is built from: shape, texture source, tints and blend
 * mode, transform, insets and paint style. The copy constructor copies each field, and newDrawable
 * creates a drawable that receives this state object, marked dirty.
 */
package app.widget.graphics;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {
    public float elevation;

    public ShapeModel shape;
    public texture.TextureSource textureSource;

    public ColorStateList tint;
    public ColorStateList backgroundTint;
    public ColorStateList strokeTint;
    public ColorStateList rippleTint;
    public PorterDuff.Mode tintMode;

    public Rect bounds;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float translationX;
    public float translationY;
    public float rotation;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean autoMirrored;
    public Paint.Style paintStyle;

    /**
     * Defaults are identity scale, alpha 255, SRC_IN blending and FILL_AND_STROKE paint; tints,
     * texture and bounds start null and the other numbers at zero.
     */
    public TintedDrawableState(ShapeModel shape) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.autoMirrored = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        this.textureSource = null;
    }

    /**
     * Shape, texture source and color state lists are copied as references, so both states share
     * those objects.
     */
    public TintedDrawableState(TintedDrawableState source) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.autoMirrored = false;
        this.shape = source.shape;
        this.textureSource = source.textureSource;
        this.elevation = source.elevation;
        this.tint = source.tint;
        this.backgroundTint = source.backgroundTint;
        this.tintMode = source.tintMode;
        this.rippleTint = source.rippleTint;
        this.alpha = source.alpha;
        this.scaleX = source.scaleX;
        this.insetRight = source.insetRight;
        this.insetLeft = source.insetLeft;
        this.autoMirrored = source.autoMirrored;
        this.scaleY = source.scaleY;
        this.translationX = source.translationX;
        this.translationY = source.translationY;
        this.rotation = source.rotation;
        this.insetTop = source.insetTop;
        this.insetBottom = source.insetBottom;
        this.strokeTint = source.strokeTint;
        this.paintStyle = source.paintStyle;
        // Bounds gets its own Rect, so changing one state's bounds leaves the other untouched; a
        // null source keeps bounds null.
        if (source.bounds != null)
            this.bounds = new Rect(source.bounds);
    }

    @Override
    public Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.dirty = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports 0, so no configuration change is flagged as affecting this state.
        return 0;
    }
}

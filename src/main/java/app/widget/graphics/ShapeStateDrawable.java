/*
 * Draws one rectangle over its bounds, painted from a TintedDrawableState that it shares by
 * reference. The paint is rebuilt from that state only while dirty is set, so setAlpha writes
 * through to the state and asks for a rebuild on the next draw.
 */
package app.widget.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Fills its bounds with the tint, alpha and paint style of the state it is made from. */
public class ShapeStateDrawable extends Drawable {
    public final TintedDrawableState state;
    /**
     * Starts false from this constructor, so a draw before anything sets it uses the paint's
     * defaults instead of the state's tint.
     */
    public boolean dirty;
    private final Paint paint = new Paint();

    public ShapeStateDrawable(TintedDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            // No tint draws nothing; the state's alpha scales the tint's own.
            paint.setColor(state.tint == null ? 0 : state.tint.getColorForState(getState(), state.tint.getDefaultColor()));
            // Example: a tint alpha of 255 and a state alpha of 7 give 255 * 7 / 255 = 7;
            // multiplying before dividing keeps the integer division from rounding to zero.
            paint.setAlpha(paint.getAlpha() * state.alpha / 255);
            paint.setStyle(state.paintStyle);
            dirty = false;
        }
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        dirty = true;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes straight to the paint, so it does not need dirty to take effect.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Checks the shape pieces one at a time: the numbers that a corner arc writes into a path, and how
 * a TintedDrawableState copies itself and hands itself to the drawable it makes.
 */
package app.widget.graphics;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
    @Test
    public void cornerEndsAtSizeTimesFactor() {
        ShapePath path = new ShapePath();
        // With factor 0.5 and size 8, the arc runs from (0, 4) to (4, 0) because 0.5 * 8 = 4, and
        // it sweeps 90 degrees from 180.
        new ArcSegmentOperation().applyArc(path, 0.5F, 8);
        assertEquals(0, path.startX, 0);
        assertEquals(4, path.startY, 0);
        assertEquals(4, path.endX, 1e-6);
        assertEquals(0, path.endY, 1e-6);
        assertEquals(180, path.startAngle, 0);
        assertEquals(90, path.sweepAngle, 0);
    }

    @Test
    public void copySharesColorsAndNewDrawableHoldsState() {
        TintedDrawableState state = new TintedDrawableState(new ShapeModel());
        state.tint = ColorStateList.valueOf(0xFF00FF00);
        state.bounds = new Rect(1, 2, 3, 4);
        // The copy shares the tint and the shape by reference but gets its own equal Rect, so
        // changing one set of bounds leaves the other alone; alpha starts at 255.
        TintedDrawableState copy = new TintedDrawableState(state);
        assertSame(state.tint, copy.tint);
        assertSame(state.shape, copy.shape);
        assertNotSame(state.bounds, copy.bounds);
        assertEquals(state.bounds, copy.bounds);
        assertEquals(255, copy.alpha);

        // The drawable holds this very state and starts dirty, so the first draw rebuilds the
        // paint and clears the flag.
        ShapeStateDrawable drawable = (ShapeStateDrawable) state.newDrawable();
        assertSame(state, drawable.state);
        assertTrue(drawable.dirty);
        drawable.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertFalse(drawable.dirty);
        // setAlpha writes through to the shared state and marks the paint for rebuilding.
        drawable.setAlpha(7);
        assertEquals(7, state.alpha);
        assertTrue(drawable.dirty);
    }
}

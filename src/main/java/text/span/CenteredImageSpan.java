/*
 * Image span that draws its drawable vertically centered on the text line instead of resting on
 * the baseline. draw finds the line's center from the font metrics and the drawable's center from
 * its bounds, then translates the canvas by the difference before drawing.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import runtime.NullChecks;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
        NullChecks.checkParameter(drawable, "drawable");
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        NullChecks.checkParameter(canvas, "canvas");
        NullChecks.checkParameter(paint, "paint");
        Drawable drawable = getDrawable();
        // Example: a baseline y of 100 with ascent -30 and descent 10 gives a text center of 90.
        // Bounds with top 0 and bottom 40 give a drawable center of 20, so offsetY is 70 and the
        // drawable spans 70 to 110.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Shift the drawable so its vertical center matches the center of the text line.
        int offsetY = (int) (((((y + fontMetrics.ascent) + y) + fontMetrics.descent) / 2) - (
                (drawable.getBounds().bottom + drawable.getBounds().top) / 2));
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, offsetY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

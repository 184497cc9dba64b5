package viewutil;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small text-view helpers: icons beside a text, and numbers written with at most two decimals.
 */
public final class NumberFormatUtil {

    private NumberFormatUtil() {
    }

    /** The number with at most two decimals and no trailing zeros; null is written as 0. */
    /** Sets the view's text (a null text shows nothing). */
    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    public static String formatNumber(Float value) {
        return app.util.NumberFormatUtils.INSTANCE.format(value == null ? 0f : value);
    }

    /** Shows html (legacy mode) in textView. */
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY));
    }

    /** Colours the text of textView with the colour colorRes. */
    public static void setTextColorRes(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /** Shows text with its first occurrence of part in the colour colorRes. */
    public static void setHighlightText(TextView textView, String text, String part, int colorRes) {
        android.text.SpannableString span = new android.text.SpannableString(text);
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new android.text.style.ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                    start, start + part.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /** Shows text with every occurrence of separator in the colour colorRes. */
    public static void setBreakColoredText(TextView textView, String text, String separator, int colorRes) {
        android.text.SpannableString span = new android.text.SpannableString(text);
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        int start = separator == null || separator.isEmpty() ? -1 : text.indexOf(separator);
        while (start >= 0) {
            span.setSpan(new android.text.style.ForegroundColorSpan(color), start, start + separator.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(separator, start + separator.length());
        }
        textView.setText(span);
    }

    public static void setNumberText(TextView textView, float value) {
        textView.setText(formatNumber(value));
    }

    /** A points amount, written as formatNumber. */
    public static String formatPoints(Float points) {
        return formatNumber(points);
    }

    /** Shows a points amount in textView, as setNumberText. */
    public static void showPoints(TextView textView, float points) {
        setNumberText(textView, points);
    }

    /** Puts the drawable resId at the end of textView, sized width x height pixels. */
    public static void setCompoundDrawable(TextView textView, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        textView.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    /**
     * Puts the drawable resId at the start of textView, sized width x height pixels, or at its own
     * size when those are left out. Kotlin's default-argument shape: mask bit 2 leaves out width,
     * bit 4 height.
     */
    public static void setDrawableLeft(TextView textView, int resId, int width, int height, int mask, Object marker) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            int w = (mask & 2) != 0 ? drawable.getIntrinsicWidth() : width;
            int h = (mask & 4) != 0 ? drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, 0, w, h);
        }
        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /** Strikes the text through, as for an old price. */
    public static void addStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void removeStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
    }
}

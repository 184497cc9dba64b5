package io;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What FMVBBaseDialog puts in its window: the content view, the window's width and height (pixels
 * or a ViewGroup.LayoutParams size) and how much the screen behind is dimmed.
 */
public final class DialogConfig {

    public static final float DEFAULT_DIM_AMOUNT = 0.6f;

    private final View contentView;
    private final int width;
    private final int height;
    private final float dimAmount;

    public DialogConfig(View contentView, int width, int height, float dimAmount) {
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
    }

    /** Wraps the content's height and dims the screen by the default amount. */
    public DialogConfig(View contentView, int width) {
        this(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, DEFAULT_DIM_AMOUNT);
    }

    /**
     * Kotlin default-argument form: each argument whose bit is set in mask takes its default
     * (2 width: match parent, 4 height: wrap content, 8 the default dim amount).
     */
    public DialogConfig(View contentView, int width, int height, float dimAmount, int mask, DefaultConstructorMarker marker) {
        this(contentView, (mask & 2) != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                (mask & 4) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (mask & 8) != 0 ? DEFAULT_DIM_AMOUNT : dimAmount);
    }

    public View contentView() {
        return this.contentView;
    }

    public int width() {
        return this.width;
    }

    public int height() {
        return this.height;
    }

    public float dimAmount() {
        return this.dimAmount;
    }
}

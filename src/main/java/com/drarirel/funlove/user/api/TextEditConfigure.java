/*
 * Immutable, Serializable settings passed to toContentEdit: title, hint, previous content, input
 * height and maximum input length, readable only through getters.
 */
package com.drarirel.funlove.user.api;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextEditConfigure implements Serializable {
    private final String inputHint;
    private final int inputHeight;
    private final int maxInput;
    private final String oldContent;
    private final String title;

    public TextEditConfigure() {
        // Mask 31 is binary 11111 and sets all five bits, so every string field is null and both
        // ints are 0.
        this(null, null, null, 0, 0, 31, null);
    }

    public final int getInputHeight() {
        return this.inputHeight;
    }

    public final String getInputHint() {
        return this.inputHint;
    }

    public final int getMaxInput() {
        return this.maxInput;
    }

    public final String getOldContent() {
        return this.oldContent;
    }

    public final String getTitle() {
        return this.title;
    }

    public TextEditConfigure(String title, String inputHint, String oldContent, int inputHeight, int maxInput) {
        this.title = title;
        this.inputHint = inputHint;
        this.oldContent = oldContent;
        this.inputHeight = inputHeight;
        this.maxInput = maxInput;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public TextEditConfigure(String title, String inputHint, String oldContent, int inputHeight, int maxInput, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is title, 2 inputHint, 4 oldContent, 8 inputHeight and 16 maxInput. For example,
        // mask 24 keeps the three strings and zeroes both ints.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : inputHint, (mask & 4) != 0 ? null : oldContent, (mask & 8) != 0 ? 0 : inputHeight, (mask & 16) != 0 ? 0 : maxInput);
    }
}

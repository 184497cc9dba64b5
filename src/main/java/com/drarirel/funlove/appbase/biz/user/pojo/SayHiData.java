/*
 * Holds a greeting payload made of a list of text items, one image item, one voice item and an
 * emptiness flag, and the whole object is serializable. Only the text list can be swapped after
 * construction, through setText. The image, voice and flag stay as the constructor set them. The
 * no-argument constructor and the mask constructor both route through the four-argument
 * constructor, so every instance is filled in one place.
 */
package com.drarirel.funlove.appbase.biz.user.pojo;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SayHiData implements Serializable {

    private final GreetItemData img;

    /**
     * Not final, unlike the other fields, because setText replaces it after construction.
     */
    private List<GreetItemData> text;

    private final GreetItemData voice;

    private final boolean isEmpty;

    public SayHiData() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument falls back to its default: text, img
        // and voice become null and isEmpty becomes false.
        this(null, null, null, false, 15, null);
    }

    public SayHiData(List<GreetItemData> text, GreetItemData img, GreetItemData voice, boolean isEmpty) {
        this.text = text;
        this.img = img;
        this.voice = voice;
        this.isEmpty = isEmpty;
    }

    public final GreetItemData getImg() {
        return this.img;
    }

    public final List<GreetItemData> getText() {
        return this.text;
    }

    public final GreetItemData getVoice() {
        return this.voice;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final void setText(List<GreetItemData> text) {
        this.text = text;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SayHiData(List text, GreetItemData img, GreetItemData voice, boolean isEmpty, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so text and voice become null while img and
        // isEmpty keep the values passed in.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : img, (mask & 4) != 0 ? null : voice, (mask & 8) != 0 ? false : isEmpty);
    }
}

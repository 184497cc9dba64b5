/*
 * Holds the data for one bottom-menu dialog: an id, a title with its colour and size, an optional
 * subtitle with its colour, and a map of extra values. Equality, hashing and the text form all
 * cover the same seven fields. The two colour fields are not final, so they can change after
 * construction, and that also changes the hash.
 */
package app.dialog;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuDialogData {
    public final int dialogId;

    /**
     * The constructor stores the map reference it is given without copying it. Later changes to
     * the caller's map show up here and change equals and hashCode.
     */
    public final Map<String, Object> extData;

    /**
     * The subtitle is the only text that may be null. The constructor null-checks title but not
     * subTitle, and hashCode counts a null subtitle as 0.
     */
    public final String subTitle;
    public int subTitleColor;

    public final String title;
    public int titleColor;
    public final float titleSize;

    public BottomMenuDialogData(int id, String title, int titleColor, float titleSize, String subTitle, int subTitleColor, Map<String, ? extends Object> extData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extData, "extData");
        this.dialogId = id;
        this.title = title;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.extData = (Map<String, Object>) extData;
    }

    public final int getDialogId() {
        return this.dialogId;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final int getSubTitleColor() {
        return this.subTitleColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final float getTitleSize() {
        return this.titleSize;
    }

    public final void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    // Uses the default value for each argument whose bit is set in the mask.
    public BottomMenuDialogData(int id, String title, int titleColor, float titleSize, String subTitle, int subTitleColor, Map extData, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4|16 = 20 keeps the caller's titleSize and subTitleColor but replaces
        // titleColor with -13421773 and subTitle with null. No bit for id or title is tested, so
        // those two always come from the arguments.
        this(id, title, (mask & 4) != 0 ? -13421773 : titleColor, (mask & 8) != 0 ? 16.0f : titleSize, (mask & 16) != 0 ? null : subTitle, (mask & 32) != 0 ? -6710887 : subTitleColor, (mask & 64) != 0 ? MapsKt.emptyMap() : extData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomMenuDialogData)) {
            return false;
        }
        BottomMenuDialogData bottomMenuDialogData = (BottomMenuDialogData) obj;
        // titleSize is compared as boxed Floats, so Float.equals applies: NaN equals NaN, and 0.0f
        // differs from -0.0f.
        return this.dialogId == bottomMenuDialogData.dialogId && Intrinsics.areEqual(this.title, bottomMenuDialogData.title) && this.titleColor == bottomMenuDialogData.titleColor && Intrinsics.areEqual(Float.valueOf(this.titleSize), Float.valueOf(bottomMenuDialogData.titleSize)) && Intrinsics.areEqual(this.subTitle, bottomMenuDialogData.subTitle) && this.subTitleColor == bottomMenuDialogData.subTitleColor && Intrinsics.areEqual(this.extData, bottomMenuDialogData.extData);
    }

    @Override
    public int hashCode() {
        // The hash uses the usual multiply-by-31 chain in the same field order as equals.
        // titleSize is hashed through its bit pattern, which matches how Float.equals compares it.
        int hash = ((((((this.dialogId * 31) + this.title.hashCode()) * 31) + this.titleColor) * 31) + Float.floatToIntBits(this.titleSize)) * 31;
        String subTitle = this.subTitle;
        return ((((hash + (subTitle == null ? 0 : subTitle.hashCode())) * 31) + this.subTitleColor) * 31) + this.extData.hashCode();
    }

    @Override
    public String toString() {
        return "BottomMenuDialogData(id=" + this.dialogId + ", title=" + this.title + ", titleColor=" + this.titleColor + ", titleSize=" + this.titleSize + ", subTitle=" + this.subTitle + ", subTitleColor=" + this.subTitleColor + ", extData=" + this.extData + ")";
    }
}

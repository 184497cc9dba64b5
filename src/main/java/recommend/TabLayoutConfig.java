/*
 * Keeps tab position and margin settings in static fields, so every caller in the process shares
 * one set of values through INSTANCE.
 */
package recommend;

import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutConfig {

    public static final TabLayoutConfig INSTANCE = new TabLayoutConfig();
    public static int currentTab = 0;
    public static int marginX = 0;
    public static int marginY = 82;

    public final int getMarginY() {
        return marginY;
    }

    public final int getMarginX() {
        return marginX;
    }

    public final void setMargins(int x, int y) {
        marginX = x;
        marginY = y;
    }

    public final boolean isModified() {
        // Compares against the starting values, so it is false whenever all three fields hold
        // those values.
        return marginY != 82 || marginX != 0 || currentTab != 0;
    }

    public final int getTabIndex(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        return currentTab;
    }

    public final void setCurrentTab(int tabIndex) {
        if (currentTab != tabIndex) {
            currentTab = tabIndex;
        }
    }

    public final int[] getOffsets() {
        // Each margin is shifted by 18, so with the starting margins 0 and 82 this returns {18,
        // 100}.
        return new int[]{marginX + 18, marginY + 18};
    }
}

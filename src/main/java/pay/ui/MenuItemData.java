/*
 * Immutable holder for a menu entry's id, title, icon and payload, exposed through getters. The
 * constructor rejects a null id, title or icon; payload is the only field allowed to be null.
 */
package pay.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemData {
    public final String id;
    public final String title;
    public final String icon;
    public final String payload;

    public MenuItemData(String id, String title, String icon, String payload) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.payload = payload;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getPayload() {
        return this.payload;
    }
}

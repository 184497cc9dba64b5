/*
 * Supplies a display title string resolved against an Android Context.
 */
package app.resource;

import android.content.Context;

public interface ResourceTitleProvider {

    String resolveTitle(Context context);
}

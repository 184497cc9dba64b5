/*
 * Turns a list result into a single-item result. When the menu list arrives, it picks the first
 * item whose id equals menuId and passes that item, or null, to the wrapped callback together with
 * the original error.
 */
package app.menuconfig;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuConfigItem;

import callback.ResultCallback;

import java.util.Iterator;
import java.util.List;

public final class MenuItemFinderCallback implements ResultCallback<List<UserMenuConfigItem>> {
    public final ResultCallback<UserMenuConfigItem> callback;
    public final int menuId;

    public MenuItemFinderCallback(ResultCallback<UserMenuConfigItem> callback, int menuId) {
        this.callback = callback;
        this.menuId = menuId;
    }

    @Override
    public void onResult(List<UserMenuConfigItem> result, HttpErrorRsp error) {
        UserMenuConfigItem data = null;
        // A null list skips the search, so data stays null and only the error is forwarded.
        // MenuConfigListCallback passes a null list on failure.
        if (result != null) {
            int id = menuId;
            Iterator<UserMenuConfigItem> iterator = result.iterator();

            while (iterator.hasNext()) {
                UserMenuConfigItem menuItem = iterator.next();
                // The first match wins, and any later items with the same id are ignored.
                if (menuItem.getId() == id) {
                    data = menuItem;
                    break;
                }
            }
        }
        // This runs on every path, so a caller can receive null data with a null error when a list
        // arrived but held no matching id.
        callback.onResult(data, error);
    }

    @Override
    public void onSuccess(List<UserMenuConfigItem> result) {
        ResultCallback.DefaultImpls.onSuccess(this, result);
    }
}

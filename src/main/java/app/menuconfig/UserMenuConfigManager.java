/*
 * Caches the user's menu configuration for the whole process and refreshes it from the server.
 * isMenuShown and getConfigData return the cache at once and start a fetch when it is invalid or
 * ten minutes old. getMenuItem forces a fetch when the item is missing. MenuConfigListCallback
 * clears the shared fetching flag and stores the list and the fetch time.
 */
package app.menuconfig;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuConfigItem;
import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuKVData;
import com.dorrolia.baseutil.log.FMLog;

import app.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.UserSession;

import callback.ResultCallback;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class UserMenuConfigManager {
    public static final UserMenuConfigManager INSTANCE = new UserMenuConfigManager();
    public static final UserMenuKVData menuConfigData = new UserMenuKVData();

    /**
     * Set before a request is sent and cleared by both callback paths, but forced fetches ignore
     * it.
     */
    public static boolean fetching;
    public static long lastFetchTime;

    static {
        // Registration happens when the class is first initialised, so onLoginEvent receives
        // events only after something touches this class.
        EventBus.getDefault().register(INSTANCE);
    }

    public static final UserMenuKVData getMenuConfigData() {
        return menuConfigData;
    }

    public static final void setFetching(boolean fetching) {
        UserMenuConfigManager.fetching = fetching;
    }

    public static final void setLastFetchTime(long lastFetchTime) {
        UserMenuConfigManager.lastFetchTime = lastFetchTime;
    }

    // Bit 2 of the mask means the callback was left out.
    public static void fetchMenuConfigList$default(UserMenuConfigManager manager, boolean force, ResultCallback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = null;
        }

        manager.fetchMenuConfigList(force, callback);
    }

    public final void fetchMenuConfigList(boolean force, ResultCallback<List<UserMenuConfigItem>> callback) {
        if (fetching && !force) {
            return;
        } else {
            long uid = UserSession.INSTANCE.getUid();
            // With no logged-in user (uid 0 or below), nothing is sent, fetching stays unchanged
            // and the callback is never called.
            if (uid > 0L) {
                fetching = true;
                FMLog.INSTANCE.info("UserMenuConfigManager", "getUserMenuConfigList");
                MenuConfigListRequest request = new MenuConfigListRequest();
                HttpMaster.INSTANCE.request(request, new MenuConfigListCallback(callback, uid));
            }
        }
    }

    public final UserMenuKVData getConfigData() {
        if (this.isExpired()) {
            // Returns without waiting, so the caller may get stale data while the refresh runs.
            fetchMenuConfigList$default(this, false, null, 2, null);
        }

        return menuConfigData;
    }

    public final void getMenuItem(int id, ResultCallback<UserMenuConfigItem> callback) {
        UserMenuConfigItem menuItem = menuConfigData.getMenuData(id);
        if (menuItem != null) {
            ResultCallback.DefaultImpls.onResult$default(callback, menuItem, null, 2, null);
        } else {
            // The fetch is forced, so a missing item triggers a request even while another is
            // running. MenuItemFinderCallback then picks the item from the new list.
            this.fetchMenuConfigList(true, new MenuItemFinderCallback(callback, id));
        }
    }

    // The data counts as stale ten minutes after the last successful fetch.
    public final boolean isExpired() {
        return !menuConfigData.isValid() || System.currentTimeMillis() - lastFetchTime >= 600000L;
    }

    public final Boolean isMenuShown(int id) {
        if (this.isExpired()) {
            fetchMenuConfigList$default(this, false, null, 2, null);
        }

        return menuConfigData.isMenuShow(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent eventData) {
        FMLog.INSTANCE.debug("UserMenuConfigManager", "onLoginEvent " + eventData.getEventType());
        int eventType = eventData.getEventType();
        if (eventType != 1) {
            if (eventType == 2) {
                // Type 2 calls onDestroy on the cached data but leaves lastFetchTime and fetching
                // unchanged, and all other event types are ignored.
                menuConfigData.onDestroy();
            }
        } else {
            fetchMenuConfigList$default(this, true, null, 2, null);
        }

    }
}

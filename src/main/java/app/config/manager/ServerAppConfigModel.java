/*
 * Holds the app configuration for the process: a fetched copy, a fallback default seeded from the
 * file cache when the class loads, and a requesting flag that stops overlapping fetches. Without a
 * fetched copy, getAppConfigure starts a fetch and returns the fallback. AppConfigureCallback
 * later fills the copy and clears the flag.
 */
package app.config.manager;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.dorrolia.baseutil.cache.FileCacheManager;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerAppConfigModel {

    public static final ServerAppConfigModel INSTANCE = new ServerAppConfigModel();

    // 全部字段取默认值
    public static AppConfigureData defaultConfig = new AppConfigureData();
    public static boolean requesting = false;
    public static AppConfigureData cachedConfig = null;

    public AppConfigureData getAppConfigure() {
        AppConfigureData configureData = cachedConfig;
        if (null != configureData) {
            return configureData;
        }
        // The fetch is not forced, so repeated calls while a request is pending send only one.
        fetchAppConfigure(false, null);
        return defaultConfig;
    }

    // 先用文件缓存中的配置作为默认配置
    static {
        // Static initializers run in source order, so this block runs after defaultConfig is
        // created, and loaded data replaces it.
        FileCacheManager.INSTANCE.load("/common/app_configure", AppConfigureData.class, (data) -> {
            if (null != data) {
                defaultConfig = data;
                FMLog.INSTANCE.debug("ServerAppConfigModel", "getAppConfigure from cache=" + data);
            }
            return Unit.INSTANCE;
        });
    }

    public static void setDefaultConfig(AppConfigureData config) {
        defaultConfig = config;
    }

    public static void setRequesting(boolean requesting) {
        ServerAppConfigModel.requesting = requesting;
    }

    public static void setCachedConfig(AppConfigureData config) {
        cachedConfig = config;
    }

    public void fetchAppConfigure(boolean force, Function1<? super AppConfigureData, Unit> callback) {
        if (requesting && !force) {
            return;
        }
        requesting = true;
        HttpMaster.INSTANCE.request(new AppConfigureRequest(), new AppConfigureCallback(callback));
    }
}

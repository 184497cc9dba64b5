package wechat;

import com.dorrolia.baseutil.AppContextHolder;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's registration with WeChat. No WeChat app id is configured for this build, so the id is
 * empty and WeChat sign-in and payment cannot be opened.
 */
public final class WxAppChecker {

    public static final WxAppChecker INSTANCE = new WxAppChecker();

    private WxAppChecker() {
    }

    public String getWXAppId() {
        return "";
    }

    /** Whether the WeChat app is on the device. */
    public static boolean isInstalled() {
        return WXAPIFactory.createWXAPI(AppContextHolder.INSTANCE.getContext(), INSTANCE.getWXAppId(), false).isWXAppInstalled();
    }
}

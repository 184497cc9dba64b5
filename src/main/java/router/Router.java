/*
 * Turns a link into an activity intent and starts it. open(Context, String, Map, int) does all the
 * work. Web links become ACTION_VIEW intents. For any other link, the path is looked up in ROUTES,
 * and its query values become extras, typed as int or long when INT_QUERIES or LONG_QUERIES list
 * the path and key; params are added after them. Every navigate, open and jump overload ends in
 * that method. Links from outside pass through handle, which keeps one link in pendingRoute until
 * checkPendingRoute sets mainReady.
 */
package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import analytics.Analytics;

import com.dorrolia.baseutil.AppContextHolder;
import com.dorrolia.baseutil.log.FMLog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Opens the screen a link names. A link is an @Route path ("/user/info?uid=1": the query and the
 * params become the intent's extras), an app link whose path is such a route, or a web link
 * (opened with ACTION_VIEW). Other names (pages of the Flutter part, absent here) open nothing.
 */
public final class Router {

    private static final String TAG = "Router";

    /**
     * INSTANCE, instance and getInstance() give the same object; all of the class's state is in
     * static fields.
     */
    public static final Router INSTANCE = new Router();
    public static final Router instance = INSTANCE;

    /** @Route path -> activity class, from the activities' @Route annotations. */
    static final Map<String, String> ROUTES = new HashMap<>();

    static {
        // Keys must equal Uri.getPath() exactly, so a trailing slash or a change of case finds no
        // screen; the class name is not checked until startActivity.
        ROUTES.put("/avatar/rating", "com.drarirel.funlove.user.rating.AvatarScoreReportActivity");
        ROUTES.put("/main/home", "com.drarirel.funlove.MainActivity");
        ROUTES.put("/message/chat", "com.drarirel.funlove.message.chat.ChatActivity");
        ROUTES.put("/message/chatSetting", "com.drarirel.funlove.message.chat.ChatSettingActivity");
        ROUTES.put("/message/morningGreetings", "com.drarirel.funlove.message.morninggreetings.MorningGreetingsActivity");
        ROUTES.put("/message/official", "com.drarirel.funlove.message.official.ChatOfficialActivity");
        ROUTES.put("/message/serverSayHi", "com.drarirel.funlove.message.history.ServerSayHiContactListActivity");
        ROUTES.put("/moment/info", "com.drarirel.funlove.moment.detail.MomentInfoV2Activity");
        ROUTES.put("/moment/notificationList", "com.drarirel.funlove.moment.notification.MomentNotificationListActivity");
        ROUTES.put("/moment/publish", "com.drarirel.funlove.moment.post.MomentPostActivity");
        ROUTES.put("/pay/vip", "com.drarirel.funlove.pay.vip.VipActivity");
        ROUTES.put("/recommend/videoZone", "com.drarirel.funlove.recommend.home.activity.VideoZoneActivity");
        ROUTES.put("/setting/authCenter", "com.drarirel.funlove.me.auth.AuthCenterActivity");
        ROUTES.put("/setting/avatarAuth", "com.drarirel.funlove.me.avatarauth.AvatarAuthActivity");
        ROUTES.put("/setting/feedback", "com.drarirel.funlove.me.feedback.FeedbackActivity");
        ROUTES.put("/setting/greet", "com.drarirel.funlove.me.sayhisetting.GreetingSettingV2Activity");
        ROUTES.put("/setting/greet/voice", "com.drarirel.funlove.me.sayhisetting.TextVoiceGreetingSettingActivity");
        ROUTES.put("/setting/home", "com.drarirel.funlove.me.setting.SettingActivity");
        ROUTES.put("/setting/idAuth", "com.drarirel.funlove.me.idauth.IdAuthActivity");
        ROUTES.put("/setting/inviteInfo", "com.drarirel.funlove.me.invite.info.InviteInfoActivity");
        ROUTES.put("/setting/phoneAuth", "com.drarirel.funlove.me.phoneauth.PhoneAuthActivity");
        ROUTES.put("/setting/pointsTask", "com.drarirel.funlove.me.pointstask.view.PointsTaskCenterActivity");
        ROUTES.put("/setting/priceSetting", "com.drarirel.funlove.me.pricesetting.PriceSettingActivity");
        ROUTES.put("/setting/securityCenter", "com.drarirel.funlove.me.setting.SecurityCenterActivity");
        ROUTES.put("/setting/settingNoDisturb", "com.drarirel.funlove.me.setting.NoDisturbSettingActivity");
        ROUTES.put("/setting/settingPermissionGuide", "com.drarirel.funlove.me.setting.PermissionGuideActivity");
        ROUTES.put("/setting/tebeauty", "com.drarirel.funlove.me.beauty.TeBeautyActivity");
        ROUTES.put("/user/activeInfo", "com.drarirel.funlove.user.activeinfo.UserActiveInfoActivity");
        ROUTES.put("/user/blackedUserList", "com.drarirel.funlove.user.black.BlackUserListActivity");
        ROUTES.put("/user/edit", "com.drarirel.funlove.user.edit.UserInfoEditActivity");
        ROUTES.put("/user/info", "com.drarirel.funlove.user.info.UserInfoActivity");
        ROUTES.put("/user/userTagEdit", "com.drarirel.funlove.user.tag.UserTagEditActivity");
        ROUTES.put("/wallet/diamond", "com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity");
        ROUTES.put("/wallet/diamond/history", "com.drarirel.funlove.pay.diamondhistory.DiamondLogActivity");
        ROUTES.put("/wallet/point/history", "com.drarirel.funlove.pay.pointshistory.PointsLogActivity");
        // The settings screen names its privacy page by this name rather than a path.
        ROUTES.put("privacy_setting", "com.drarirel.funlove.me.setting.PrivacySettingActivity");
        // Screens named by these names rather than a path.
        ROUTES.put("diamond_log_list", "com.drarirel.funlove.pay.diamondhistory.DiamondLogActivity");
        // points_log_list and /wallet/point/history reach the same class, but only the path form
        // gets its type query as an int, since INT_QUERIES entries are keyed by path.
        ROUTES.put("points_log_list", "com.drarirel.funlove.pay.pointshistory.PointsLogActivity");
        ROUTES.put("user_price_setting", "com.drarirel.funlove.me.pricesetting.PriceSettingActivity");
        ROUTES.put("setting_no_disturb", "com.drarirel.funlove.me.setting.NoDisturbSettingActivity");
        ROUTES.put("setting_message_notify", "com.drarirel.funlove.me.setting.MessageNotifySettingActivity");
        ROUTES.put("blacked_user_list", "com.drarirel.funlove.user.black.BlackUserListActivity");
        // The chat's top bar names the intimacy privilege page by this name.
        ROUTES.put("privilege_info", "com.drarirel.funlove.message.intimacy.IntimacyPrivilegeLevelInfoActivity");
    }

    /** Query values ("path?key") that the screen reads with getIntExtra: they arrive as ints. */
    static final Set<String> INT_QUERIES = new HashSet<>(Arrays.asList(
            "/user/userTagEdit?type", "/setting/greet/voice?type", "/setting/greet/voice?total",
            "/setting/idAuth?id_only", "/setting/authCenter?id_only", "/setting/phoneAuth?source",
            "/wallet/point/history?type", "/moment/info?key_photo_position"));

    /** Query values that the screen reads with getLongExtra: they arrive as longs. */
    static final Set<String> LONG_QUERIES = new HashSet<>(Arrays.asList(
            "/moment/info?moment_id", "/user/info?uid", "/message/chat?uid", "/message/chatSetting?uid"));

    private static Uri pendingRoute;
    /**
     * Set by checkPendingRoute and never cleared here, so after that every handle call opens its
     * link at once.
     */
    private static boolean mainReady;

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * With no context, open falls back to AppContextHolder's context and adds
     * FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
     */
    public static boolean navigate(String url) {
        return open(null, url, null, 0);
    }

    public static boolean navigate(String url, Map<String, ?> params) {
        return open(null, url, params, 0);
    }

    public static boolean navigation(String url) {
        return navigate(url);
    }

    public static boolean open(String url) {
        return navigate(url);
    }

    public static boolean open(String url, Map<String, ?> params) {
        return navigate(url, params);
    }

    public static boolean open(Context context, String url) {
        return open(context, url, null, 0);
    }

    public static boolean jump(String url) {
        return navigate(url);
    }

    /** Kotlin default-argument form (receiver, url, params, flags, mask, marker). */
    public static boolean navigate(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        // Bits of mask mark arguments as omitted: 2 drops params and 4 sets flags to 0. Example:
        // mask 6 with flags 0x10 opens url with no params and no flags. A url that is not a String
        // becomes null, and open returns false.
        return open(null, url instanceof String ? (String) url : null, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? 0 : flags);
    }

    public static boolean navigate$default(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    public static boolean navigateWithDefaults(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    public static boolean open(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    public static boolean open$default(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    public static boolean openWithDefaults(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    public static boolean openUrl(Router router, Object url, Map<String, ?> params, int flags, int mask, Object marker) {
        return navigate(router, url, params, flags, mask, marker);
    }

    /** Kotlin default-argument form of openUrl(context, url, params, flags). */
    public static boolean openUrl$default(Router router, Context context, String url, Map<String, ?> params, int flags, int mask, Object marker) {
        // The context argument shifts the bits: 4 drops params and 8 zeroes flags. No bit is read
        // for context, so the context passed is used as it is.
        return open(context, url, (mask & 4) != 0 ? null : params, (mask & 8) != 0 ? 0 : flags);
    }

    /** Records a tap that opens nothing. */
    public static void trackEvent(String event) {
        Analytics.trackEvent(event);
    }

    /**
     * An app link from outside: opened at once when the home screen is up, otherwise kept until
     * the home screen calls checkPendingRoute().
     */
    public static void handle(Uri uri) {
        // A null uri is dropped rather than stored, so it cannot clear a link that is already
        // waiting.
        if (uri == null) {
            return;
        }
        if (mainReady) {
            open(null, uri.toString(), null, 0);
        } else {
            // Only the latest link is kept; an earlier link still waiting is replaced and never
            // opened.
            pendingRoute = uri;
        }
    }

    /** Called by the home screen: opens the kept app link, if any. */
    public static void checkPendingRoute() {
        // mainReady is set before the link opens, so a handle call made during that open goes
        // straight through.
        mainReady = true;
        Uri uri = pendingRoute;
        // Cleared before opening, so a second call does not open the same link again.
        pendingRoute = null;
        if (uri != null) {
            open(null, uri.toString(), null, 0);
        }
    }

    /** Opens url; false when it names no screen this app has. */
    public static boolean open(Context context, String url, Map<String, ?> params, int flags) {
        // Null and empty both give false before any context or Uri work.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Context ctx = context != null ? context : AppContextHolder.INSTANCE.getContext();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Intent intent;
        // The scheme test ignores case, so HTTPS links count as web links too. Web links get no
        // query extras and no params, since both are added only in the route branch.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            // For /user/info?uid=1 the path is /user/info. For a link with a scheme and host, only
            // the path after the host is matched; the scheme and host are not checked.
            String path = uri.getPath();
            String className = path == null ? null : ROUTES.get(path);
            if (className == null) {
                FMLog.INSTANCE.warn(TAG, "no screen for " + url);
                return false;
            }
            intent = new Intent().setClassName(ctx, className);
            for (String key : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(key);
                // A value becomes an int only if its path and key are listed and it has 1 to 9
                // digits, which always fits an int; the long case allows 18 digits. Example:
                // uid=123 on /user/info gives the long 123, while uid=abc stays a String. A key
                // written with no value gives an empty string, which fails both patterns and goes
                // in as a String.
                if (INT_QUERIES.contains(path + "?" + key) && value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (LONG_QUERIES.contains(path + "?" + key) && value.matches("-?\\d{1,18}")) {
                    intent.putExtra(key, Long.parseLong(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
            // params go in after the query extras, so a params key with the same name replaces the
            // query value.
            if (params != null) {
                intent.putExtras(toBundle(params));
            }
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so it is added to the caller's flags.
        if (!(ctx instanceof android.app.Activity)) {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.addFlags(flags);
        try {
            ctx.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            FMLog.INSTANCE.error(TAG, "cannot open " + url, e);
            return false;
        }
    }

    /**
     * Each value is put under its own type. The number and Boolean checks come before Serializable
     * because boxed values are Serializable too. Null values are skipped. Anything that is not
     * Serializable goes in as its String.valueOf text.
     */
    static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value != null) {
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}

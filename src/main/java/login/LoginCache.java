/*
 * Keeps login state: an in-memory agreed flag, plus values persisted through CommonDBCache. These
 * are the last login type, the privacy-agreement choice and the time of the last SMS code request,
 * from which the resend countdown is derived.
 */
package login;

import com.drarirel.funlove.login.R;
import com.dorrolia.baseutil.db.CommonDBCache;

import app.appinfo.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCache {
    /**
     * Memory only: setAgreed does not persist it, and saveAgreePrivacy does not update it.
     */
    public static boolean agreed;
    public static final LoginCache instance = new LoginCache();

    public final int getResendInterval() {
        // Interval in seconds, chosen by AppInfo's flag and not by the agreed field here.
        return AppInfo.INSTANCE.isAgreed() ? 10 : 60;
    }

    public final boolean isAgreed() {
        return agreed;
    }

    public final boolean isEnabled() {
        return false;
    }

    public final void setAgreed(boolean agreed) {
        LoginCache.agreed = agreed;
    }

    public final String getLastLoginType() {
        return CommonDBCache.INSTANCE.getString(R.string.db_last_login_type, "");
    }

    // Seconds left before another SMS code may be requested
    public final int getRemainingCountdown() {
        CommonDBCache commonDBCache = CommonDBCache.INSTANCE;
        long lastRequestTime = commonDBCache.getLong(R.string.db_last_request_sms_verification_time, 0L);
        // 0 means no request was ever recorded, so there is no wait.
        if (lastRequestTime == 0) {
            return 0;
        }
        // Integer division gives whole seconds. With a 60 s interval and 45.8 s elapsed, elapsed
        // is 45 and 15 is returned; at exactly 60 the result is 60 - 60 = 0.
        long elapsedSeconds = (System.currentTimeMillis() - lastRequestTime) / 1000;
        if (elapsedSeconds > instance.getResendInterval()) {
            return 0;
        }
        return instance.getResendInterval() - ((int) elapsedSeconds);
    }

    public final void recordSmsRequestTime() {
        // getRemainingCountdown counts from this stored millisecond stamp.
        CommonDBCache.INSTANCE.put(R.string.db_last_request_sms_verification_time, System.currentTimeMillis());
    }

    public final void saveAgreePrivacy(boolean agree) {
        CommonDBCache.INSTANCE.put(R.string.db_login_agree_privacy, agree);
    }

    public final void saveLoginType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CommonDBCache.INSTANCE.put(R.string.db_last_login_type, type);
    }
}

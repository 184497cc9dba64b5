/*
 * Tracks the resend cooldown for the phone-binding SMS code. markSent stores the current time in
 * the shared cache, and getRemainingSeconds measures the time since then against a window of 10
 * seconds once AppInfo reports agreement, or 60 seconds otherwise.
 */
package app.user.phoneauth;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseutil.db.CommonDBCache;

import app.appinfo.AppInfo;

public final class SmsCooldown {

    public static final SmsCooldown INSTANCE = new SmsCooldown();

    public final int getCooldownSeconds() {
        return AppInfo.INSTANCE.isAgreed() ? 10 : 60;
    }

    public final int getRemainingSeconds() {
        final long last = CommonDBCache.INSTANCE.getLong(
                R.string.db_last_request_sms_binding_verification_time, 0L);
        // A stored 0 means no send was ever marked, so there is no wait.
        if (last == 0L) {
            return 0;
        }
        final long now = System.currentTimeMillis();
        final long delta = (now - last) / 1000;
        if (delta > getCooldownSeconds()) {
            return 0;
        }
        // Example: a code sent 7.9 s ago with a 10 s window gives delta 7 after integer division,
        // so 3 seconds remain; at exactly 10 s the result is 0.
        return getCooldownSeconds() - (int) delta;
    }

    public final void markSent() {
        CommonDBCache.INSTANCE.put(R.string.db_last_request_sms_binding_verification_time,
                System.currentTimeMillis());
    }
}

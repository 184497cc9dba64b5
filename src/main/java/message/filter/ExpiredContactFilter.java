/*
 * Marks a conversation as stale from its intimacy and the age of its last message time, so it can
 * be filtered and possibly deleted. The thresholds come from app configuration through the
 * companion on every call. When no config service or config is available, fixed hour defaults
 * apply and are converted to milliseconds. isLongStale adds a further age limit on top of isStale.
 */
package message.filter;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.dorrolia.core.axis.Axis;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.user.ProfileFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 过期联系人过滤器
 */
public final class ExpiredContactFilter implements MessageFilter {

    public static final Companion companion = new Companion(null);

    @Override
    public boolean filterMessage(MessageData contact, IMMessage message) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        return isStale(contact);
    }

    /**
     * Official users are never stale, and neither are pinned contacts. Otherwise either rule
     * suffices: intimacy exactly 0 and older than the zero threshold, or intimacy below the
     * minimum and older than the high threshold. With the defaults, intimacy 0 last active 30
     * hours ago passes the first rule (30 > 24). Intimacy 0.2 at 72 hours passes the second (0.2 <
     * 0.3 and 72 > 48).
     */
    public final boolean isStale(MessageData messageData) {
        if (ProfileFormatter.INSTANCE.isOfficialUser(messageData.getImId())) {
            return false;
        }
        long zeroThreshold = companion.getZeroIntimacyThreshold();
        long currentThreshold = companion.getHighIntimacyThreshold();
        return (!messageData.isTop()) &&
                ((messageData.getIntimacy() == 0 && System.currentTimeMillis() - messageData.getTime() > zeroThreshold) ||
                        (messageData.getIntimacy() < companion.getMinIntimacyThreshold() && System.currentTimeMillis() - messageData.getTime() > currentThreshold));
    }

    public final boolean isLongStale(MessageData messageData) {
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        // With the defaults, a contact at intimacy 0 needs more than 32 hours of age, because both
        // isStale and the delete threshold must hold.
        return isStale(messageData) && System.currentTimeMillis() - messageData.getTime() > companion.getDeleteThreshold();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getZeroIntimacyThreshold() {
            AppConfigureData appConfig = getAppConfig();
            return toMillis(appConfig == null ? 24 : appConfig.getRealZeroIntimacyThreshold());
        }

        public final AppConfigureData getAppConfig() {
            // A missing service yields null config, which makes every getter fall back to its
            // default.
            IMixApiService iMixApiService = (IMixApiService) Axis.Companion.getService(IMixApiService.class);
            if (iMixApiService == null) {
                return null;
            }
            return iMixApiService.getAppConfig();
        }

        public final long getHighIntimacyThreshold() {
            AppConfigureData appConfig = getAppConfig();

            return toMillis(appConfig == null ? 48 : appConfig.getRealHighIntimacyThreshold());
        }

        /** 小时转毫秒 */
        public final long toMillis(long hours) {
            // Example: 24 hours gives 24 × 60 × 60 × 1000 = 86,400,000 ms.
            return hours * 60 * 60 * 1000;
        }

        public final long getDeleteThreshold() {
            AppConfigureData appConfig = getAppConfig();
            return toMillis(appConfig == null ? 32 : appConfig.getRealDeleteThreshold());
        }

        public final float getMinIntimacyThreshold() {
            AppConfigureData appConfig = getAppConfig();
            return appConfig == null ? 0.3f : appConfig.getRealMinIntimacyThreshold();
        }

    }
}

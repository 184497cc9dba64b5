/*
 * Wraps a non-null UserInfo object; the event holds the reference it is given, without copying it.
 */
package app.event;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoEvent {
    public final UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
}

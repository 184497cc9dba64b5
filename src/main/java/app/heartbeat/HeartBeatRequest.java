/*
 * Builds the heartbeat API call from the values HeartBeatManager collects. The two ints pass
 * through unchanged, and the boolean becomes a trailing 1 or 0 on a key string taken from
 * DeviceInfoUtil.
 */
package app.heartbeat;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;
import app.user.api.UserApi;
import app.util.DeviceInfoUtil;

import retrofit2.Call;

public final class HeartBeatRequest extends ApiServiceFactory<Object> {
    public final int foreground;
    public final int previousForeground;
    public final boolean foregroundAllowed;

    public HeartBeatRequest(int foreground, int previousForeground, boolean foregroundAllowed) {
        this.foreground = foreground;
        this.previousForeground = previousForeground;
        this.foregroundAllowed = foregroundAllowed;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        StringBuilder sb = new StringBuilder();
        // The third argument is the key for 3 with the flag digit appended; for example, a true
        // flag adds "1" at the end.
        sb.append(DeviceInfoUtil.INSTANCE.getHeartBeatKey(3));
        sb.append(this.foregroundAllowed ? 1 : 0);
        return ((UserApi) getService(UserApi.class)).pageHeartBeat(this.foreground, this.previousForeground, sb.toString());
    }

    public final int getForeground() {
        return this.foreground;
    }
}

package nearby;

import com.drarirel.funlove.message.history.protocol.UserNearbyInfo;

import java.util.List;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import message.api.MessageApi;

/** Asks which of the given IM accounts are near the signed-in user, and in which city. */
public final class NearbyInfoRequest extends ApiServiceFactory<List<UserNearbyInfo>> {
    private final List<String> imIds;

    public NearbyInfoRequest(List<String> imIds) {
        this.imIds = imIds;
    }

    @Override
    public retrofit2.Call<HttpResponse<List<UserNearbyInfo>>> createObservable() {
        return getService(MessageApi.class).checkNearby(imIds);
    }
}

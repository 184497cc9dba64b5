package room;

import app.api.CallApi;
import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

/** Who is still in a call room (by channel name). */
public final class RoomInfoRequest extends ApiServiceFactory<RoomInfoResponse> {
    private final String cname;

    public RoomInfoRequest(String cname) {
        this.cname = cname;
    }

    @Override
    public Call<HttpResponse<RoomInfoResponse>> createObservable() {
        return getService(CallApi.class).getRoomInfo(cname);
    }
}

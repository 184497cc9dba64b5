/*
 * Builds the Retrofit call for the getUserActiveInfo endpoint of UserApi, which takes no
 * arguments; createObservable only creates the call and does not run it.
 */
package activeinfoapi;

import app.network.ApiServiceFactory;
import app.user2.UserApi;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem;
import java.util.List;
import retrofit2.Call;

/** The signed-in user's active-info cards. */
public final class UserActiveInfoRequest extends ApiServiceFactory<List<UserActiveInfoItem>> {
    @Override
    public Call<HttpResponse<List<UserActiveInfoItem>>> createObservable() {
        return getService(UserApi.class).getUserActiveInfo();
    }
}

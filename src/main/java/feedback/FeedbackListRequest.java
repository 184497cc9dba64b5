/*
 * Wraps MixApi's getFeedbackList for one feedback type as an ApiServiceFactory answered with a
 * list of FeedbackItem. The type is fixed at construction and is read when createObservable builds
 * the call.
 */
package feedback;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;
import com.drarirel.funlove.mix.api.feedback.FeedbackItem;

import java.util.List;

import retrofit2.Call;

public final class FeedbackListRequest extends ApiServiceFactory<List<FeedbackItem>> {
    public final int type;

    public FeedbackListRequest(int type) {
        this.type = type;
    }

    @Override
    public Call<HttpResponse<List<FeedbackItem>>> createObservable() {
        return getService(MixApi.class).getFeedbackList(type);
    }
}

/*
 * Builds MixApi's reportFeedback call from type, id and ext, passed in that order and all fixed at
 * construction. Its answer is typed as a FeedbackItem list, the same type FeedbackListRequest
 * uses.
 */
package feedback;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;
import com.drarirel.funlove.mix.api.feedback.FeedbackItem;

import java.util.List;

import retrofit2.Call;

public final class ReportFeedbackRequest extends ApiServiceFactory<List<FeedbackItem>> {
    public final int type;
    public final int id;
    public final String ext;

    public ReportFeedbackRequest(int type, int id, String ext) {
        this.type = type;
        this.id = id;
        this.ext = ext;
    }

    @Override
    public Call<HttpResponse<List<FeedbackItem>>> createObservable() {
        return getService(MixApi.class).reportFeedback(type, id, ext);
    }
}

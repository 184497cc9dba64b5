/*
 * Sends a new moment to the server and expects a Moment in reply; every field is captured in the
 * constructor and forwarded to MomentApi.postMoment in constructor order.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.Moment;
import retrofit2.Call;

/**
 * @Description:发布动态
 */
public final class PublishMomentRequest extends ApiServiceFactory<Moment> {
    public final String content;
    public final String location;
    public final String media;
    public final String topic;
    /**
     * Boxed Integer, unlike the int visibility in MomentVisibilityRequest, so callers can pass
     * null; it reaches postMoment as is.
     */
    public final Integer visibility;

    public PublishMomentRequest(String content, String media, String location, String topic, Integer visibility) {
        this.content = content;
        this.media = media;
        this.location = location;
        this.topic = topic;
        this.visibility = visibility;
    }

    @Override
    public Call<HttpResponse<Moment>> createObservable() {
        MomentApi momentApi = getService(MomentApi.class);

        return momentApi.postMoment(this.content, this.media, this.location, this.topic, this.visibility);
    }
}

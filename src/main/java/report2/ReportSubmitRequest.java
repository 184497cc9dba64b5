/*
 * Builds the call that submits a report. The constructor stores eight non-null values.
 * createRequest packs them into a ReportRequestBody in the same argument order and passes it to
 * RecommendUserApi.submitReport, whose response body is typed only as Object.
 */
package report2;

import cn.com.funmeet.network.respon.HttpResponse;

import java.util.List;

import app.network.ApiServiceFactory;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import user.api.RecommendUserApi;

public final class ReportSubmitRequest extends ApiServiceFactory<Object> {

    private final String category;
    private final String content;

    private final String id;

    private final List<String> pictures;

    private final String phone;

    private final String source;

    private final String subCategory;

    private final String targetUid;

    public ReportSubmitRequest(final String source, final String category, final String subCategory, final String targetUid, final String id, final String content, final String phone, final List<String> pictures) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(targetUid, "targetUid");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.targetUid = targetUid;
        this.id = id;
        this.content = content;
        this.phone = phone;
        this.pictures = pictures;
    }

    @Override
    public Call<HttpResponse<Object>> createRequest() {
        final RecommendUserApi service = (RecommendUserApi) getService(RecommendUserApi.class);
        // A fresh body is built on every createRequest call. The pictures reference is stored here
        // and handed to the body as is, so the body sees the caller's list as it stands when the
        // request is created.
        ReportRequestBody param = new ReportRequestBody(this.source, this.category, this.subCategory, this.targetUid, this.id, this.content, this.phone, this.pictures);
        return service.submitReport(param);
    }
}

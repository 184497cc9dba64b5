/*
 * Builds the call that fetches report categories for a source string. The constructor rejects a
 * null source, and createRequest passes it to RecommendUserApi.getReportCategories, whose body is
 * a list of ReportCategoryItemData.
 */
package report2;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;

import java.util.List;

import app.network.ApiServiceFactory;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import user.api.RecommendUserApi;

public final class ReportCategoryRequest extends ApiServiceFactory<List<ReportCategoryItemData>> {

    private final String source;

    public ReportCategoryRequest(String source) {
        super();

        Intrinsics.checkNotNullParameter(source, "source");

        this.source = source;
    }

    @Override
    public Call<HttpResponse<List<ReportCategoryItemData>>> createRequest() {
        final RecommendUserApi service = (RecommendUserApi) getService(RecommendUserApi.class);
        return service.getReportCategories(this.source);
    }
}

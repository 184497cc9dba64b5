/*
 * Builds the parameterless MixApi call that fetches the anti-fraud warning dialog's content as an
 * AntiFraudWarnDialogItem.
 */
package antifraud;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem;

import retrofit2.Call;

public final class AntiFraudWarnRequest extends ApiServiceFactory<AntiFraudWarnDialogItem> {
    @Override
    public Call<HttpResponse<AntiFraudWarnDialogItem>> createObservable() {
        return getService(MixApi.class).getAntiFraudWarn();
    }
}

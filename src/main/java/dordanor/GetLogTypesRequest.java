/*
 * Builds the call that fetches a list of DordaNorType entries for an integer logType through
 * PayApi's getLogTypes. The logType is fixed at construction.
 */
package dordanor;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

import java.util.List;

public final class GetLogTypesRequest extends ApiServiceFactory<List<DordaNorType>> {
    public final int logType;

    public GetLogTypesRequest(int logType) {
        this.logType = logType;
    }

    @Override
    public retrofit2.Call<HttpResponse<List<DordaNorType>>> createRequest() {
        return ((PayApi) getService(PayApi.class)).getLogTypes(this.logType);
    }
}

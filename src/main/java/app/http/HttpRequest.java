package app.http;

import android.os.Handler;
import android.os.Looper;

import app.network.callback.HttpResponseCallback;
import app.network.callback.PageInfoCallback;
import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.CachePolicy;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One API request: a subclass builds the Retrofit call in {@link #createObservable()} (or under
 * one of the names that method hands on to: createRequest, request, createCall), and
 * {@link #send} runs it on OkHttp's thread and hands the answer's data, or an
 * {@link HttpErrorRsp}, to the callback on the main looper.
 */
public abstract class HttpRequest<T> {
    /** Code of the error handed over when the server could not be reached or answered unreadably. */
    public static final int CODE_NETWORK_ERROR = -1;

    /** Last successful answer of each GET URL, for the cache policies. */
    private static final Map<String, HttpResponse<?>> CACHE = new ConcurrentHashMap<>();

    /**
     * Builds a new Retrofit call for this request each time it is sent.
     */
    public Call<HttpResponse<T>> createObservable() {
        return createRequest();
    }

    public Call<HttpResponse<T>> createRequest() {
        return request();
    }

    public Call<HttpResponse<T>> request() {
        return createCall();
    }

    public Call<HttpResponse<T>> createCall() {
        throw new UnsupportedOperationException(getClass().getName() + " builds no call: it overrides none of createObservable, createRequest, request, createCall");
    }

    @SuppressWarnings("unchecked")
    public final void send(CachePolicy policy, final ResponseCallback<? super T> callback) {
        Call<HttpResponse<T>> call = createObservable();
        final String cacheKey = "GET".equals(call.request().method()) ? call.request().url().toString() : null;
        if (cacheKey != null && policy != CachePolicy.NET_ONLY) {
            final HttpResponse<T> cached = (HttpResponse<T>) CACHE.get(cacheKey);
            if (cached != null) {
                post(() -> deliverSuccess(DataFrom.CACHE, cached, callback));
                if (policy == CachePolicy.CACHE_PRIORITY) {
                    return;
                }
            }
        }
        call.enqueue(new Callback<HttpResponse<T>>() {
            @Override
            public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
                final HttpResponse<T> body = response.body();
                if (body == null) {
                    fail(new HttpErrorRsp(response.isSuccessful() ? CODE_NETWORK_ERROR : response.code(), response.message()));
                } else if (body.code != HttpResponse.CODE_SUCCESS) {
                    fail(new HttpErrorRsp(body.code, body.msg, body.data));
                } else {
                    if (cacheKey != null) {
                        CACHE.put(cacheKey, body);
                    }
                    post(() -> deliverSuccess(DataFrom.NET, body, callback));
                }
            }

            @Override
            public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
                fail(new HttpErrorRsp(CODE_NETWORK_ERROR, t.getMessage()));
            }

            private void fail(final HttpErrorRsp error) {
                post(() -> {
                    if (callback != null) {
                        callback.onFail(DataFrom.NET, error);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliverSuccess(DataFrom from, HttpResponse<T> rsp, ResponseCallback<? super T> callback) {
        if (callback instanceof HttpResponseCallback) {
            ((HttpResponseCallback<T>) callback).onResponse(from, rsp, rsp.data);
        } else if (callback instanceof PageInfoCallback) {
            ((PageInfoCallback<T>) callback).onPageSuccess(from, rsp.data, rsp.page);
        } else if (callback != null) {
            callback.onSuccess(from, rsp.data);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

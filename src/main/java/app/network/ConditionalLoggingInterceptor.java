/*
 * Abstract OkHttp interceptor that sends each request either through a wrapped
 * HttpLoggingInterceptor or straight down the chain, depending on a predicate that a subclass
 * supplies.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class ConditionalLoggingInterceptor implements Interceptor {
    public final HttpLoggingInterceptor loggingInterceptor;

    public ConditionalLoggingInterceptor(HttpLoggingInterceptor httpLoggingInterceptor) {
        this.loggingInterceptor = httpLoggingInterceptor;
    }

    /**
     * Returns true when the request should go through the logging interceptor.
     */
    public abstract boolean shouldSkip(Request request);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A true result hands the whole chain to the logger, which proceeds itself; false proceeds
        // without it. loggingInterceptor must be non-null whenever the predicate can return true.
        return shouldSkip(request) ? this.loggingInterceptor.intercept(chain) : chain.proceed(request);
    }
}

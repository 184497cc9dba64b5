/*
 * Decides for each OkHttp request whether the wrapped HttpLoggingInterceptor runs. The parent's
 * intercept calls shouldSkip, which returns true (meaning log) unless the encoded path is the
 * heartbeat path or the Retrofit service method carries @Streaming. The Retrofit Invocation tag on
 * the request is what links it back to the interface method whose annotations are read. The
 * no-argument constructor goes through the masked constructor with mask 1, so it always ends up
 * with a new BODY-level interceptor.
 */
package app.network;

import com.dorrolia.baseutil.log.FMLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Invocation;
import retrofit2.http.Streaming;

public final class AppHttpLoggingInterceptor extends ConditionalLoggingInterceptor {
    public static final Companion companion = new Companion(null);
    /**
     * Matched by exact string equality against the encoded path, which excludes the query string;
     * a path that differs in any character, such as a trailing slash, is still logged.
     */
    public final Set<String> skipPaths = Collections.singleton("/api/user/pageHeartBeat");

    /**
     * Falls back to a BODY-level logging interceptor when bit 0 of {@code mask} is set.
     */
    public AppHttpLoggingInterceptor(HttpLoggingInterceptor httpLoggingInterceptor, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 0 set replaces the passed interceptor, so in that case the first
        // argument is ignored even when it is non-null.
        this((mask & 1) != 0 ? createBodyInterceptor() : httpLoggingInterceptor);
    }

    private static HttpLoggingInterceptor createBodyInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean shouldSkip(Request request) {
        // Runs for every request, including those that end up unlogged, so the verbose log lists
        // all paths checked.
        FMLog.INSTANCE.verbose("AppHttpLoggingInterceptor", "request url:" + request.url().encodedPath());
        boolean result = false;
        if (!this.skipPaths.contains(request.url().encodedPath())) {
            // Requests from @Streaming methods bypass the logger, so a BODY-level logger does not
            // read their response bodies.
            if (!hasAnnotation(request, Streaming.class)) {
                result = true;
            }
        }
        return result;
    }

    public final <T extends Annotation> boolean hasAnnotation(Request request, Class<T> cls) {
        return findAnnotation(request, cls) != null;
    }

    public final <T extends Annotation> T findAnnotation(Request request, Class<T> cls) {
        // Requests that Retrofit did not build carry no Invocation tag, so the result is null and
        // the request counts as unannotated and is logged.
        Invocation invocation = request.tag(Invocation.class);
        Method method = invocation != null ? invocation.method() : null;
        if (method != null) {
            return method.getAnnotation(cls);
        }
        return null;
    }

    public AppHttpLoggingInterceptor(HttpLoggingInterceptor httpLoggingInterceptor) {
        super(httpLoggingInterceptor);
    }

    /**
     * Mask 1 sets bit 0, so the null argument is replaced by a new BODY-level interceptor.
     */
    public AppHttpLoggingInterceptor() {
        this(null, 1, null);
    }
}

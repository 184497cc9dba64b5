package cn.com.funmeet.network

import app.http.HttpRequest
import app.network.AppHttpLoggingInterceptor
import app.network.NetworkInitializer
import app.network.callback.ResponseCallback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import session.UserSession
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit API interfaces on one OkHttp client with Gson, and sends [HttpRequest]s.
 *
 * The server is [baseUrl]: the system property [BASE_URL_PROPERTY] when set, else the backend
 * stand-in on this machine. It may be changed at any time (tests, the Application); every request,
 * also through interfaces created earlier, goes to the current one. Requests carry the signed-in
 * session's token in the "token" header.
 */
object HttpMaster {
    const val BASE_URL_PROPERTY = "funmeet.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    private const val TIMEOUT_SECONDS = 30L

    @JvmStatic
    @Volatile
    var baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    private val retrofit: Retrofit by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Points the request at the current base URL's scheme, host and port, and signs
                // it with the session's token while someone is signed in.
                val base = baseUrl.toHttpUrl()
                val url = chain.request().url.newBuilder()
                    .scheme(base.scheme).host(base.host).port(base.port).build()
                val request = chain.request().newBuilder().url(url)
                val token = UserSession.getToken()
                if (token.isNotEmpty()) {
                    request.header("token", token)
                }
                chain.proceed(request.build())
            }
            .addInterceptor(AppHttpLoggingInterceptor())
        NetworkInitializer.configureBuilder(builder)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createApi(cls: Class<T>): T = retrofit.create(cls)

    fun <T> request(request: HttpRequest<T>, callback: ResponseCallback<in T>?) {
        request.send(CachePolicy.NET_ONLY, callback)
    }

    fun <T> request(request: HttpRequest<T>, policy: CachePolicy, callback: ResponseCallback<in T>?) {
        request.send(policy, callback)
    }
}

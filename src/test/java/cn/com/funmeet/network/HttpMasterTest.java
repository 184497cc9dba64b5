/*
 * These tests drive HttpMaster against a local MockWebServer. Each test starts the server, points
 * HttpMaster's base URL at it, and queues a canned JSON body. It then sends an EchoRequest and
 * blocks on a Recorder until the callback arrives. The request builds its Retrofit call from
 * EchoApi through getService, so the query word and the token header show up in the server's
 * recorded request. The cases cover a success, a business error code, an unreachable server, and a
 * repeated GET under the cache-priority policy.
 */
package cn.com.funmeet.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.ApiServiceFactory;
import app.network.callback.ResponseCallback;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;
import com.dorrolia.baseutil.AppContextHolder;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class HttpMasterTest {

    /**
     * A single GET endpoint whose word argument becomes the query string. For example, word
     * "hello" gives the path /api/echo?word=hello, which the first test checks on the recorded
     * request.
     */
    interface EchoApi {
        @GET("/api/echo")
        Call<HttpResponse<String>> echo(@Query("word") String word);
    }

    /**
     * Adapts EchoApi to the request type that HttpMaster.request takes. Each createObservable call
     * builds a fresh Retrofit call from the service that getService returns for EchoApi.
     */
    static final class EchoRequest extends ApiServiceFactory<String> {
        final String word;

        EchoRequest(String word) {
            this.word = word;
        }

        @Override
        public Call<HttpResponse<String>> createObservable() {
            return getService(EchoApi.class).echo(word);
        }
    }

    /** Records what the request hands to its callback. */
    static final class Recorder implements ResponseCallback<String> {
        DataFrom from;
        String data;
        HttpErrorRsp error;
        /**
         * from, data and error keep the arguments of the latest callback. calls counts successes
         * and failures together, so await can wait for either kind.
         */
        int calls;

        @Override
        public void onSuccess(DataFrom dataFrom, String data) {
            this.from = dataFrom;
            this.data = data;
            calls++;
        }

        @Override
        public void onFail(DataFrom dataFrom, HttpErrorRsp error) {
            this.from = dataFrom;
            this.error = error;
            calls++;
        }

        /**
         * Polls for up to 10 seconds, idling the Robolectric main looper and sleeping 10 ms on
         * each pass, so callbacks posted to the main thread get a chance to run. The closing
         * assertEquals also fails if more callbacks than expected had arrived by then.
         */
        void await(int count) throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (calls < count && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(count, calls);
        }
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Gives the context holder the Robolectric application before the test makes any request.
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        server.start();
        // server.url("/") points at the port this server instance just bound, so the base URL is
        // set again in every setUp.
        HttpMaster.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void answerReachesTheCallback() throws Exception {
        // Signs in with token "t0ken", which the test later expects to find in the "token" header
        // of the request the server received.
        UserSession.INSTANCE.login("t0ken", 7L);
        // A body with code 200 counts as success, and its data "hello" is what onSuccess receives.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"hello\"}"));
        Recorder recorder = new Recorder();
        HttpMaster.INSTANCE.request(new EchoRequest("hello"), recorder);
        recorder.await(1);
        assertEquals("hello", recorder.data);
        assertEquals(DataFrom.NET, recorder.from);
        // takeRequest waits at most one second; it returns null if nothing arrived, and then
        // getPath throws.
        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/echo?word=hello", sent.getPath());
        assertEquals("t0ken", sent.getHeader("token"));
    }

    @Test
    public void businessFailureCarriesTheServerCodeAndMessage() throws Exception {
        // A code other than 200 is expected to reach onFail, with code, msg and data copied into
        // HttpErrorRsp and onSuccess never called. That is why recorder.data stays null.
        server.enqueue(new MockResponse().setBody("{\"code\":10001,\"msg\":\"balance too low\",\"data\":\"top up\"}"));
        Recorder recorder = new Recorder();
        HttpMaster.INSTANCE.request(new EchoRequest("x"), recorder);
        recorder.await(1);
        assertEquals(10001, recorder.error.code);
        assertEquals("balance too low", recorder.error.message);
        assertEquals("top up", recorder.error.data);
        assertNull(recorder.data);
    }

    @Test
    public void serverDownGivesAnHttpErrorRsp() throws Exception {
        // With the server already shut down, the connection itself fails. The error code is then
        // the network-error constant rather than any code from a response body.
        server.shutdown();
        Recorder recorder = new Recorder();
        HttpMaster.INSTANCE.request(new EchoRequest("x"), recorder);
        recorder.await(1);
        assertEquals(app.http.HttpRequest.CODE_NETWORK_ERROR, recorder.error.code);
    }

    @Test
    public void cachePriorityAnswersARepeatedGetFromTheCache() throws Exception {
        // Only one response is queued, so a second network call would find nothing waiting; the
        // request count checked below confirms only one call reached the server.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"first\"}"));
        Recorder first = new Recorder();
        // The first CACHE_PRIORITY request has no cached entry yet, so it goes to the network and
        // reports NET.
        HttpMaster.INSTANCE.request(new EchoRequest("cached"), CachePolicy.CACHE_PRIORITY, first);
        first.await(1);
        Recorder second = new Recorder();
        // The same GET with the same word is expected to be answered from the cache and report
        // CACHE, so the server's request count stays at 1.
        HttpMaster.INSTANCE.request(new EchoRequest("cached"), CachePolicy.CACHE_PRIORITY, second);
        second.await(1);
        assertEquals("first", second.data);
        assertEquals(DataFrom.CACHE, second.from);
        assertEquals(1, server.getRequestCount());
        assertTrue(first.from == DataFrom.NET);
    }
}

/*
 * Checks the app's HTTP layer against a local MockWebServer in three cases: a synchronous
 * raw-bytes POST, an asynchronous GET delivered to a callback, and a GET to a server that has been
 * shut down. The await helper turns the callback into a blocking result with a latch, so each test
 * can assert on one HttpResponse.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    /**
     * A new server per test, so each test's queued responses and recorded requests stay separate.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rawBytesArePostedAndTheAnswerIsKept() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
        // postRawBytes returns its HttpResponse directly, so the request has already been recorded
        // when takeRequest runs.
        HttpResponse response = HttpClientManager.getInstance()
                .postRawBytes(server.url("/batch").toString(), new byte[]{1, 2, 3});
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The three bytes are sent as the whole body, with nothing added.
        assertEquals(3, request.getBodySize());
        assertEquals(200, response.getCode());
        // The asserted getUrl value equals the body the server sent.
        assertEquals("{\"ok\":1}", response.getUrl());
    }

    @Test
    public void asyncGetHandsTheBodyToTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"a\":1}"));
        HttpResponse response = await(server.url("/get").toString());
        assertEquals(200, response.getCode());
        assertEquals("{\"a\":1}", response.getUrl());
    }

    @Test
    public void unreachableServerAnswersTheEmptyStatus() throws Exception {
        String url = server.url("/get").toString();
        // The URL is taken before shutdown, so the call goes to a port that no longer answers.
        server.shutdown();
        HttpResponse response = await(url);
        // A failed connection still calls back, carrying HttpClientManager.emptyStatusCode as its
        // code.
        assertEquals(HttpClientManager.emptyStatusCode, response.getCode());
    }

    private static HttpResponse await(String url) throws InterruptedException {
        // Released by the callback, so the test thread can wait for a result delivered on another
        // thread.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<HttpResponse> result = new AtomicReference<>();
        new HttpClient().getAsync(url, new HttpClient.Callback2() {
            @Override
            public void onRequestFinish(HttpResponse response) {
                result.set(response);
                done.countDown();
            }
        });
        // If no callback arrives within 10 seconds the test fails here, instead of reading a null
        // result.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }
}

/*
 * Checks the user session's attribution query end to end against a local MockWebServer that
 * answers 403. setUp wires the shared application context, MMKV and the device helper, then points
 * the Retrofit client at the server through a system property. The test runs the suspending
 * refreshUser on a worker thread and drives the main looper until it finishes. It then checks the
 * recorded POST and the failure the call ends in.
 */
package app.feature.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.base.AppContext;
import app.di.AppProvider;
import app.install.attribution.api.ApiProvider;
import app.install.attribution.api.model.ClickReport;
import com.ads.baidu.DeviceHelper;
import com.tencent.mmkv.MMKV;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The attribution query of the user session, through its Retrofit client, against a local server that refuses it. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionRepositoryTest {

    /**
     * A fresh server per test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return app;
            }
        });
        // MMKV and DeviceHelper are set up before the call because the session code reads storage
        // and device data on its way to the request.
        MMKV.initialize(app);
        DeviceHelper.initialize(Robolectric.buildActivity(Activity.class).setup().get());
        server = new MockWebServer();
        server.start();
        // This is set before refreshUser runs, so the client is built against the mock server's
        // root URL. The property stays set in the JVM after the test.
        System.setProperty(ApiProvider.PROP_BASE_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The refusal reaches the flag store (AttributionFlags), and stops there at a hidden string: the store's keys are hidden and
     * all read as "", so the device id just cached as text under "" is read back as the refusal flag's boolean.
     */
    @Test
    public void aRefusedQueryIsSentWithItsFormAndStopsAtTheHiddenFlagKey() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(403));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // runBlocking runs on a worker thread, not the test thread. Under Robolectric the test
        // thread is the main looper's thread, so blocking it would stop any main-thread work the
        // call waits on.
        Future<ClickReport> result = executor.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserSessionRepository.INSTANCE.refreshUser(cont)));
        // The test thread keeps idling the main looper, 10 ms at a time, until the worker's future
        // completes.
        while (!result.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        executor.shutdown();

        // Exactly one request was queued for, so takeRequest returns the attribution query itself.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/tkio/attributionquery", request.getPath());
        // The body is form-encoded, so its fields appear as name=value pairs.
        assertTrue(request.getBody().readUtf8().contains("appkey="));
        try {
            result.get();
            fail("the refusal should reach the flag store");
        } catch (ExecutionException e) {
            // ExecutionException wraps what the worker threw: a failed static initializer whose
            // own cause is a ClassCastException.
            assertTrue(e.getCause() instanceof ExceptionInInitializerError);
            assertTrue(e.getCause().getCause() instanceof ClassCastException);
            boolean inFlags = false;
            // Any frame of the ClassCastException in AttributionFlags counts, whatever its depth.
            for (StackTraceElement element : e.getCause().getCause().getStackTrace()) {
                inFlags |= element.getClassName().equals("app.install.attribution.api.AttributionFlags");
            }
            assertTrue(inFlags);
        }
    }
}

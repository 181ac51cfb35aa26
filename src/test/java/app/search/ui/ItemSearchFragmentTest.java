/*
 * Runs a JDK HttpServer on a free loopback port as the city service and points ConfigStore's base
 * url at it. The test then shows ItemSearchFragment, types "wu" into the search box, and waits for
 * the results list to fill. The server answers with two areas only for the path
 * /getAreaListBySelect/v1 with the query id=wu; any other request gets 404 with {}. So the two
 * rows show that the fragment sent exactly that path and query. The server starts once for the
 * class and stops after all its tests.
 */
package app.search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.base.AppContext;
import app.config.remote.ConfigStore;
import app.di.AppProvider;
import com.dlsj.ydqxz.R;

/** The city search: typing a query asks the city service (a local server here) and lists the areas it answers. */
@RunWith(RobolectricTestRunner.class)
public class ItemSearchFragmentTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base url.
        // A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // Any other path or query falls through to the 404 branch, so a request built
            // differently leaves the list empty, and the wait below runs out.
            boolean search = exchange.getRequestURI().getPath().equals("/getAreaListBySelect/v1") && "id=wu".equals(query);
            String body = search
                    ? "{\"code\":200,\"data\":[{\"adcode\":\"420106\",\"citycode\":\"027\",\"addressName\":\"Wuchang\",\"id\":\"7\",\"subid\":\"0\",\"grade\":3},"
                    + "{\"adcode\":\"420102\",\"citycode\":\"027\",\"addressName\":\"Jiang'an\",\"id\":\"8\",\"subid\":\"0\",\"grade\":3}]}"
                    : "{}";
            // The length passed to sendResponseHeaders must be the byte count of the UTF-8 body,
            // which is why the body is encoded first.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(search ? 200 : 404, bytes.length);
            // Closing the response body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // This is set before any test creates the fragment, so the search request goes to this
        // server.
        ConfigStore.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // stop(0) shuts the server down without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void typingAQueryListsTheAreasTheServiceFinds() throws InterruptedException {
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ItemSearchFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.city_search_input)).setText("wu");
        RecyclerView results = activity.findViewById(R.id.city_search_results);
        // Polls up to 250 times at 20 ms, about five seconds, draining the main looper each time
        // so the search result can reach the adapter.
        for (int i = 0; i < 250 && (results.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The results list must be visible once rows exist.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());
        // Rows exist as child views only after layout, so the list is measured and laid out before
        // the first row's name is read.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        TextView first = results.getChildAt(0).findViewById(R.id.city_search_row_name);
        assertEquals("Wuchang", first.getText().toString());
    }
}

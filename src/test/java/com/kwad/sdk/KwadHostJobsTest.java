/*
 * Exercises SDK jobs under Robolectric after a shared @Before hands the test Application to
 * ServiceProvider.setContext, so every test runs with that context already set. The tests cover
 * the block guard's background init, a config save and reload round trip, plugin installs with an
 * accepted and a refused digest, request signing into a header map, and the receiver registered
 * for download notifications. The download helper writes a small file into the cache dir and wraps
 * it in a PluginInfo, and both plugin tests use it.
 */
package com.kwad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.library.solder.lib.PluginInstaller;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.PluginInfo;
import com.kwad.sdk.context.AppBlockGuard;
import com.kwad.sdk.core.config.ConfigStore;
import com.kwad.sdk.core.crypto.SignatureHelper;
import com.kwad.sdk.core.download.notification.DownloadNotifier;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The SDK's jobs once the host has handed over its context (ServiceProvider.setContext). */
@RunWith(RobolectricTestRunner.class)
public class KwadHostJobsTest {
    private Application app;

    @Before
    public void handOverContext() {
        app = RuntimeEnvironment.getApplication();
        ServiceProvider.setContext(app);
    }

    @Test
    public void blockGuardInitRunsItsTaskOnTheExecutor() throws InterruptedException {
        AppBlockGuard.init();
        // Polls up to 200 times at 10 ms, about two seconds in all, because init runs its task on
        // an executor and the config may not be set when init returns.
        for (int i = 0; i < 200 && AppBlockGuard.getConfig() == null; i++) {
            Thread.sleep(10);
        }
        // the task ran; no app config arrives, and its key in one is hidden (AppBlockGuard.java:40), so the rules stay empty
        assertNotNull(AppBlockGuard.getConfig());
    }

    @Test
    public void aSavedConfigItemIsReadBack() throws Exception {
        InterstitialConfig.init(); // registers its items, as ConfigManager.initConfigList does before the store loads
        ConfigStore.loadFromJson(new JSONObject().put("clickEnabled", true));
        ConfigStore.save(app);
        // True is saved and then false is loaded into memory, so the assertion only passes if load
        // reads the saved value back from storage and replaces the in-memory one.
        ConfigStore.loadFromJson(new JSONObject().put("clickEnabled", false));
        ConfigStore.load(app);
        assertTrue(InterstitialConfig.isClickEnabled());
    }

    private PluginInfo download(String md5) throws Exception {
        // Each call rewrites the same tk.apk in the cache dir, so both plugin tests start from the
        // same six-byte file.
        File file = new File(app.getCacheDir(), "tk.apk");
        Files.write(file.toPath(), "plugin".getBytes(StandardCharsets.UTF_8));
        return new PluginInfo("tk", "1", md5, file.getPath());
    }

    @Test
    public void aPluginWithItsMd5Installs() throws Exception {
        // The returned path is the installed copy, and reading it back as "plugin" shows the bytes
        // came through unchanged.
        String path = new PluginInstaller(app, new PluginConfig()).installPlugin(download("a24bcf2198b1b13ad985304483f7f324"));
        assertEquals("plugin", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPluginWithAnotherMd5IsRefusedAndDeleted() throws Exception {
        // This is any digest other than the one accepted in the test above.
        PluginInfo info = download("00000000000000000000000000000000");
        try {
            new PluginInstaller(app, new PluginConfig()).installPlugin(info);
            fail();
        } catch (PluginError.InstallError e) {
            // The test pins the error code that the refusal carries.
            assertEquals(3003, e.getCode());
        }
        // The temp file named in the info must be gone after the refusal, so a rejected download
        // is not left on disk.
        assertFalse(new File(info.getTempPath()).exists());
    }

    @Test
    public void aRequestUrlIsSigned() {
        Map<String, String> headers = new HashMap<>();
        // The URL has two query parameters out of order and the body is "{}", but only the number
        // of headers added is checked.
        SignatureHelper.putSignature("https://example.test/api?b=2&a=1", headers, "{}");
        // the header's name is hidden (SignatureHelper.java:31) and the native signer stands in empty
        assertEquals(1, headers.size());
    }

    @Test
    public void theDownloadNotificationActionsAreTakenFromThisAppAlone() {
        DownloadNotifier.dispatchNotification(1, new Notification());
        int flags = -1;
        // Keeps the flags of the last ActionReceiver among all registered receivers; -1 remains if
        // none was registered, which fails the assertion.
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof DownloadNotifier.ActionReceiver) {
                flags = wrapper.flags;
            }
        }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flags);
    }
}

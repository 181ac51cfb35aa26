/*
 * ARouter service contract exposing app settings, namely URL, tags, hosts, region, token, retry
 * count, login state and a LiveData progress stream, plus setters and cache clearing.
 */
package app.deeplink.settings;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.base.AppInitializer;

import java.util.List;

public interface SettingsProvider extends IProvider {
    void init();

    void setInitializer(AppInitializer initializer);

    void setUrl(String url);

    String getUrl();

    List<String> getTags();

    LiveData<Integer> observeProgress();

    void clearCache();

    boolean isLoggedIn();

    String getRegion();

    int getRetryCount();

    String getToken();

    List<String> getHosts();

    void setDeviceId(String deviceId);

    /** The service registered for the route, or null. */
    static Object get(String route) {
        // Delegates to the SharedStore singleton's getModule, keyed by the route string.
        return app.deeplink.SharedStore.INSTANCE.getModule(route);
    }
}

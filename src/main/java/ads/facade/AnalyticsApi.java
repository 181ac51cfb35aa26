/*
 * The ad loading calls take a LoadRequest and answer through a Callback2 that carries a Wrapper of
 * that request type. The per-placement methods work from a placement id and return a loader
 * resource, an int code or a boolean. The report methods take no argument, except reportError,
 * which takes an error text.
 */
package ads.facade;

import android.content.Context;

import app.ads.banner.base.BaseViewController;
import app.ads.banner.base.Wrapper;
import app.ads.banner.base.core.model.entry.LoadRequest;
import app.host.ActivityHost;
import app.host.HostCallback;
import app.state.event.Callback2;
import app.state.event.Resource;

/** What the ad facade offers: requests for ads, loaders, and the reports it hands on. */
public interface AnalyticsApi {
    /**
     * Unlike requestAd, this takes no ActivityHost and returns only a boolean.
     */
    boolean fetchAll(LoadRequest request, Callback2<Wrapper<LoadRequest>> callback);

    /**
     * Takes the ActivityHost along with the request and returns a HostCallback instead of a
     * boolean.
     */
    HostCallback requestAd(LoadRequest request, ActivityHost host, Callback2<Wrapper<LoadRequest>> callback);

    /**
     * The loader comes wrapped in a Resource of BaseViewController for the given placement.
     */
    Resource<BaseViewController> createLoader(Context context, String placementId);

    int resolveCode(String placementId);

    boolean trackEvent(String placementId);

    void reportError(String error);

    void reportLaunch();

    void reportInstall();

    void reportResume();

    void reportClose();

    void reportSessionStart();
}

package app.core.sdk.base.share;

import com.ads.baidu.ServiceRegistry;

import app.sdk.core.platform.module.api.AdApi;

/** Where the share module's handler is found: the one the module registry holds for AdApi (sharing is skipped without one). */
public final class ShareRegistry {

    public static AdApi shareHandler = (AdApi) new ServiceRegistry().getMap().get(AdApi.class).get(0);

    private ShareRegistry() {
    }
}

package ad.core.ads.request;

import android.util.ArrayMap;

/** A request as the template views read it; {@link ad.manager.AdRequest} is the one the ad code uses. */
public interface AdRequest {

    int getTemplateType();

    String getAdProvider();

    String getPlatformName();

    ArrayMap<String, String> getExtras();

    String getExtraValue(String key);

    void reportError(String code, String message);
}

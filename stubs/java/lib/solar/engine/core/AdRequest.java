// Stand-in for the attribution SDK's attribution listener (outside SolarEngine analytics SDK, not available here): told whether attribution came back.
package lib.solar.engine.core;

import org.json.JSONObject;

public interface AdRequest {
    void onFail(int errorCode);

    void onSuccess(JSONObject json);
}

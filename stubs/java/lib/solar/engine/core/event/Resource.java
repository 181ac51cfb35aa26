// Stand-in for the attribution SDK's in-app resource event (outside SolarEngine analytics SDK, not available here): holds the values it is given.
package lib.solar.engine.core.event;

import org.json.JSONObject;

public class Resource {
    public final String productName;
    public final double amount;
    public final String type;
    public final String productId;
    public final String name;
    public final String sourceId;
    public final int count;
    public final int status;
    public final String reason;
    public final JSONObject properties;

    public Resource(String productName, double amount, String type, String productId, String name, String sourceId,
                    int count, int status, String reason, JSONObject properties) {
        this.productName = productName;
        this.amount = amount;
        this.type = type;
        this.productId = productId;
        this.name = name;
        this.sourceId = sourceId;
        this.count = count;
        this.status = status;
        this.reason = reason;
        this.properties = properties;
    }
}

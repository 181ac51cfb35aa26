package app.assetconfig;

import com.ads.baidu.DeviceHelper;

/** Reads system properties for the ROM checks (the reading is DeviceHelper's). */
public final class BidResultBuilder {

    private BidResultBuilder() {
    }

    public static String getSystemProperty(String name) {
        return DeviceHelper.getSystemProperty(name);
    }
}

/*
 * Reports the ROM type as Build.BRAND and the version as the value
 * BidResultBuilder.getSystemProperty returns for one fixed key.
 */
package app.device.rom;

import android.os.Build;

import app.assetconfig.BidResultBuilder;
import com.app.util.StringDecoder;

public class BuildBrandStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return Build.BRAND;
    }

    @Override
    public String getRomVersion() {
        return BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 31));
    }
}

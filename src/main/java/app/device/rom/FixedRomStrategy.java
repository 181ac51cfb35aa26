/*
 * Reads the ROM type and the ROM version directly from two separate keys via
 * BidResultBuilder.getSystemProperty, with no checks or transformation.
 */
package app.device.rom;

import app.assetconfig.BidResultBuilder;
import com.app.util.StringDecoder;

public class FixedRomStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 124));
    }

    @Override
    public String getRomVersion() {
        return BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 130));
    }
}

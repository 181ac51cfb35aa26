/*
 * Supplies a constant ROM type and a version read through BidResultBuilder.getSystemProperty,
 * where the other property is consulted only when the first one equals a marker string.
 */
package app.device.rom;

import android.text.TextUtils;

import app.assetconfig.BidResultBuilder;
import com.app.util.StringDecoder;

public class FallbackRomStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return StringDecoder.decodeString(new byte[]{}, 64);
    }

    @Override
    public String getRomVersion() {
        String fallbackVersionProp = StringDecoder.decodeString(new byte[]{}, 178);
        String primaryVersionProp = StringDecoder.decodeString(new byte[]{}, 184);

        String primaryVersion = BidResultBuilder.getSystemProperty(primaryVersionProp);

        // A marker value means the version is read from the fallback property instead
        if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 228), primaryVersion)) {
            // On a marker match, the first value is discarded and the other key's value is
            // returned unchanged.
            return BidResultBuilder.getSystemProperty(fallbackVersionProp);
        } else {
            return primaryVersion;
        }
    }
}

/*
 * Reports a constant ROM type and a version taken from one of two properties, switching to the
 * other property only when the first holds a marker string.
 */
package app.device.rom;

import android.text.TextUtils;

import app.assetconfig.BidResultBuilder;
import com.app.util.StringDecoder;

public class SecondaryRomStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return StringDecoder.decodeString(new byte[]{}, 161);
    }

    @Override
    public String getRomVersion() {
        String fallbackVersionProp = StringDecoder.decodeString(new byte[]{}, 189);
        String primaryVersionProp = StringDecoder.decodeString(new byte[]{}, 1);

        String primaryVersion = BidResultBuilder.getSystemProperty(primaryVersionProp);

        // A marker value means the version is read from the fallback property instead
        if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 88), primaryVersion)) {
            // Both branches apply substring(1), so the returned version always omits the first
            // character of the chosen property value.
            return BidResultBuilder.getSystemProperty(fallbackVersionProp).substring(1);
        } else {
            return primaryVersion.substring(1);
        }
    }
}

/*
 * Derives the ROM version by stripping a prefix from one property, then classifies the ROM type by
 * that version's major number.
 */
package app.device.rom;

import app.assetconfig.BidResultBuilder;
import app.common.AdTypeFormatter;
import com.app.util.StringDecoder;

public class VersionedRomStrategy extends RomStrategy {

    @Override
    public String getRomType() {
        int majorVersion;
        try {
            String versionString = getRomVersion();
            // split takes a regular expression and only the first segment is parsed. A first
            // segment of 6 gives majorVersion 6, which exceeds 5 and selects index 203.
            majorVersion = Integer.parseInt(versionString.split(StringDecoder.decodeString(new byte[]{}, 49))[0]);
        } catch (Exception e) {
            // Any failure, such as a non-numeric first segment, returns the string that is also
            // used as the split separator.
            e.printStackTrace();
            return StringDecoder.decodeString(new byte[]{}, 49);
        }
        if (majorVersion > 5) {
            return StringDecoder.decodeString(new byte[]{}, 203);
        } else {
            return StringDecoder.decodeString(new byte[]{}, 120);
        }
    }

    @Override
    public String getRomVersion() {
        String versionProperty = BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 171));
        String displayVersion = BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 109));
        // Prefix derived from the first property, stripped from the second one
        String prefixToRemove = AdTypeFormatter.ErrorMessageBuilder.StringBuilderFactory(versionProperty).append(StringDecoder.decodeString(new byte[]{}, 148)).toString();

        return displayVersion.replace(prefixToRemove, "");
    }
}

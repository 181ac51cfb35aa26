/*
 * Builds the ROM type and version from values read through BidResultBuilder.getSystemProperty.
 * Each method branches on whether one property equals a marker string. The type is either one
 * prefix followed by a separator and another property, or a different prefix passed with the
 * marker property to decodeAndAppend. The version has a fixed substring stripped out.
 */
package app.device.rom;

import android.text.TextUtils;

import app.assetconfig.BidResultBuilder;
import app.common.AdTypeFormatter;
import com.app.util.StringDecoder;

public class PropertyRomStrategy extends RomStrategy {

    @Override
    public String getRomType() {
        String defaultPrefix = StringDecoder.decodeString(new byte[]{}, 19);
        String matchedPrefix = StringDecoder.decodeString(new byte[]{}, 155);
        String detailPropertyKey = StringDecoder.decodeString(new byte[]{}, 90);
        // markerValue is read once and serves both as the branch test and, in the else branch, as
        // an argument to decodeAndAppend.
        String markerValue = BidResultBuilder.getSystemProperty(StringDecoder.decodeString(new byte[]{}, 102));

        StringBuilder resultBuilder;
        // A matching marker value switches to a type built from another property
        if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 187), markerValue)) {
            resultBuilder = AdTypeFormatter.ErrorMessageBuilder.StringBuilderFactory(matchedPrefix);
            resultBuilder.append(StringDecoder.decodeString(new byte[]{}, 84));
            resultBuilder.append(BidResultBuilder.getSystemProperty(detailPropertyKey));
            return resultBuilder.toString();
        } else {
            resultBuilder = AdTypeFormatter.ErrorMessageBuilder.StringBuilderFactory(defaultPrefix);
            AdTypeFormatter.ErrorMessageBuilder.decodeAndAppend(new byte[]{}, 149, resultBuilder, markerValue);
            return resultBuilder.toString();
        }
    }

    @Override
    public String getRomVersion() {
        String primaryVersionProp = StringDecoder.decodeString(new byte[]{}, 208);
        String secondaryVersionProp = StringDecoder.decodeString(new byte[]{}, 53);
        String secondaryVersion = BidResultBuilder.getSystemProperty(secondaryVersionProp);
        if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 226), secondaryVersion)) {
            // Both branches remove every occurrence of the same string (index 254), so the two
            // paths differ only in which property is read.
            return BidResultBuilder.getSystemProperty(primaryVersionProp).replace(StringDecoder.decodeString(new byte[]{}, 254), "");
        } else {
            return secondaryVersion.replace(StringDecoder.decodeString(new byte[]{}, 254), "");
        }
    }
}

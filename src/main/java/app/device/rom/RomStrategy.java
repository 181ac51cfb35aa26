/*
 * Defines the contract for reporting a ROM type and version, and picks the concrete strategy for
 * the running device from its brand. Callers obtain an instance through forCurrentDevice and then
 * call getRomType or getRomVersion on it.
 */
package app.device.rom;

import android.os.Build;
import android.text.TextUtils;

import com.app.util.StringDecoder;

public abstract class RomStrategy {
    private final String simpleClassName = getClass().getSimpleName();

    public abstract String getRomType();

    public abstract String getRomVersion();

    // Strategy Factory: Create appropriate strategy based on brand/device characteristics
    public static RomStrategy forCurrentDevice() {
        // The brand is lower-cased before comparison, so a candidate string can match only if it
        // is lower-case too.
        String brand = Build.BRAND.toLowerCase();

        // Handle different ROM types based on brand characteristics
        if (TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 100))) {
            return new VersionedRomStrategy();
        }else if(TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 123)) ||
                TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 61))){
            return new PropertyRomStrategy();
        }else if(TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 25)) ||
                TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 132))){
            return new FallbackRomStrategy();
        }else if(TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 251)) ||
                TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 214)) ||
                TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 81))){
            return new SecondaryRomStrategy();
        }else if(TextUtils.equals(brand, StringDecoder.decodeString(new byte[]{}, 245))){
            return new FixedRomStrategy();
        }else{
            return new BuildBrandStrategy();
        }
    }
}

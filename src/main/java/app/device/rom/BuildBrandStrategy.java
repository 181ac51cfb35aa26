package app.device.rom;

import android.os.Build;

import app.assetconfig.BidResultBuilder;
import app.common.ByteDecoder;

public class BuildBrandStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return Build.BRAND;
    }

    @Override
    public String getRomVersion() {
        return BidResultBuilder.getSystemProperty(ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder.decodeString(new byte[]{}, 31));
    }
}

package app.device.rom;

import app.assetconfig.BidResultBuilder;
import app.common.ByteDecoder;

public class FixedRomStrategy extends RomStrategy {
    @Override
    public String getRomType() {
        return BidResultBuilder.getSystemProperty(ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder.decodeString(new byte[]{}, 124));
    }

    @Override
    public String getRomVersion() {
        return BidResultBuilder.getSystemProperty(ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder.decodeString(new byte[]{}, 130));
    }
}

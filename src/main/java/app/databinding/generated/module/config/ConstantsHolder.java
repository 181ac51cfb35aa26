package app.databinding.generated.module.config;

public final class ConstantsHolder {

    public final static ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final String name;

    static {
        app.text.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.ByteStringDecoder.decodeString(new byte[]{}, 134);
        name = app.text.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.ByteStringDecoder.decodeString(new byte[]{}, 232);
        app.text.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.ByteStringDecoder.decodeString(new byte[]{}, 75);
    }
}

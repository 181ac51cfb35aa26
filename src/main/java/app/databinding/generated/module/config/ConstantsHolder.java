package app.databinding.generated.module.config;

public final class ConstantsHolder {

    public final static ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final String name;

    static {
        com.app.util.StringDecoder.decodeString(new byte[]{}, 134);
        name = com.app.util.StringDecoder.decodeString(new byte[]{}, 232);
        com.app.util.StringDecoder.decodeString(new byte[]{}, 75);
    }

    /** The config key that BaseActivity reads: the name decoded above. */
    public static final String XDP = name;
}

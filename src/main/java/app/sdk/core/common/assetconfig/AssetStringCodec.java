package app.sdk.core.common.assetconfig;

// The codec of the hidden asset pages. Hidden content is not decoded here: the text is handed back as it is given
// (as the stand-in native decoder does with its bytes).
public final class AssetStringCodec {
    public static String decodeString(String text) {
        return text;
    }
}

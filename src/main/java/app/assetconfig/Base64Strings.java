/*
 * Converts between text and Base64 through Base64Codec, using the platform default charset to turn
 * text into bytes and back.
 */
package app.assetconfig;

public final class Base64Strings {
	private Base64Strings() {
		
	}
	
    public static String decodeString(String encodedString) {
        // Stays empty when Base64Codec.decode returns null, so callers get "" rather than null.
        String str = "";
        byte[] b = Base64Codec.decode(encodedString);
        if (null != b) {
            str = new String(b);
        }
        return str;
    }
    

    public static String encodeString(String text) {
        String encodeString = Base64Codec.encode(text.getBytes());
        return encodeString;
    }
}

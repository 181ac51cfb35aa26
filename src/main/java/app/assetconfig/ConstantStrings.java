/*
 * Holds string constants that are each built once, when the class loads, by undoing a chained XOR
 * over a byte array with a per-constant shift value.
 */
package app.assetconfig;

public class ConstantStrings {
	private static byte[] decodeBytes(byte[] key, Integer shift) {
		// Walks from the last byte down to index 1, so each byte is XORed with its predecessor
		// before that predecessor changes. A forward pass would XOR against already-decoded bytes.
		// The array is modified in place and returned. For example, {5, 3} with shift 1 first
		// gives key[1] = 3^5 = 6, then key[0] = 5^1 = 4, giving {4, 6}.
		for (int i=key.length-1;i>0;i--){
			key[i] = (byte)(key[i]^key[i-1]);
		}
	        key[0] = (byte) (key[0]^shift);
		return key;
	}
	public static final String DECODED_TEXT_0 = new String(decodeBytes(new byte[]{},0));
	public static final String DECODED_TEXT_1 = new String(decodeBytes(new byte[]{},38));
	public static final String DECODED_TEXT_2 = new String(decodeBytes(new byte[]{},159));
	public static final String DECODED_TEXT_3 = new String(decodeBytes(new byte[]{},132));
	public static final String DECODED_TEXT_4 = new String(decodeBytes(new byte[]{},112));
	public static final String DECODED_TEXT_5 = new String(decodeBytes(new byte[]{},112));
	public static final String DECODED_TEXT_6 = new String(decodeBytes(new byte[]{},46));
	public static final String DECODED_TEXT_7 = new String(decodeBytes(new byte[]{},143));
	public static final String DECODED_TEXT_8 = new String(decodeBytes(new byte[]{},84));
	public static final String DECODED_TEXT_9 = new String(decodeBytes(new byte[]{},90));
}

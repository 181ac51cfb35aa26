/*
 * Empty abstract class with no members; it can serve only as a supertype.
 */
package app.strings.decode.core.impl.base;

public  abstract  class DecoderBase {
}

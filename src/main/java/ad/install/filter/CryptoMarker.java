/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package ad.install.filter;

public interface CryptoMarker {
}

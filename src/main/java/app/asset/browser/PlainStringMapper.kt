/*
 * Returns each string unchanged as a CharSequence; NamedItemFormatter uses it to join tags.
 */
package app.asset.browser

internal val PlainStringMapper: (String) -> CharSequence = { it }

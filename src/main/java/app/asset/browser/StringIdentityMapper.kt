/*
 * Returns each string unchanged as a CharSequence, the same mapping as PlainStringMapper.
 */
package app.asset.browser

internal val StringIdentityMapper: (String) -> CharSequence = { it }

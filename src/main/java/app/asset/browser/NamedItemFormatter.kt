/*
 * Turns a catalog entry into a one-line label of id, version, group and tags.
 */
package app.asset.browser

import app.asset.feature.core.data.model.Catalog
import com.app.util.StringDecoder

/**
 * Null or empty tags end the label with ']'; otherwise the tags are joined unchanged and closed
 * with ')'.
 */
internal val NamedItemFormatter: (Catalog.Entry) -> CharSequence = { li ->
    if (li.tags.isNullOrEmpty()) {
        "${li.id}:${li.version}${StringDecoder.decodeString(byteArrayOf(), 161)}${li.group}]"
    } else {
        "${li.id}:${li.version}${StringDecoder.decodeString(byteArrayOf(), 67)}${li.group}${StringDecoder.decodeString(byteArrayOf(), 197)}" +
            li.tags!!.joinToString(StringDecoder.decodeString(byteArrayOf(), 70), transform = PlainStringMapper) + ")"
    }
}

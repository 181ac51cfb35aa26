package app.asset.browser

import app.asset.feature.core.data.model.Catalog
import app.shared.text.codec.bytes.ByteDecoder
import com.text.cipher.StringCipher

internal val NamedItemFormatter: (Catalog.Entry) -> CharSequence = { li ->
    if (li.tags.isNullOrEmpty()) {
        "${li.id}:${li.version}${StringCipher.decode(byteArrayOf(), 161)}${li.group}]"
    } else {
        "${li.id}:${li.version}${ByteDecoder.decode(byteArrayOf(), 67)}${li.group}${StringCipher.decode(byteArrayOf(), 197)}" +
            li.tags!!.joinToString(ByteDecoder.decode(byteArrayOf(), 70), transform = PlainStringMapper) + ")"
    }
}

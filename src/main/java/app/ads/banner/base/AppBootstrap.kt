/*
 * Holds one displayable item tied to a slot: its constructor fixes the slot id, texts, view, span,
 * optional tags and optional icon, while body properties carry mutable per-instance state, an
 * optional child loader, a click listener and a lazily created extras map. Equality, hashing and
 * the text form use only the constructor fields, so changing the mutable state never changes how
 * two instances compare. The companion offers four int constants and nine strings decoded once,
 * when the companion is first initialised.
 */
package app.ads.banner.base

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.common.output.builder.BuilderStrings
import app.state.event.ConsentService
import com.app.util.StringDecoder

data class AppBootstrap(
    val slotId: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val span: Int,
    val tags: List<String>?,
    val label: String,
    val description: String,
    val icon: Bitmap?
) {
    /**
     * These properties sit outside the constructor, so copy() starts them at their defaults and
     * equals, hashCode and toString ignore them.
     */
    var sequence: Int = 0
    var note: String = ""
    var state: Int = 0

    /**
     * Stays null until the first putExtra, so instances that never get extras hold no map.
     */
    private var extras: MutableMap<String, Any>? = null
    var childLoader: ConsentService<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    /**
     * Returns null both before any putExtra and for an absent key; putExtra accepts only non-null
     * values, so null always means absent.
     */
    fun getExtra(key: String): Any? = extras?.get(key)
    fun putExtra(key: String, value: Any) {
        // Creates and stores the HashMap on the first call and reuses it afterwards; putting a key
        // again replaces its earlier value.
        val map = extras ?: HashMap<String, Any>().also { extras = it }
        map[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppBootstrap) return false
        // Compares the same nine constructor fields as hashCode, keeping equal instances at equal
        // hashes.
        return slotId == other.slotId &&
                title == other.title &&
                subtitle == other.subtitle &&
                view == other.view &&
                span == other.span &&
                tags == other.tags &&
                label == other.label &&
                description == other.description &&
                icon == other.icon
    }

    override fun hashCode(): Int {
        // Starts from slotId and, for each later field, multiplies by 31 and adds that field's
        // hash, with null tags or icon adding 0; for example, slotId 2 and a title hash of h give
        // 62 + h after the second step, and Int overflow wraps silently.
        var result = slotId
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + span
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends a decoded text piece before each constructor field in turn; mutable body
        // properties and extras are left out.
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 107)).append(slotId)
            .append(StringDecoder.decodeString(byteArrayOf(), 176)).append(title)
            .append(StringDecoder.decodeString(byteArrayOf(), 254)).append(subtitle)
            .append(StringDecoder.decodeString(byteArrayOf(), 178))
            .append(view)
            .append(StringDecoder.decodeString(byteArrayOf(), 58))
            .append(span)
            .append(StringDecoder.decodeString(byteArrayOf(), 151))
            .append(tags)
            .append(StringDecoder.decodeString(byteArrayOf(), 182)).append(label)
            .append(StringDecoder.decodeString(byteArrayOf(), 208)).append(description)
            .append(StringDecoder.decodeString(byteArrayOf(), 204)).append(icon)
        return BuilderStrings.finishWith(byteArrayOf(15), 43, builder)
    }


    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        @JvmField
        val DECODED_TEXT_1: String =
            StringDecoder.decodeString(byteArrayOf(), 61)
        @JvmField
        val DECODED_TEXT_2: String =
            StringDecoder.decodeString(byteArrayOf(), 228)
        @JvmField
        val DECODED_TEXT_3: String =
            StringDecoder.decodeString(byteArrayOf(), 254)
        @JvmField
        val DECODED_TEXT_4: String =
            StringDecoder.decodeString(byteArrayOf(), 72)
        @JvmField
        val DECODED_TEXT_5: String =
            StringDecoder.decodeString(byteArrayOf(), 86)
        @JvmField
        val DECODED_TEXT_6: String =
            StringDecoder.decodeString(byteArrayOf(), 132)
        @JvmField
        val DECODED_TEXT_7: String =
            StringDecoder.decodeString(byteArrayOf(), 30)
        @JvmField
        val DECODED_TEXT_8: String =
            StringDecoder.decodeString(byteArrayOf(), 168)
        @JvmField
        val DECODED_TEXT_9: String =
            StringDecoder.decodeString(byteArrayOf(), 172)
    }

}

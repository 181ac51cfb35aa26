/*
 * Builds the ordered list of settings entries shown to the user. Each entry pairs a key from
 * StringDecoder.decodeString with a display label read through the given Context. Nothing is
 * cached, so every call decodes all keys and reads all labels again. The labels therefore follow
 * whatever resources that Context resolves, such as its current locale.
 */
package app.settings.items

import android.content.Context
import app.consent.ui.list.holder.ConsentService
import app.util.res.strings.ResourceStrings
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

/**
 * Holds no state, so calls from several places or threads share nothing beyond the Context each
 * caller passes in.
 */
object SettingsItems {

    /**
     * 获取设置列表（键与显示文本）
     */
    fun getItems(context: Context): List<Pair<String, String>> {
        // The position in this listOf is the order callers receive, and the result is a read-only
        // list of 32 pairs. Every label except the twentieth goes through
        // ResourceStrings.getString. The twentieth is read directly with
        // context.resources.getString using ConsentService.ItemViewHolder.RESOURCE_ID. That direct
        // call throws Resources.NotFoundException if the id does not resolve, which aborts the
        // whole list. Its trailing toString on a String returns the same text. The list does not
        // check that decoded keys are distinct. If a caller turns it into a map with toMap, a
        // later pair with the same key replaces an earlier one, so both the order and the
        // uniqueness of keys matter when entries are added or moved.
        return listOf(
            StringDecoder.decodeString(byteArrayOf(), 0x00bd) to ResourceStrings.getString(context, R.string.dk7),
            StringDecoder.decodeString(byteArrayOf(), 0x00b1) to ResourceStrings.getString(context, R.string.bf2),
            StringDecoder.decodeString(byteArrayOf(), 0x0075) to ResourceStrings.getString(context, R.string.z8s),
            StringDecoder.decodeString(byteArrayOf(), 0x00d0) to ResourceStrings.getString(context, R.string.amb),
            StringDecoder.decodeString(byteArrayOf(), 0x002f) to ResourceStrings.getString(context, R.string.aa_),
            StringDecoder.decodeString(byteArrayOf(), 0x00c5) to ResourceStrings.getString(context, R.string.v27),
            StringDecoder.decodeString(byteArrayOf(), 0x0069) to ResourceStrings.getString(context, R.string.lhq),
            StringDecoder.decodeString(byteArrayOf(), 0x00cf) to ResourceStrings.getString(context, R.string.lam),
            StringDecoder.decodeString(byteArrayOf(), 0x005c) to ResourceStrings.getString(context, R.string.w24),
            StringDecoder.decodeString(byteArrayOf(), 0x009b) to ResourceStrings.getString(context, R.string.jd1),
            StringDecoder.decodeString(byteArrayOf(), 0x006b) to ResourceStrings.getString(context, R.string.ung),
            StringDecoder.decodeString(byteArrayOf(), 0x00ea) to ResourceStrings.getString(context, R.string.ox4),
            StringDecoder.decodeString(byteArrayOf(), 0x00e7) to ResourceStrings.getString(context, R.string.b70),
            StringDecoder.decodeString(byteArrayOf(), 0x0074) to ResourceStrings.getString(context, R.string.oe7),
            StringDecoder.decodeString(byteArrayOf(), 0x000f) to ResourceStrings.getString(context, R.string.tl2),
            StringDecoder.decodeString(byteArrayOf(), 0x00fc) to ResourceStrings.getString(context, R.string.jo8),
            StringDecoder.decodeString(byteArrayOf(), 0x0042) to ResourceStrings.getString(context, R.string.guz),
            StringDecoder.decodeString(byteArrayOf(), 0x00ef) to ResourceStrings.getString(context, R.string.sh9),
            StringDecoder.decodeString(byteArrayOf(), 0x00b7) to ResourceStrings.getString(context, R.string.fse),
            StringDecoder.decodeString(byteArrayOf(), 0x0025) to context.resources.getString(ConsentService.ItemViewHolder.RESOURCE_ID).toString(),
            StringDecoder.decodeString(byteArrayOf(), 0x00e3) to ResourceStrings.getString(context, R.string.u69),
            StringDecoder.decodeString(byteArrayOf(), 0x00d8) to ResourceStrings.getString(context, R.string.c18),
            StringDecoder.decodeString(byteArrayOf(), 0x00b4) to ResourceStrings.getString(context, R.string.w0q),
            StringDecoder.decodeString(byteArrayOf(), 0x00d9) to ResourceStrings.getString(context, R.string.scm),
            StringDecoder.decodeString(byteArrayOf(), 0x005d) to ResourceStrings.getString(context, R.string.w50),
            StringDecoder.decodeString(byteArrayOf(), 0x0097) to ResourceStrings.getString(context, R.string.vfd),
            StringDecoder.decodeString(byteArrayOf(), 0x008c) to ResourceStrings.getString(context, R.string.mjo),
            StringDecoder.decodeString(byteArrayOf(), 0x00e0) to ResourceStrings.getString(context, R.string.sqk),
            StringDecoder.decodeString(byteArrayOf(), 0x00b8) to ResourceStrings.getString(context, R.string.dzo),
            StringDecoder.decodeString(byteArrayOf(), 0x0039) to ResourceStrings.getString(context, R.string.j6e),
            StringDecoder.decodeString(byteArrayOf(), 0x0072) to ResourceStrings.getString(context, R.string.azy),
            StringDecoder.decodeString(byteArrayOf(), 0x0028) to ResourceStrings.getString(context, R.string.jwq)
        )
    }
}

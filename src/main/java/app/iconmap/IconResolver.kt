/*
 * Turns a condition string into a drawable resource ID through three lookup tables: a general one,
 * a night one and a day one. Each table is a when expression whose keys are built by StringDecoder
 * at call time, and each has an else branch that gives a fallback drawable. A placeholder lookup
 * returns 0 for any input. The object keeps no state of its own, so its methods need no call
 * order.
 */
package app.iconmap

import androidx.annotation.DrawableRes
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object IconResolver {

    // Maps a condition code to its drawable; unmatched codes fall back to the default icon.
    @JvmStatic
    @DrawableRes
    fun getIconForCondition(condition: String): Int {
        // Branches are tried top to bottom, and the first key equal to condition wins. Each
        // decodeString call therefore runs on every lookup until a match is found. A condition
        // equal to no key goes to the else branch and gets qbi.
        return when (condition) {
            // condition is compared by String equality with the value decodeString returns, not
            // with the arguments passed to it.
            StringDecoder.decodeString(byteArrayOf(), 109) -> R.drawable.wm2
            StringDecoder.decodeString(byteArrayOf(), 58) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 217) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 164) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 37) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 147) -> R.drawable.dsy
            StringDecoder.decodeString(byteArrayOf(), 70) -> R.drawable.d_1
            StringDecoder.decodeString(byteArrayOf(), 168) -> R.drawable.wm2
            StringDecoder.decodeString(byteArrayOf(), 144) -> R.drawable.wm2
            StringDecoder.decodeString(byteArrayOf(), 245) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 107) -> R.drawable.dsy
            StringDecoder.decodeString(byteArrayOf(), 207) -> R.drawable.d_1
            StringDecoder.decodeString(byteArrayOf(), 119) -> R.drawable.qbi
            StringDecoder.decodeString(byteArrayOf(), 221) -> R.drawable.dsy
            StringDecoder.decodeString(byteArrayOf(), 114) -> R.drawable.d_1
            StringDecoder.decodeString(byteArrayOf(), 49) -> R.drawable.qbi
            StringDecoder.decodeString(byteArrayOf(), 98) -> R.drawable.y07
            StringDecoder.decodeString(byteArrayOf(), 125) -> R.drawable.dsy
            StringDecoder.decodeString(byteArrayOf(), 121) -> R.drawable.d_1
            StringDecoder.decodeString(byteArrayOf(), 15) -> R.drawable.wm2
            else -> R.drawable.qbi
        }
    }

    /**
     * Ignores condition and always returns 0. Android treats 0 as the null resource ID rather than
     * a drawable, so callers get no icon from this result.
     */
    @JvmStatic
    @DrawableRes
    fun getPlaceholderIcon(condition: String): Int = 0

    /**
     * Night table: it follows the same first-match rule as getIconForCondition, but has its own
     * keys and drawables and uses k5t as the fallback.
     */
    @JvmStatic
    @DrawableRes
    fun getNightIcon(condition: String): Int {
        // For example, a condition equal to decodeString(byteArrayOf(), 75) returns re8, unless a
        // branch above it has an equal key. A condition matching none of the keys returns k5t.
        return when (condition) {
            StringDecoder.decodeString(byteArrayOf(), 119) -> R.drawable.iv_
            StringDecoder.decodeString(byteArrayOf(), 59) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 60) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 130) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 244) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 75) -> R.drawable.re8
            StringDecoder.decodeString(byteArrayOf(), 62) -> R.drawable.wmg
            StringDecoder.decodeString(byteArrayOf(), 245) -> R.drawable.iv_
            StringDecoder.decodeString(byteArrayOf(), 19) -> R.drawable.iv_
            StringDecoder.decodeString(byteArrayOf(), 30) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 239) -> R.drawable.re8
            StringDecoder.decodeString(byteArrayOf(), 108) -> R.drawable.wmg
            StringDecoder.decodeString(byteArrayOf(), 111) -> R.drawable.k5t
            StringDecoder.decodeString(byteArrayOf(), 134) -> R.drawable.re8
            StringDecoder.decodeString(byteArrayOf(), 61) -> R.drawable.wmg
            StringDecoder.decodeString(byteArrayOf(), 102) -> R.drawable.a5z
            StringDecoder.decodeString(byteArrayOf(), 57) -> R.drawable.re8
            StringDecoder.decodeString(byteArrayOf(), 76) -> R.drawable.wmg
            StringDecoder.decodeString(byteArrayOf(), 61) -> R.drawable.iv_
            else -> R.drawable.k5t
        }
    }

    /**
     * Day table: it works the same way as the night table, with its own keys and drawables and gms
     * as the fallback.
     */
    @JvmStatic
    @DrawableRes
    fun getDayIcon(condition: String): Int {
        // For example, a condition equal to decodeString(byteArrayOf(), 179) returns qly, unless
        // an earlier branch matches first. Every decode above the matching branch still runs on
        // each call.
        return when (condition) {
            StringDecoder.decodeString(byteArrayOf(), 250) -> R.drawable.j96
            StringDecoder.decodeString(byteArrayOf(), 152) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 159) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 3) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 140) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 179) -> R.drawable.qly
            StringDecoder.decodeString(byteArrayOf(), 105) -> R.drawable.q9b
            StringDecoder.decodeString(byteArrayOf(), 81) -> R.drawable.j96
            StringDecoder.decodeString(byteArrayOf(), 108) -> R.drawable.j96
            StringDecoder.decodeString(byteArrayOf(), 239) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 121) -> R.drawable.qly
            StringDecoder.decodeString(byteArrayOf(), 31) -> R.drawable.q9b
            StringDecoder.decodeString(byteArrayOf(), 66) -> R.drawable.gms
            StringDecoder.decodeString(byteArrayOf(), 183) -> R.drawable.qly
            StringDecoder.decodeString(byteArrayOf(), 34) -> R.drawable.q9b
            StringDecoder.decodeString(byteArrayOf(), 100) -> R.drawable.gms
            StringDecoder.decodeString(byteArrayOf(), 229) -> R.drawable.whd
            StringDecoder.decodeString(byteArrayOf(), 142) -> R.drawable.qly
            StringDecoder.decodeString(byteArrayOf(), 7) -> R.drawable.q9b
            StringDecoder.decodeString(byteArrayOf(), 184) -> R.drawable.j96
            else -> R.drawable.gms
        }
    }
}

/*
 * Builds a SpannableString by setting its text once and then applying absolute text sizes to
 * chosen substrings. Each call returns the builder, so calls can be chained.
 */
package app.binding.base

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SpanBuilder {
    var text = SpannableString("")

    /** The text built so far, with its spans. */
    val spannable: SpannableString
        get() = text

    fun setText(text: String): SpanBuilder {
        // Text is set only while still empty, so later setText calls are ignored.
        if (this.text.isEmpty()) {
            this.text = SpannableString(text)
        }
        return this
    }

    fun setSizeSpan(size: Int, vararg textArray: String): SpanBuilder {
        for (str in textArray) {
            if (str.isNotEmpty()) {
                // Only the first occurrence is sized. With text "10 min", "min" starts at 3 and
                // the span covers 3 to 6. The size is in dip.
                val startIndex = text.indexOf(str)
                if (startIndex >= 0) {
                    val endIndex = startIndex + str.length
                    text.setSpan(AbsoluteSizeSpan(size, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return this
    }
}

/*
 * Maps a tag string to a TextEntry holding an image resource, a title and a body string from the
 * application context, and the tag itself. Each branch compares the tag against a decoded
 * constant. Any tag that matches none gets resource id 0 and empty strings but keeps its tag.
 */
package app.ui.consent.dialog

import app.base.AppContext
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object DialogItemFactory {
    fun createItem(tag: String): TextEntry {
        val context = AppContext.application
        // Branches are tested top to bottom, so if two decoded constants were equal, only the
        // first branch could ever be chosen.
        return when (tag) {
            StringDecoder.decodeString(byteArrayOf(), 222) -> TextEntry(
                R.mipmap.q20,
                context.getString(R.string.zgr),
                context.getString(R.string.ttb),
                tag
            )
            StringDecoder.decodeString(byteArrayOf(), 140) -> TextEntry(
                R.drawable.ska,
                context.getString(R.string.ur_),
                context.getString(R.string.n1v),
                tag
            )
            StringDecoder.decodeString(byteArrayOf(), 72) -> TextEntry(
                R.drawable.kxw,
                context.getString(R.string.gyj),
                context.getString(R.string.w4n),
                tag
            )
            else -> TextEntry(0, "", "", tag)
        }
    }
}

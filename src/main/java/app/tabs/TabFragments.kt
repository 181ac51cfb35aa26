/*
 * Narrows a tab list to its selectable pages and creates a fragment for each selectable page,
 * storing it back on that page. Both functions are stateless and work only on the lists passed in.
 * attachFragments writes a log entry before and after its loop, and one for each page it skips.
 */
package app.tabs

import app.library.app.core.util.log.Logger2
import app.databinding.tabs.main.model.TabPage
import com.app.util.StringDecoder

object TabFragments {

    private val cachedText = StringDecoder.decodeString(byteArrayOf(), 24)

    fun retainEnabled(list: List<TabPage>): List<TabPage> {
        // Works on a copy, so the caller's list is left as it was. Removing through the iterator
        // lets the list shrink during the loop without a concurrent modification error.
        val enabled = list.toMutableList()
        val each = enabled.iterator()
        while (each.hasNext()) {
            val tab = each.next()
            if (!tab.isSelectable) {
                each.remove()
            }
        }
        return enabled
    }

    fun attachFragments(tabs: List<TabPage>) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 106), StringDecoder.decodeString(byteArrayOf(), 45))

        tabs.forEach {

            if (!it.isSelectable) {
                Logger2.log(
                    StringDecoder.decodeString(byteArrayOf(), 31),
                    StringDecoder.decodeString(byteArrayOf(), 146) + it.title + StringDecoder.decodeString(byteArrayOf(), 15)
                )
            } else {
                // If createFragment throws, the trace is printed and null is stored on the page,
                // so one failing tab does not stop the remaining tabs.
                val fragment = try {
                    it.createFragment()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                it.setFragment(fragment)
            }

        }
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 136), StringDecoder.decodeString(byteArrayOf(), 162))
    }

}

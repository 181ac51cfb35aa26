/*
 * Builds a fixed two-entry list that pairs drawable resources with localized strings, which are
 * read from the application context on every call.
 */
package app.ui.consent.dialog

import app.base.AppContext
import com.dlsj.ydqxz.R

object PrivacyItemsProvider {
    fun getItems(): List<CacheEntry> {
        val context = AppContext.instance.application
        val occupationName = context.getString(R.string.y0t)
        val healthStatusName = context.getString(R.string.d3p)
        return mutableListOf(
            CacheEntry(
                R.drawable.eyb, occupationName
            ), CacheEntry(
                R.drawable.r4z, healthStatusName
            )
        )
    }

}

package app.list.fragment

import app.list.ui.OpenListener
import app.ui.fragments.TabItem

/** The news list fragment ([OpenListener]) of a content source, titled by its tab when it has one. */
object ListFragment {
    fun newInstance(url: String, tab: TabItem?): OpenListener = OpenListener.newInstance(url, tab?.textValue ?: "")

    /** The pages of the tabbed news page: one news list per tab. */
    object Factory {
        fun create(url: String, tab: TabItem?): OpenListener = newInstance(url, tab)
    }
}

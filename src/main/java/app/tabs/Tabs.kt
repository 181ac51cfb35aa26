package app.tabs

/** Tab pages that name a sort index and their normal and selected icons; they are the app's tab pages. */
object Tabs {
    abstract class TabPage(i: Int) : app.databinding.tabs.main.model.TabPage(i) {
        abstract fun getSortIndex(): Int
        abstract fun getNormalIconRes(): Int
        abstract fun getSelectedIconRes(): Int

        override fun getTitleRes(): Int = getNormalIconRes()
        override fun getIconRes(): Int = getSelectedIconRes()
        override fun getPriority(): Int = getSortIndex()
    }
}

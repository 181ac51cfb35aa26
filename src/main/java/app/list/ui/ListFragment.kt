package app.list.ui

/** The news list fragment ([OpenListener]) under the name the fragment host creates it by. */
object ListFragment {
    fun create(url: String, title: String) = OpenListener.newInstance(url, title)
}

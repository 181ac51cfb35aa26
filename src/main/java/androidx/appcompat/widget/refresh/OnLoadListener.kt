package androidx.appcompat.widget.refresh

/** Told when the list inside an [XSwipeRefreshLayout] is scrolled to its end and more items should load. */
interface OnLoadListener {
    fun onLoad()
}

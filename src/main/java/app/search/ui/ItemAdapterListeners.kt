package app.search.ui

import app.fragment2.ItemAdapter

/** Sets the row adapter's [ItemAdapter.itemClickListener], as the location list calls it. */
fun <T> ItemAdapter<T, *>.setItemClickListener(listener: ItemAdapter.OnItemClickListener<T>?) {
    itemClickListener = listener
}

/** Sets the row adapter's [ItemAdapter.longClickListener], as the location list calls it. */
fun <T> ItemAdapter<T, *>.setLongClickListener(listener: ItemAdapter.OnItemLongClickListener<T>?) {
    longClickListener = listener
}

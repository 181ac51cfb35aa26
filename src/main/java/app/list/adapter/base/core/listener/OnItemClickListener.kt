package app.list.adapter.base.core.listener

/** BRVAH's item click listener under the name the list handlers implement. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

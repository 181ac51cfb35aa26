package app.databinding.adapter.base.core.listener

/** BRVAH's item click listener under the name the city list's click handler implements. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

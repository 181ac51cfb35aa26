package app.databinding.adapter.base.listener

/** BRVAH's row click listener under the name that the city-list listeners import. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

package app.databinding.adapter.base.quick.listener

/** BRVAH's row click listener under the name that CityItemClickListener imports. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

package app.ui.adapter.listener

/** BRVAH's child-view click listener under the name the city list's click handler implements. */
typealias ItemChildClickListener = com.chad.library.adapter.base.listener.OnItemChildClickListener

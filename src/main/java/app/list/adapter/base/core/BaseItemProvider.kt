package app.list.adapter.base.core

/** The list adapter that the item click listeners receive (BRVAH's quick adapter). */
typealias BaseItemProvider = com.chad.library.adapter.base.BaseQuickAdapter<*, *>

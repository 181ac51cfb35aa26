package app.databinding.adapter.base.quick

/** The adapter that the city-list click listeners receive (BRVAH's quick adapter). */
typealias BaseItemProvider = com.chad.library.adapter.base.BaseQuickAdapter<*, *>

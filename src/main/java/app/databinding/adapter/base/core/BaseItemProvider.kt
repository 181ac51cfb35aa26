package app.databinding.adapter.base.core

/** The adapter that the city list's item click listener receives (BRVAH's quick adapter). */
typealias BaseItemProvider = com.chad.library.adapter.base.BaseQuickAdapter<*, *>

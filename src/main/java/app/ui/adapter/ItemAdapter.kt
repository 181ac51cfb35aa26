package app.ui.adapter

/** The adapter that the city list's child-click listener receives (BRVAH's quick adapter). */
typealias ItemAdapter = com.chad.library.adapter.base.BaseQuickAdapter<*, *>

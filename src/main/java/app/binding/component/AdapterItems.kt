package app.binding.component

import com.chad.library.adapter.base.BaseQuickAdapter

/** The adapter's rows, under the name the click handler reads them by. */
internal fun BaseQuickAdapter<*, *>.getItems(): List<Any?> = data

package com.zenrevo.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import ui.toolbar.listener.ToolbarClickListener

/** A toolbar whose navigation button runs [clickAction], which a screen may replace at any time. */
class ComponentToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    var clickAction: () -> Unit = {}

    init {
        setNavigationOnClickListener(ToolbarClickListener(this))
    }
}

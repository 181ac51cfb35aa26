package ui.toolbar.listener

import android.view.View
import com.zenrevo.base.view.ComponentToolbar

class ToolbarClickListener : View.OnClickListener {

    val toolbar: ComponentToolbar

    constructor(toolbar: ComponentToolbar) {
        this.toolbar = toolbar
    }

    override fun onClick(v: View) {
        // The action is read at click time so a replaced action is honoured
        toolbar.clickAction.invoke()
    }
}

package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The binding dialog base under the member names the intro consent dialog uses. */
abstract class BaseDialogFragment : app.lib.common.base.dialog.BaseDialogFragment() {

    abstract fun createBindingView(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = super.getPeekHeight()

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBindingView(inflater, container)

    final override fun getPeekHeight(): Int = getDialogWidth()
}

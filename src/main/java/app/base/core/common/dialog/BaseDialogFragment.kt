/*
 * Adapts the library dialog base: subclasses supply their binding through onCreateBindingView and
 * their peek height through getDialogHeight.
 */
package app.base.core.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

/** The binding dialog base under the member names the short consent dialog uses. */
abstract class BaseDialogFragment : app.lib.common.base.dialog.BaseDialogFragment() {

    abstract fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Calls the library's getPeekHeight directly, so this default does not loop back through the
     * override below.
     */
    open fun getDialogHeight(): Int = super.getPeekHeight()

    fun dialogScope(): CoroutineScope = coroutineScope

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBindingView(inflater, container)

    final override fun getPeekHeight(): Int = getDialogHeight()
}

/*
 * Finds the yes/no dialog's two buttons by id; every binding hook is a no-op because the layout
 * binds nothing.
 */
package app.databinding.mapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dlsj.ydqxz.R

/** Binding of the yes/no dialog (layout confirm_dialog), looked up by id. */
class ConfirmDialogBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The non-null assertion throws at construction if the layout lacks either id.
     */
    val cancelButton: View = root.findViewById<View>(R.id.confirm_cancel)!!
    val confirmButton: View = root.findViewById<View>(R.id.confirm_ok)!!

    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        /**
         * Inflates unattached, then adds the root to the parent only when attachToParent is true
         * and the parent is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConfirmDialogBinding =
            ConfirmDialogBinding(inflater.inflate(R.layout.confirm_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

/*
 * Wraps the inflated locating dialog root as a ViewBinding and exposes it only through getRoot.
 */
package app.main.ui.screens.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dlsj.ydqxz.R

/** Binding of the locating dialog (layout wx_status_dialog). */
class StatusDialogBinding private constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Inflates without attaching so the parent supplies layout params, then adds the view only
         * when attachToParent is true and parent is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StatusDialogBinding =
            StatusDialogBinding(inflater.inflate(R.layout.wx_status_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

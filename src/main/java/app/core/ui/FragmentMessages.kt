package app.core.ui

import androidx.fragment.app.Fragment
import app.base.util.ToastUtils

/** Shows a short message from a fragment that is still attached. */
object FragmentMessages {
    fun show(fragment: Fragment, message: String) = ToastUtils.showFragmentMessage(fragment, message)
}

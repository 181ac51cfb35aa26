package app.base.util

import androidx.fragment.app.Fragment

/** The toast helpers under the name that the list and dialog screens import. */
object ToastUtils {
    fun showToast(context: android.content.Context, message: String) = app.toast.ToastUtils.showToast(context, message)
    fun showToast(fragment: androidx.fragment.app.Fragment, message: String) = showToast(fragment.requireContext(), message)

    /** Shows the message from a fragment's context, if it is still attached. */
    fun showFragmentMessage(fragment: Fragment, message: String) {
        fragment.context?.let { app.toast.ToastUtils.showToast(it, message) }
    }
}

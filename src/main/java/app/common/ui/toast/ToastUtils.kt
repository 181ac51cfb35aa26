package app.common.ui.toast

import app.base.common.toast.ToastHelper

/** Short toasts from any thread, through [ToastHelper]. */
object ToastUtils {
    fun show(text: CharSequence?) = ToastHelper.showShortAsync(text)

    fun showShortAsync(text: CharSequence?) = ToastHelper.showShortAsync(text)
}

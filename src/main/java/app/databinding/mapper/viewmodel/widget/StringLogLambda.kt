/*
 * Shows each received message as a short toast.
 */
package app.databinding.mapper.viewmodel.widget

import app.common.ui.toast.ToastHelper

object StringLogLambda : (String) -> Unit {
    override fun invoke(message: String) {
        ToastHelper.showShort(message)
    }
}

package app.base.util

import android.content.Context

/** [ToastUtils] under the name the city search screen calls. */
object ToastUtil {
    fun show(context: Context, message: String) = ToastUtils.showToast(context, message)
}

package app.fragment.ui.util

/** Shows a short toast (app/ui/fragment/util/NavHelper.kt's showToast) under the package the city list imports. */
fun showToast(message: String) = app.ui.fragment.util.showToast(message)

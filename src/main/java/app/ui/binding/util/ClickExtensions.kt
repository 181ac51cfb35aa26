package app.ui.binding.util

import android.view.View
import app.ui.fragment.util.setOnClick as setClickListener

/** The click helper of app.ui.fragment.util under the package the calendar pager imports. */
fun View.setOnClick(onClick: (View) -> Unit) = setClickListener(onClick)

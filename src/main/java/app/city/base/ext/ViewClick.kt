package app.city.base.ext

import android.view.View
import app.ui.fragment.util.ClickListenerAdapter

/** Attach a click listener to a View; the lambda receives the View. */
fun View.setOnClick(onClick: (View) -> Unit) {
    setOnClickListener(ClickListenerAdapter(onClick, this))
}

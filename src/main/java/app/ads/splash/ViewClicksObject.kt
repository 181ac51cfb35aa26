package app.ads.splash

import android.view.View

/** [setThrottledClick] for the callers that reach it as ViewClicks.setThrottledClick(view) { }. */
object ViewClicks {
    fun setThrottledClick(view: View, function: (View) -> Unit) = view.setThrottledClick(function)
}

/** [setThrottledClick] under the name the widget-pin list calls. */
fun View.setDebouncedClickListener(function: (View) -> Unit) = setThrottledClick(function)

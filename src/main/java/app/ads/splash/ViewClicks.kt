/*
 * Runs click actions through a ClickObservable that lets at most one click through per 500 ms
 * window.
 */
package app.ads.splash

import android.view.View
import app.rx.binding.view.ClickObservable
import java.util.concurrent.TimeUnit

fun View.setThrottledClick(function: (View) -> Unit) {
    // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0, 200 and
    // 600 ms fire at 0 and 600.
    ClickObservable(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { function(this) }
}

fun View.setThrottledClickListener(listener: View.OnClickListener) {
    ClickObservable(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { listener.onClick(this) }
}

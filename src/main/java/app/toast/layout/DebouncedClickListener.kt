/*
 * Runs the action only when more than the delay has passed since the last accepted click; ignored
 * clicks leave the timer unchanged.
 */
package app.toast.layout

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val delayMs: Long = 500L,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // delayMs is counted in timeUnit, so 1 with SECONDS gives 1000 ms.
        val delayMillis = timeUnit.toMillis(delayMs)
        if (currentTime - lastClickTime > delayMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}

package app.ui.fragment.util

import android.view.View

/**
 * ClickListenerAdapter
 *
 * Lightweight adapter that wraps a Kotlin function (View) -> Unit into a Java-compatible
 * View.OnClickListener instance.
 */
class ClickListenerAdapter(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    /**
     * Click callback. Invokes the wrapped lambda with the target view the listener was created for.
     */
    override fun onClick(v: View) {
        action(target)
    }
}

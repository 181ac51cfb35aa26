/*
 * Finds the Activity behind a view's context so it can be passed to the launch call.
 */
package app.lazy.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup

internal class ViewActivityFinder(val view: ViewGroup) : OpenListener {
    override fun getActivity(): Activity? {
        var curContext = view.context
        // Only one wrapper layer is unwrapped. A context that is an Activity, or wraps one
        // directly, resolves; deeper nesting returns null.
        if (curContext !is Activity) {
            if (curContext is ContextWrapper) {
                curContext = curContext.baseContext
                if (curContext is Activity) {
                    return curContext
                }
            }
            return null
        }
        return curContext
    }
}

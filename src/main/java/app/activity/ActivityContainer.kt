/*
 * Adapts an Activity to ActivityHost, using its android.R.id.content view as the parent.
 */
package app.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.host.ActivityHost

class ActivityContainer(private val activity: Activity) : ActivityHost {
    override fun getActivity(): Activity = activity
    override fun getParent(): ViewGroup? = activity.findViewById<View>(android.R.id.content) as? ViewGroup
    override fun close() {}

    private var value: Any? = null
    override fun notifyChanged(obj: Any) { value = obj }
    /**
     * True only if obj equals the last object passed to notifyChanged; false before any.
     */
    override fun onEvent(obj: Any): Boolean = value == obj
}

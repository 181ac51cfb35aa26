/*
 * Wraps a ViewGroup as an ActivityHost with no Activity; getActivity always returns null.
 */
package app.activity

import android.app.Activity
import android.view.ViewGroup
import app.host.ActivityHost
import com.app.util.StringDecoder

class ViewGroupContainer(private val parent: ViewGroup) : ActivityHost {
    override fun getActivity(): Activity? = null
    override fun getParent(): ViewGroup = parent
    override fun close() {}

    private var value: Any? = null
    override fun notifyChanged(obj: Any) { value = obj }
    /**
     * Matches by equals against the last notifyChanged object; false until one is set.
     */
    override fun onEvent(obj: Any): Boolean = value == obj

    companion object {
        @JvmField
        val KEY = StringDecoder.decodeString(byteArrayOf(), 106)
    }
}

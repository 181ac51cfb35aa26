/*
 * Turns a `toggleState` value into the list's look: the adapter state, whether the container is
 * shown, the toggle label and the toggle's start icon.
 */
package app.list.selection

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.fragment.util.AppState
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ToggleStateObserver(private val resource: Resource) : Observer<Any> {
    override fun onChanged(v: Any?) {
        // The cast throws on a null value or a value that is not an Int.
        val state = v as Int
        resource.adapter.state = state
        resource.adapter.notifyDataSetChanged()

        // Only 0 counts as open. Any other value hides the container with GONE, so it takes no
        // layout space.
        val isOpen = state == 0
        resource.binding.listContainer.visibility = if (isOpen) View.VISIBLE else View.GONE

        resource.binding.toggleText.text = if (isOpen) StringDecoder.decodeString(byteArrayOf(-55, 117, -31, 4, -78, 29),71) else StringDecoder.decodeString(byteArrayOf(-57, 105, -25, 12, -116, 34),49)
        val iconRes = if (isOpen) R.drawable.ula else R.drawable.rfu
        val icon = ResourcesCompat.getDrawable(AppState.application.resources, iconRes, null)
        // The chosen icon goes on the start side at its own size. Passing null for the other sides
        // clears any drawables set there before.
        resource.binding.toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}

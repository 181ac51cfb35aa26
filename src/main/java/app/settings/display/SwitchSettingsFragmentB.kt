/*
 * Shows a single switch loaded from an XML preference screen, with its checked state taken from a
 * flag in the MmkvSettings singleton. Each click stores the switch's new state in a flag there and
 * sends one of two event messages through EventReporter. Views looked up by id are cached until
 * the fragment's view is destroyed.
 */
package app.settings.display

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.binding.layout.EventReporter
import app.settings.store.MmkvSettings
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import kotlin.jvm.JvmStatic

class SwitchSettingsFragmentB : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.o6j)
        // A missing preference yields null, and then no state or listener is set.
        val switchPref = findPreference<SwitchPreferenceCompat>(StringDecoder.decodeString(byteArrayOf(), 231))
        switchPref?.apply {
            isChecked = MmkvSettings.getInstance().isFlagD
            // By the time this runs, the switch has already flipped, so the handler sees the value
            // the user chose.
            setOnPreferenceClickListener {
                onSwitchClicked(this, it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decodeString(byteArrayOf(), 72)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Prevents cached views of a destroyed layout from being returned after the view is
        // rebuilt.
        clearViews()
    }

    companion object {
        @JvmField
        val label = StringDecoder.decodeString(byteArrayOf(), 229)



        @JvmStatic
        public fun newInstance(): SwitchSettingsFragmentB = SwitchSettingsFragmentB()

        private fun onSwitchClicked(
            switchPref: SwitchPreferenceCompat,
            preference: Preference
        ): Boolean {
            val isChecked = switchPref.isChecked
            MmkvSettings.getInstance().isFlagA = isChecked
            // Checked sends the first message and unchecked the second, one per click.
            if (isChecked) {
                EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(byteArrayOf(), 157))
            } else {
                EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(byteArrayOf(), 181))
            }
            // False keeps the click unconsumed, letting the preference continue its normal click
            // behavior.
            return false
        }
    }
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // A null view or an unknown id returns null straight from the function and leaves the map
        // unchanged, so only real views are cached.
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }
}

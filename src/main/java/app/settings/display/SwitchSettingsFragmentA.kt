/*
 * Shows one switch from an XML preference screen and sets its starting state from a flag in the
 * MmkvSettings singleton. On click, the switch's new state is written to a flag there, and an on
 * or off event is reported through EventReporter. A view-id cache is emptied whenever the
 * fragment's view is destroyed.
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

class SwitchSettingsFragmentA : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.a9u)
        // If the screen has no switch with this decoded key, the ?. below skips both the initial
        // state and the listener.
        val switchPref = findPreference<SwitchPreferenceCompat>(StringDecoder.decodeString(byteArrayOf(), 172))
        switchPref?.apply {
            isChecked = MmkvSettings.getInstance().isFlagB
            // The switch toggles itself before this listener runs, so onSwitchClicked reads the
            // already-changed state.
            setOnPreferenceClickListener {
                onSwitchClicked(this, it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decodeString(byteArrayOf(), 106)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so lookups after the view is recreated do not return views from the
        // destroyed hierarchy.
        clearViews()
    }

    companion object {
        @JvmField
        val label = StringDecoder.decodeString(byteArrayOf(), 96)



        @JvmStatic
        fun newInstance(): SwitchSettingsFragmentA = SwitchSettingsFragmentA()

        private fun onSwitchClicked(
            switchPref: SwitchPreferenceCompat,
            preference: Preference
        ): Boolean {
            val isChecked = switchPref.isChecked
            MmkvSettings.getInstance().isFlagC = isChecked
            // Exactly one of the two messages is sent per click, chosen by the new state.
            if (isChecked) {
                EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(byteArrayOf(), 196))
            } else {
                EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(byteArrayOf(), 211))
            }
            // Returning false leaves the click unconsumed, so the preference goes on with its
            // default click handling.
            return false
        }
    }
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only found views are cached. When there is no view yet or the id is missing, the
        // non-local return gives null without storing anything, so a later call tries again.
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }
}

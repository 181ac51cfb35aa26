/*
 * Shows two switches from one XML preference screen and sets the starting state of each from its
 * own flag in the MmkvSettings singleton. Clicking a switch stores its new state in a flag there,
 * without reporting any event. The only event report goes out when the host activity is created,
 * alongside setting the activity title. Views looked up by id are cached and dropped again when
 * the fragment's view is destroyed.
 */
package app.settings.switches

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.binding.layout.EventReporter
import app.settings.prefs.SettingsFragment
import app.settings.store.MmkvSettings
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import kotlin.jvm.JvmStatic

class SwitchSettingsFragmentC : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.wco)

        // A key with no matching switch gives null, and the ?. calls then skip setting state and
        // listener for that switch.
        val firstSwitchPreference =
            findPreference<SwitchPreferenceCompat>(getFirstPreferenceKey())
        firstSwitchPreference?.isChecked = MmkvSettings.getInstance().isFlagC
        // The lambda captures the local reference and passes it on, together with the clicked
        // preference.
        firstSwitchPreference?.setOnPreferenceClickListener {
            onFirstSwitchClicked(
                firstSwitchPreference,
                it
            )
        }

        val secondSwitchPreference =
            findPreference<SwitchPreferenceCompat>(getSecondPreferenceKey())
        secondSwitchPreference?.isChecked = MmkvSettings.getInstance().isFlagA
        secondSwitchPreference?.setOnPreferenceClickListener {
            onSecondSwitchClicked(
                secondSwitchPreference,
                it
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.title = StringDecoder.decodeString(byteArrayOf(), 146)
        // This runs on every activity creation, recreation included, so the message can be sent
        // more than once per visit.
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(byteArrayOf(), 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears cached views so they are not reused after the layout is rebuilt.
        clearViews()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    private fun getFirstPreferenceKey(): String {
        return StringDecoder.decodeString(byteArrayOf(), 192)
    }

    private fun getSecondPreferenceKey(): String {
        return StringDecoder.decodeString(byteArrayOf(), 187)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decodeString(byteArrayOf(), 224)


        private fun onFirstSwitchClicked(
            switchPref: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean {
            // The switch has already toggled when the listener runs, so this is the new state. A
            // null switch counts as off.
            val isChecked = switchPref?.isChecked ?: false
            MmkvSettings.getInstance().isFlagB = isChecked
            // Returning false lets the preference continue its default click handling.
            return false
        }

        private fun onSecondSwitchClicked(
            switchPref: SwitchPreferenceCompat?,
            preference: Preference
        ): Boolean {
            // Same pattern as the first switch: the new state, or false when the reference is
            // null.
            val isChecked = switchPref?.isChecked ?: false
            MmkvSettings.getInstance().isFlagD = isChecked
            return false
        }

        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // When the view is missing or the id is not found, the non-local return yields null
            // and caches nothing, so a later lookup retries.
            view?.findViewById<View>(id) ?: return null
        }
    }
}

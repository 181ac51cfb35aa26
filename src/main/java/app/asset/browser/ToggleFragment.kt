/*
 * Shows a switch tied to the enabled flag in AppSettings, above a list of three items built from
 * the remote config. createBinding inflates the layout and then calls setupSwitch. setupSwitch
 * sets the switch from the stored flag and only then installs the listener, so the initial value
 * is not written back. Each item extends ValueItem, whose getDescription reads the config source,
 * extracts a value and returns a fixed text when either step yields null; otherwise it hands the
 * value to computeValue.
 */
package app.asset.browser

import ads.config.RemoteConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.databinding.ToggleBinding
import app.binding.layout.SdkManager
import app.config.remote.AppConfigDto
import app.config.remote.ConfigStore
import app.settings.AppSettings
import app.sync.clock.TimeSyncManager
import com.app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ToggleFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun create(): ToggleFragment = ToggleFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var binding: ToggleBinding
     /**
      * Every change of the switch is written straight to AppSettings.
      */
     private fun onSwitchChanged(view: CompoundButton?, isChecked: Boolean) {
        AppSettings.INSTANCE.setEnabled(isChecked)
    }


    /**
     * The state is set before the listener is attached; in the reverse order, the initial
     * assignment would trigger a write.
     */
    fun setupSwitch(){
        binding.toggle.isChecked = AppSettings.INSTANCE.isEnabled()
        binding.toggle.setOnCheckedChangeListener {
            view, isChecked -> onSwitchChanged(view,isChecked)}
    }
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    abstract class ValueItem<F : Any>(title: CharSequence) : Item(title) {

        /**
         * Extract a value of type [F] from the [AppConfigDto].
         *
         * Return `null` if the value is not available.
         */
        abstract fun extractValue(config: AppConfigDto): F?

        /**
         * @param value the non-null [F] value extracted by [extractValue]
         * @return a [CharSequence] to display as the item's description
         */
        abstract suspend fun computeValue(config: AppConfigDto, value: F): CharSequence

        /**
         * There are two separate fallbacks: a missing config source gives the first fixed text and
         * a null extracted value gives the second, so computeValue never sees null.
         */
        override suspend fun getDescription(): CharSequence {
            val cfg = ConfigStore.getConfigSource()
                ?: return StringDecoder.decodeString(byteArrayOf(), 159)

            val value: F =
                extractValue(cfg) ?: return StringDecoder.decodeString(byteArrayOf(), 13)

            return computeValue(cfg, value)
        }
    }

    /**
     * Extraction is fixed to getRemoteConfig, so a config without a remote config produces the
     * second fallback text.
     */
    abstract class ModelItem(title: CharSequence) : ValueItem<RemoteConfig>(title) {
        override fun extractValue(config: AppConfigDto): RemoteConfig? = config.getRemoteConfig()
    }

    class TextItem : ModelItem(StringDecoder.decodeString(byteArrayOf(), 143)) {
        override suspend fun computeValue(
            config: AppConfigDto,
            value: RemoteConfig,
        ): CharSequence = "${value.getValue()}"
    }
    /**
     * The description is the server time in milliseconds as a plain number from TimeSyncManager;
     * the extracted RemoteConfig is not used in it.
     */
    class DateItem : ModelItem(StringDecoder.decodeString(byteArrayOf(), 47)) {
        override suspend fun computeValue(
            config: AppConfigDto,
            value: RemoteConfig,
        ): CharSequence {
            val serverTimeMs = TimeSyncManager.getInstanceLazy().getServerTimeMs()
           return "$serverTimeMs"
        }
        /**
         * Creates a new SimpleDateFormat on each call, using the default locale and time zone.
         */
        fun formatDate(timeMillis: Long): String {
            val format = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 176))
            return format.format(Date(timeMillis))
        }
    }
    class InfoItem : ModelItem(StringDecoder.decodeString(byteArrayOf(), 225)) {
        /**
         * A null device name would appear as the text "null" because of the string template.
         */
        override suspend fun computeValue(config: AppConfigDto, value: RemoteConfig): CharSequence {
            val deviceName = SdkManager.getDeviceName()
            return "$deviceName"
        }
    }

    override suspend fun loadItems(): ArrayList<enabled> {
        // The add order sets the display order: info, text, then date. The list grows past its
        // initial capacity of 2 as needed.
        val list = ArrayList<enabled>(2)
        list.apply {
            addItem(list, InfoItem())
            addItem(list, TextItem())
            addItem(list, DateItem())
        }
        return list
    }

    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): ViewDataBinding {
        // The binding must be assigned before setupSwitch, which reads it.
        binding = ToggleBinding.inflate(inflater, viewGroup, false)
        setupSwitch()
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

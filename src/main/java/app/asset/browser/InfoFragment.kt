/*
 * Shows a diagnostic list of labelled text rows, one `BaseItem` subclass per row, each with a
 * decoded title and a suspending `getText` that reads build constants, `SdkManager`, preferences,
 * `ConfigRepository`, `ClientSettings` counters and other singletons. `createBinding` must run
 * first, because it stores the binding that `getRecyclerView` and `onActivityCreated` read.
 * `getInfoItems` fixes the order of the rows. `onActivityCreated` attaches the view model, awaits
 * its `init`, and then resets it on every update event. Several rows also open a dialog through
 * `bindSession` once `onContextAttached` gets a context that resolves to an activity.
 */
package app.asset.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.SdkManager
import app.account.session.AccountManager
import app.asset.module.core.battery.state.BatteryMonitor
import app.asset.module.core.config.ConfigRepository
import app.asset.module.core.config.model.ConfigDefaults
import app.asset.module.core.config.model.TrafficEntry
import app.asset.module.core.databinding.InfoBinding
import app.asset.module.core.flags.ConfigFlags
import app.deeplink.settings.SettingsProvider
import app.asset.module.sdk.provider.Holder
import app.asset.module.sdk.version.VersionInfo
import app.base.lib.core.ext.android.context.findActivity
import ads.config.ClientSettings
import app.base.lib.core.util.log.LogUtils
import app.base.lib.core.util.prefs.PrefsStore
import app.base.lib.data.keys.store.StoreKeys
import app.build.generated.config.values.BuildInfo
import app.common.builder.strings.TextBuilders
import app.net.service.carrier.info.provider.CarrierProvider
import app.sync.clock.TimeSyncManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class InfoFragment : BaseFragment() {

    /**
     * Assigned only in `createBinding`. Reading it earlier, through `getRecyclerView` or
     * `onActivityCreated`, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: InfoBinding
    /**
     * The provider is built on first access and scoped to this fragment, so the same view model
     * instance is returned each time.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[InfoViewModel::class.java] }
    private val viewModel get() = viewModelLazy.value

    /**
     * Maps view ids to views found in the current hierarchy. It is cleared in `onDestroyView` so
     * that views from a destroyed hierarchy are never handed back.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() = viewCache.clear()

    override fun findViewCached(id: Int): View? {
        // A cache hit is returned directly; otherwise the id is looked up in the current view.
        // Only non-null results are stored, so a missing id or an absent view yields null and is
        // searched again on the next call.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * The order of the `addItem` calls is the order of the rows. Twenty-three items are added, so
     * the list grows past its initial capacity of 16 once.
     */
    override suspend fun getInfoItems(): ArrayList<Item> {
        return ArrayList<Item>(16).apply {
            addItem(this, AppNameItem())
            addItem(this, ModuleItem())
            addItem(this, ProcessItem())
            addItem(this, DeviceInfoItem())
            addItem(this, PackageVersionItem())
            addItem(this, RootItem())
            addItem(this, SystemItem())
            addItem(this, CpuItem())
            addItem(this, KernelItem())
            addItem(this, MemoryItem())
            addItem(this, NetworkItem())
            addItem(this, UptimeItem())
            addItem(this, RootSummaryItem())
            addItem(this, PluginItem())
            addItem(this, SensorItem())
            addItem(this, SelinuxItem())
            addItem(this, SessionItem())
            addItem(this, CarrierItem())
            addItem(this, DateItem())
            addItem(this, ProfileItem())
            addItem(this, TrafficItem())
            addItem(this, AppVersionItem())
            addItem(this, BatteryItem())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Not attached to the container, since the fragment framework adds the returned root
        // itself. The binding is stored before returning so later callbacks can use it.
        return InfoBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is bound before the coroutine starts, so layout bindings can read it
        // while `init` is still running.
        binding.setViewModel(viewModel)

        // The observer is registered only after the suspending `init` finishes. If the update
        // LiveData already holds a value at that point, the observer receives it at once and
        // `reset` runs immediately.
        uiScope().launch {
            viewModel.init()
            // The Boolean payload is ignored; any emission, true or false, triggers `reset`.
            viewModel.getUpdateEvent().observe(this@InfoFragment, Observer<Boolean> {
                viewModel.reset()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views once the view hierarchy is gone.
        clearViewCache()
    }

    class AppNameItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 129)) {
        override suspend fun getText(): CharSequence {
            return BuildInfo.APP_NAME
        }
    }

    class ModuleItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 234)) {
        override suspend fun getText(): CharSequence {
            // Logs the module name before returning the same value as the row text.
            LogUtils.d(
                StringDecoder.decodeString(byteArrayOf(), 169),
                StringDecoder.decodeString(byteArrayOf(), 24) + BuildInfo.MODULE_NAME
            )
            return BuildInfo.MODULE_NAME
        }
    }

    class ProcessItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 239)) {
        override suspend fun getText(): CharSequence {
            // Read with an empty default. When nothing is stored, the row ends with the decoded
            // separator followed directly by ")".
            val mode =
                PrefsStore.getString(getAppContext(), StringDecoder.decodeString(byteArrayOf(), 200), "")
            return SdkManager.getAppKeyValue() + StringDecoder.decodeString(byteArrayOf(), 50) + mode + ")"
        }
    }

    class PackageVersionItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 104)) {
        /**
         * Calls the base behaviour first. A dialog is bound only if the context is non-null and
         * `findActivity` finds an activity; the subscription result is ignored.
         */
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)

            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    ChannelConfig.getInstance()
                        .bindSession(
                            activity.supportFragmentManager,
                            StringDecoder.decodeString(byteArrayOf(), 92)
                        )
                        .subscribeBy { }
                }
            }
        }

        override suspend fun getText(): CharSequence {
            // If the package lookup throws, the row shows a fixed decoded text instead of
            // propagating the exception.
            val packageInfo = try {
                getAppContext().packageManager.getPackageInfo(getAppContext().packageName, 0)
            } catch (ex: Exception) {
                return StringDecoder.decodeString(byteArrayOf(), 74)
            }
            // Produces the version name, a decoded separator, the numeric version code and a
            // closing ')'.
            return TextBuilders.appendIntAndClose(
                StringBuilder()
                    .append(packageInfo.versionName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 18)),
                packageInfo.versionCode,
                ')'
            )
        }
    }

    class DeviceInfoItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 242)) {
        override suspend fun getText(): CharSequence {
            val deviceInfo = SdkManager.getDeviceInfoInstance()
            // Joins kernel name and kernel version, each preceded by its own decoded text.
            return StringDecoder.decodeString(byteArrayOf(), 16) + deviceInfo.getKernelName() +
                            StringDecoder.decodeString(byteArrayOf(), 103) + deviceInfo.getKernelVersion()
        }
    }

    class RootItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 167)) {
        override suspend fun getText(): CharSequence {
            return SdkManager.getSdkVersion()
        }
    }

    class SystemItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 205)) {
        override suspend fun getText(): CharSequence {
            return StringDecoder.decodeString(byteArrayOf(), 183) + SdkManager.getAppIdValue()
        }
    }

    class KernelItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 35)) {
        override suspend fun getText(): CharSequence {
            return SdkManager.getBuildId() + StringDecoder.decodeString(byteArrayOf(), 11) +
                    SdkManager.getUpdateCount() + ")"
        }
    }

    class MemoryItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 196)) {
        override suspend fun getText(): CharSequence {
            return SdkManager.getAppProcessName()
        }
    }

    class CpuItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 187)) {
        override suspend fun getText(): CharSequence {
            return SdkManager.getDeviceId()
        }
    }

    class NetworkItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 109)) {
        override suspend fun getText(): CharSequence {
            // Three cases: no cached record, a record with no entries, or the entry count. For
            // example, three entries give the decoded prefix followed by "3]".
            return TimeSyncManager.getInstance().getCachedRecord().let {
                when {
                    it == null -> StringDecoder.decodeString(byteArrayOf(), 182)
                    it.getRecords().isEmpty() -> StringDecoder.decodeString(byteArrayOf(), 139)
                    else -> StringDecoder.decodeString(byteArrayOf(), 132) + it.getRecords().size + "]"
                }
            }
        }
    }

    class UptimeItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 33)) {

        // Labels the interval and marks whether it is still running since the stored timestamp
        private fun formatInterval(interval: Long, label: String): String {
            // `blockingGet` blocks the calling thread until the timestamp arrives and rethrows any
            // error from the `Single`. The state starts as one decoded text and switches to the
            // other only for a positive interval whose elapsed seconds since the timestamp are
            // below it. With an interval of 60, a timestamp 30 s old gives 30 < 60 and switches;
            // one 90 s old keeps the default. Intervals of 0 or -1 never switch.
            return SdkManager.getTimestamp().map { timestamp ->
                var state = StringDecoder.decodeString(byteArrayOf(), 155)
                if (interval > 0L) {
                    if (Math.abs(System.currentTimeMillis() - timestamp) / 1000L < interval) {
                        state = StringDecoder.decodeString(byteArrayOf(), 83)
                    }
                }
                // -1 is the value `getText` passes when the strategy has no interval, and it is
                // shown as a decoded placeholder. Any other value, including other negatives, is
                // printed as a number.
                val value = if (interval != -1L) interval.toString()
                else StringDecoder.decodeString(byteArrayOf(), 208)
                val builder = TextBuilders.startWith(label)
                TextBuilders.appendWithPrefix(byteArrayOf(), 245, builder, value)
                TextBuilders.appendDecodedAndBuild(byteArrayOf(), 55, builder, state)
            }.blockingGet()
        }

        /**
         * A dialog is opened only when the context resolves to an activity; a null context or a
         * non-activity context does nothing.
         */
        override fun onContextAttached(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    PluginDialog.newInstance()
                        .bindSession(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 63))
                        .subscribeBy { }
                }
            }
        }

        /**
         * Every fragment is computed before the final branch, so the blocking counter reads and
         * the three `formatInterval` calls run even when the config is null or disabled.
         */
        override suspend fun getText(): CharSequence {
            val config = ConfigRepository.getConfig()
            val strategy = config?.getStrategy()
            // Null when the config, strategy or entry list is missing; otherwise the entries are
            // joined with the default ", " separator.
            val primaryEntries = strategy?.getPrimaryEntries()?.joinToString { it.toString() }
            // Null without a strategy. Otherwise it holds the mode, the secondary entries, and the
            // stored primary count followed by its limit in parentheses.
            val secondaryText = config?.getStrategy()?.let { current ->
                val secondaryEntries = current.getSecondaryEntries()?.joinToString { it.toString() }
                // Blocks the coroutine's thread until the stored count is returned.
                val primaryCount = ClientSettings.getInstance()
                    .getInt(StoreKeys.getPrimaryCountKey()).blockingGet()
                val primaryLimit = current.getPrimaryLimit()
                val builder = StringBuilder()
                builder.append(StringDecoder.decodeString(byteArrayOf(), 252))
                builder.append(current.getMode())
                TextBuilders.appendWithSeparator(byteArrayOf(), 100, builder, secondaryEntries)
                builder.append(StringDecoder.decodeString(byteArrayOf(), 101)).append(primaryCount)
                    .append('(').append(primaryLimit)
                TextBuilders.closeWithDecoded(byteArrayOf(-125, -34), 205, builder)
            }
            // Each of the four types may be null. `StringBuilder` then appends the text "null" in
            // that slot, so the row keeps all four positions.
            val typesText = config?.getTypes()?.let { types ->
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 67))
                    .append(types.getFirst()?.getType())
                    .append(StringDecoder.decodeString(byteArrayOf(), 153))
                    .append(types.getSecond()?.getType())
                    .append(StringDecoder.decodeString(byteArrayOf(), 128))
                    .append(types.getThird()?.getType())
                    .append(StringDecoder.decodeString(byteArrayOf(), 250))
                    .append(types.getFourth()?.getType())
                    .toString()
            }
            // Null without a version config, so the version fragment has no value in that case.
            val versionText = config?.getVersionConfig()?.let {
                StringDecoder.decodeString(byteArrayOf(), 73) + it.getValue()
            }
            // Falls back to 0 when the config, traffic section or item list is missing.
            val trafficSize = config?.getTraffic()?.getItems()?.size ?: 0
            val trafficText = TextBuilders.buildWithInt(byteArrayOf(), 229, StringBuilder(), trafficSize)
            // Each missing interval is passed as -1, which `formatInterval` renders as its
            // placeholder.
            val firstInterval = formatInterval(
                strategy?.getFirstInterval() ?: -1L,
                StringDecoder.decodeString(byteArrayOf(), 174)
            )
            val secondInterval = formatInterval(
                strategy?.getSecondInterval() ?: -1L,
                StringDecoder.decodeString(byteArrayOf(), 60)
            )
            val thirdInterval = formatInterval(
                strategy?.getThirdInterval() ?: -1L,
                StringDecoder.decodeString(byteArrayOf(), 172)
            )
            // The limit falls back to 50 whenever the config or strategy is missing.
            val secondaryLimit = config?.getStrategy()?.getSecondaryLimit() ?: 50
            val secondaryCount = ClientSettings.getInstance()
                .getInt(StoreKeys.getSecondaryCountKey()).blockingGet()
            // For example, a stored count of 12 with the default limit gives the decoded prefix,
            // then "12(50)".
            val limitText = StringDecoder.decodeString(byteArrayOf(), 105) + secondaryCount + "(" + secondaryLimit + ")"
            // Same fallback of 50 as the secondary limit.
            val tertiaryLimit = config?.getStrategy()?.getTertiaryLimit() ?: 50
            val tertiaryCount = ClientSettings.getInstance()
                .getInt(StoreKeys.getTertiaryCountKey()).blockingGet()
            // These four values may each be null; all of them are handed to `TextBuilders`
            // together with their decoded prefixes.
            val header = config?.getStrategy()?.getHeader()
            val body = config?.getStrategy()?.getBody()
            val note = config?.getStrategy()?.getNote()
            val footer = config?.getStrategy()?.getFooter()
            val extraEntries = config?.getStrategy()?.getExtraEntries()?.joinToString { it.toString() }

            // Assembles the detail part in a fixed order: header, extra entries, tertiary count
            // with "(" and limit, body, footer, and finally note through the closing helper.
            val detailBuilder = StringBuilder()
            TextBuilders.appendWithPrefix(byteArrayOf(), 18, detailBuilder, header)
            TextBuilders.appendWithSeparator(byteArrayOf(), 12, detailBuilder, extraEntries)
            detailBuilder.append(StringDecoder.decodeString(byteArrayOf(), 193))
            detailBuilder.append(tertiaryCount)
            detailBuilder.append('(')
            detailBuilder.append(tertiaryLimit)
            TextBuilders.appendWithPrefix(byteArrayOf(), 223, detailBuilder, body)
            TextBuilders.appendWithPrefix(byteArrayOf(), 220, detailBuilder, footer)
            val detailText = TextBuilders.appendDecodedValueAndBuild(byteArrayOf(), 83, detailBuilder, note)

            // Exactly one outcome is returned: one decoded text for a missing config, another for
            // a disabled config, or the full summary built below.
            return if (config == null) {
                StringDecoder.decodeString(byteArrayOf(), 106)
            } else if (!config.isEnabled()) {
                StringDecoder.decodeString(byteArrayOf(), 139)
            } else {
                // Order of the summary: the three intervals, primary entries, secondary block,
                // traffic count, types, version, secondary limit and the detail part, then a
                // decoded suffix.
                val summaryBuilder = StringBuilder()
                TextBuilders.appendWithPrefix(byteArrayOf(), 240, summaryBuilder, firstInterval)
                TextBuilders.appendWithPrefix(byteArrayOf(), 118, summaryBuilder, secondInterval)
                TextBuilders.appendWithPrefix(byteArrayOf(), 191, summaryBuilder, thirdInterval)
                TextBuilders.appendWithPrefix(byteArrayOf(), 223, summaryBuilder, primaryEntries)
                TextBuilders.appendWithSeparator(byteArrayOf(), 14, summaryBuilder, secondaryText)
                TextBuilders.appendWithSeparator(byteArrayOf(), 163, summaryBuilder, trafficText)
                TextBuilders.appendWithPrefix(byteArrayOf(), 184, summaryBuilder, typesText)
                TextBuilders.appendWithPrefix(byteArrayOf(), 48, summaryBuilder, versionText)
                TextBuilders.appendWithSeparator(byteArrayOf(), 252, summaryBuilder, limitText)
                TextBuilders.appendWithPrefix(byteArrayOf(), 168, summaryBuilder, detailText)
                TextBuilders.buildWithDecoded(byteArrayOf(), 181, summaryBuilder)
            }
        }
    }

    class RootSummaryItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 182)) {
        override suspend fun getText(): CharSequence {
            // A null or empty item list returns a fixed decoded text; otherwise the item count is
            // shown followed by "]".
            val items = ConfigRepository.getConfig()?.getItems()
            if (items == null || items.isEmpty()) {
                return StringDecoder.decodeString(byteArrayOf(), 199)
            }
            return StringDecoder.decodeString(byteArrayOf(), 196) + items.size + "]"
        }
    }

    class PluginItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 73)) {
        /**
         * Opens the key list dialog, but only when the context resolves to an activity.
         */
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)

            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    KeyListItem.getInstance()
                        .bindSession(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 143))
                        .subscribeBy { }
                }
            }
        }

        override suspend fun getText(): CharSequence {
            // Starts with one of two decoded texts depending on readiness, then "[", 1 or 0 for
            // the foreground state, and a decoded separator.
            val builder = StringBuilder().append(if (SdkManager.isReady()) StringDecoder.decodeString(byteArrayOf(), 123) else StringDecoder.decodeString(byteArrayOf(), 42))
                .append('[').append(if (SdkManager.isInForeground()) 1 else 0)
                .append(StringDecoder.decodeString(byteArrayOf(), 120))
            // Typed `Any` so that either the strategy's state or the fallback -1 fits. The
            // fallback is used when the config, strategy or state is missing.
            val state: Any = ConfigRepository.getConfig()?.getStrategy()?.getState() ?: -1
            return TextBuilders.appendObjectAndClose(builder, state, ']')
        }
    }

    class BatteryItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 14)) {
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)

            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    ActivityTracker
                        .getInstance()
                        .bindSession(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 111))
                        .subscribeBy { }
                }
            }
        }

        override suspend fun getText(): CharSequence {
            // The state may be null; in that case `state?.getValue()` passes null into the
            // bracketed text.
            val state = BatteryMonitor.getState()
            return TextBuilders.appendValueAndClose(TextBuilders.startWithChar('['), state?.getValue(), ']')
        }
    }

    class SensorItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 98)) {

        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)

            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    // The route result is used only if it is a `BaseFragment`. A null or any other
                    // result means no dialog is shown.
                    val router = ARouter.getInstance()
                    val target = router.build(
                        StringDecoder.decodeString(byteArrayOf(), 17)
                    ).navigation()
                    // Only fragments that can be shown as a dialog are opened
                    val dialog = target as? BaseFragment
                    if (dialog != null) {
                        dialog
                            .bindSession(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 157))
                            ?.subscribeBy { }
                    }
                }
            }
        }

        override suspend fun getText(): CharSequence {
            // Comparing with `== true` turns a null flag value into false, so the row always shows
            // a boolean.
            return TextBuilders.startWithChar('[')
                .append(ConfigFlags.getFlag().value == true)
                .append(StringDecoder.decodeString(byteArrayOf(), 206))
                .append(ConfigFlags.getLevel())
                .append(StringDecoder.decodeString(byteArrayOf(), 98)).append(SdkManager.getSystemProperty())
                .append(']')
                .toString()
        }
    }

    class SelinuxItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 213)) {
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)
        }

        override suspend fun getText(): CharSequence {
            // A null result leaves `level` null, which falls to the `else` text. A non-null object
            // that is not a `Holder` makes the cast throw.
            val level = (SettingsProvider
                .get(StringDecoder.decodeString(byteArrayOf(), 237)) as Holder?)
                ?.getLevel()
            // Only the levels -1, 0, 1 and 2 have their own texts; every other value, including
            // null, shares the last one.
            return when (level) {
                -1 -> StringDecoder.decodeString(byteArrayOf(), 86)
                0 -> StringDecoder.decodeString(byteArrayOf(), 185)
                1 -> StringDecoder.decodeString(byteArrayOf(), 65)
                2 -> StringDecoder.decodeString(byteArrayOf(), 104)
                else -> StringDecoder.decodeString(byteArrayOf(), 6)
            }
        }
    }

    class SessionItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 161)) {
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)
        }

        override suspend fun getText(): CharSequence {
            // The token is wrapped between a decoded prefix and "]".
            return StringDecoder.decodeString(byteArrayOf(), 211) + AccountManager.getToken() + "]"
        }
    }

    class CarrierItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 169)) {
        override fun onContextAttached(context: Context?, position: Int) {
            super.onContextAttached(context, position)
        }

        override suspend fun getText(): CharSequence {
            // The carrier name is wrapped between a decoded prefix and "]".
            return StringDecoder.decodeString(byteArrayOf(), 28) + CarrierProvider.getInstance().getCarrierName() + "]"
        }
    }

    class ProfileItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 125)) {
        override suspend fun getText(): CharSequence {
            // One of two decoded texts, chosen by the version flag.
            val enabled = if (VersionInfo.isEnabled()) StringDecoder.decodeString(byteArrayOf(), 234)
            else StringDecoder.decodeString(byteArrayOf(), 66)
            val category = ConfigRepository.getConfig()?.getProfile()?.getCode()
            // A fresh `ConfigDefaults` is created on every call and appended through its string
            // form.
            val defaults = ConfigDefaults()
            val builder = TextBuilders.startWith(enabled)
            TextBuilders.appendWithSeparator(byteArrayOf(), 90, builder, category)
            val result = builder.append(StringDecoder.decodeString(byteArrayOf(), 65))
                .append(defaults)
            return TextBuilders.buildWithDecoded(byteArrayOf(), 92, result)
        }
    }

    class TrafficItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 11)) {
        /**
         * Used as the first part of the record key for every traffic entry, so all entries share
         * this prefix.
         */
        private val label = StringDecoder.decodeString(byteArrayOf(), 171)

        private fun getTrafficLatency(item: TrafficEntry): Single<Long> {
            // Reads the stored latency for the entry's record, defaulting to 0 when nothing is
            // stored.
            return ClientSettings.getInstance().timeoutFor(
                ClientSettings.createRecord(label, item.getName()), 0L
            )
        }

        override suspend fun getText(): CharSequence {
            // Returns early when there is no traffic section; a disabled section returns a
            // different decoded text on the next line.
            val traffic = ConfigRepository.getConfig()?.getTraffic()
                ?: return StringDecoder.decodeString(byteArrayOf(), 239)
            if (!traffic.isEnabled()) return StringDecoder.decodeString(byteArrayOf(), 45)
            // Each entry becomes "name:type:latency-text", and entries are joined with ", ". If
            // the item list is null, `infoText` is null and the template yields "[null]".
            val infoText = traffic.getItems()?.map { item ->
                val name = item.getName()
                val type = item.getType()
                // Two specific type values are replaced by decoded display texts; any other type
                // is shown unchanged.
                val typeText = when (type) {
                    StringDecoder.decodeString(byteArrayOf(), 135) -> StringDecoder.decodeString(byteArrayOf(), 204)
                    StringDecoder.decodeString(byteArrayOf(), 206) -> StringDecoder.decodeString(byteArrayOf(), 76)
                    else -> item.getType()
                }
                // Blocks once per entry, so N entries mean N sequential reads on the calling
                // thread.
                val latency = getTrafficLatency(item).blockingGet()
                // Only latencies above 1000 pick the first text. For example, 1500 picks it, while
                // exactly 1000 or the default 0 picks the second.
                name + ":" + typeText + ":" + (if (latency > 1000L) StringDecoder.decodeString(byteArrayOf(), 56)
                else StringDecoder.decodeString(byteArrayOf(), 200))
            }?.joinToString { it }
            return "[$infoText]"
        }
    }


    class DateItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 122)) {
        override suspend fun getText(): CharSequence {
            // Any exception, including an error rethrown by `blockingGet`, leaves the date empty
            // instead of failing the row. The pattern is formatted with the default locale.
            val dateInfo = try {
                SdkManager.getTimestamp().blockingGet()
                    .let { SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 179)).format(Date(it)) }
            } catch (ex: java.lang.Exception) {
                ""
            }
            // Produces the time label, a decoded separator, the formatted date (possibly empty)
            // and ")".
            return TimeInfo.getLabel() + StringDecoder.decodeString(byteArrayOf(), 9) + dateInfo + ")"
        }
    }

    class AppVersionItem : BaseItem(StringDecoder.decodeString(byteArrayOf(), 147)) {
        override suspend fun getText(): CharSequence {
            // Returns the version string directly, with no surrounding text.
            return VersionInfo.getVersion()
        }
    }
}

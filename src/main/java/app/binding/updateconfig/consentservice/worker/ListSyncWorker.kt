/*
 * Loads the current item group from DataSource, hands its items to WidgetProvider.updateConfig,
 * then updates and refreshes the widgets on the main thread. The retry delay is the fixed interval
 * from UpdateConfig.
 */
package app.binding.updateconfig.consentservice.worker

import app.binding.feature.home.config.UpdateConfig
import app.binding.feature.home.config.widget.WidgetManager
import app.catalog.DataSource
import app.cpu.ad.ItemGroupBase
import app.state.event.Resource
import com.ui.fragments.search.data.config.SdkConfig
import app.util.lazy.sync.SyncPolicy
import com.app.util.StringDecoder
import com.dalravik.WidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListSyncWorker : SyncPolicy() {

    override val tag: String
        get() = StringDecoder.decodeString(byteArrayOf(), 193)

    override suspend fun shouldRun(): Boolean {
        val string0 = StringDecoder.decodeString(byteArrayOf(), 239)
        val string1 = StringDecoder.decodeString(byteArrayOf(), 61)
        SdkConfig.info(string0, string1)
        val dataSource: DataSource = DataSource.getInstance()
        // The cast throws if load() returns something other than a Resource. A null value gives a
        // null list, and that null is passed on to setItems.
        val resource = dataSource.load() as Resource<*>
        val itemGroupBase: ItemGroupBase? = resource.value as ItemGroupBase?
        val list = itemGroupBase?.items

        WidgetProvider.updateConfig.setItems(list)

        // The widgets are updated only after setItems, so they see the new list.
        withContext(Dispatchers.Main) {
            WidgetManager.update()
            WidgetManager.refresh()
        }

        return true
    }

    /**
     * The attempt count is ignored, so every retry waits the same configured interval.
     */
    override fun getRetryDelay(attempt: Int): Long {
        val updateConfig : UpdateConfig = UpdateConfig.instance
        return updateConfig.updateIntervalMillis
    }

    companion object {
        @JvmField
        val KEY: String = StringDecoder.decodeString(byteArrayOf(), 143)
    }
}

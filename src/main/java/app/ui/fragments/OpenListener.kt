package app.ui.fragments

import androidx.fragment.app.Fragment
import app.state.event.Callback2
import app.state.Resource
import app.ui.fragments.core.TabLoader
import app.ui.fragments.model.ChannelItem
import app.ui.fragments.model.HotSearchItem
import app.crypto.aes.log.printer.JsonLogger
import com.app.util.StringDecoder

/**
 * No-op [WidgetApi] implementation: every call is logged and answered with
 * `false`, `null` or a failed [Resource].
 */
class OpenListener : WidgetApi {

    companion object {
        @JvmField
        val mFirstBanner = StringDecoder.decodeString(byteArrayOf(), 18)
    }

    /**
     * Each override writes a debug entry to TabLoader.logger before answering, so the log is
     * written even though the answer never changes; isReady is false on every call.
     */
    override fun isReady(): Boolean {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 248), StringDecoder.decodeString(byteArrayOf(), 56))
        return false
    }

    /**
     * The position argument is never read, and the callback runs synchronously inside this call
     * with a Resource built from a message alone.
     */
    override fun loadAll(position: Int, callback: Callback2<Resource<List<ChannelItem>>>) {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 235), StringDecoder.decodeString(byteArrayOf(), 250))
        callback.accept(Resource.FACTORY.create(message = StringDecoder.decodeString(byteArrayOf(), 59)))
    }

    /**
     * The class keeps no state, so this answer cannot change between calls.
     */
    override fun isLegacyMode(): Boolean {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 84), StringDecoder.decodeString(byteArrayOf(), 59))
        return false
    }

    /**
     * Nothing is enabled here: the callback receives false at once, before the method returns.
     */
    override fun setEnabled(callback: Callback2<Boolean>) {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 21), StringDecoder.decodeString(byteArrayOf(), 211))
        callback.accept(false)
    }

    /**
     * This follows the loadAll pattern, so callers get the Resource through the callback before
     * this call returns.
     */
    override fun fetchItems(callback: Callback2<Resource<List<HotSearchItem>>>) {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 214), StringDecoder.decodeString(byteArrayOf(), 142))
        callback.accept(Resource.FACTORY.create(message = StringDecoder.decodeString(byteArrayOf(), 86)))
    }

    /**
     * The channel and position arguments are not read, so every channel gets the same answer.
     */
    override fun fetchItemsWithHeaders(channel: ChannelItem, position: Int, callback: Callback2<Resource<List<HotSearchItem>>>) {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 3), StringDecoder.decodeString(byteArrayOf(), 107))
        callback.accept(Resource.FACTORY.create(message = StringDecoder.decodeString(byteArrayOf(), 21)))
    }

    /**
     * This is false on every call, like isLegacyMode.
     */
    override fun isLegacyWidget(): Boolean {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 90), StringDecoder.decodeString(byteArrayOf(), 168))
        return false
    }

    /**
     * This returns null for any position and name, so callers must handle a missing Fragment.
     */
    override fun createFragment(position: Int, name: String): Fragment? {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 193), StringDecoder.decodeString(byteArrayOf(), 63))
        return null
    }

    /**
     * The category and key arguments are ignored, and null comes back every time.
     */
    override fun createTabFragment(category: String, key: String): Fragment? {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 70), StringDecoder.decodeString(byteArrayOf(), 3))
        return null
    }

    /**
     * Like fetchItems, this ignores position and answers through the callback before returning.
     */
    override fun loadItems(position: Int, callback: Callback2<Resource<List<HotSearchItem>>>) {
        JsonLogger.debug(TabLoader.logger, StringDecoder.decodeString(byteArrayOf(), 105), StringDecoder.decodeString(byteArrayOf(), 73))
        callback.accept(Resource.FACTORY.create(message = StringDecoder.decodeString(byteArrayOf(), 112)))
    }
}

/*
 * A sync policy whose run step logs, starts RefreshManager.refresh without waiting for it, and
 * reports success at once.
 */
package app.settings

import app.common.app.ConsentService.Logger2
import app.util.lazy.sync.SyncPolicy
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ListItem : SyncPolicy() {

    override val tag: String
        get() = StringDecoder.decodeString(byteArrayOf(), 169)

    override val isAllowed: Boolean
        get() = false

    override suspend fun shouldRun(): Boolean {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 201))

        // refresh is marked MainThread, so it is dispatched to the main dispatcher instead of
        // running on the worker.
        GlobalScope.launch(Dispatchers.Main) { RefreshManager.refresh() }

        return true
    }

    override fun getRetryDelay(attempt: Int): Long {
        return 0L
    }
}

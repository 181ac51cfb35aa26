/*
 * Holds the process-wide current InfoSource and the activation, loading and logging flags in a
 * lazily created singleton. activate stores the given source, initializes TimeSyncManager, sets up
 * AutoSize and only then marks itself active, logging through JsonLogger before and after.
 * setEnabled also pushes its flag into AppLogger.
 */
package app.databinding5

import androidx.lifecycle.MutableLiveData
import app.crypto.aes.StringPreference
import app.core.databinding5.source.InfoSource
import app.state.event.AppInfoSource
import app.sync.clock.TimeSyncManager
import app.crypto.aes.log.printer.AppLogger
import app.crypto.aes.log.printer.JsonLogger
import com.app.util.StringDecoder
import kotlin.jvm.JvmStatic

/**
 * 現在のソースと有効化状態を保持するシングルトンクラス。
 *
 * @property current 現在設定されているソース
 */
class SourceManager private constructor() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 1)
        @JvmStatic
        fun getInstance(): SourceManager = instanceLazy.value
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val instanceLazy = lazy { SourceManager() }
    }
    var current: InfoSource = AppInfoSource()

    /** [current] in call form, as the consent hooks read it. */
    fun current(): InfoSource = current
    val activeLiveData = MutableLiveData<Boolean>(false)

    /**
     * 有効化済みかどうかをチェック
     * @return 有効化状態
     */
    fun isActive(): Boolean {
        // A null LiveData value counts as inactive.
        return activeLiveData.value ?: false
    }

    val loadingLiveData = MutableLiveData<Boolean>(false)

    private var enabled = false
    fun setEnabled(value: Boolean) {
        enabled = value
        AppLogger.getInstance().isEnabled = enabled
    }
    fun isEnabled() = enabled

    /**
     * 有効化する
     * すでに有効な場合は何もしません
     * @param r 設定するソース
     */
    fun activate(r: InfoSource) {
        // This guard makes repeated calls no-ops once activeLiveData is true, so the source cannot
        // be replaced through activate after that.
        if (isActive()) {
            return
        }

        StringPreference.apply {
            JsonLogger.id(
                this,
                StringDecoder.decodeString(byteArrayOf(), 18),
                StringDecoder.decodeString(byteArrayOf(), 26)
            )
            current = r
            TimeSyncManager.getInstance().initialize()
            AutoSizeSetup.setup()
            // Set last, so an exception in an earlier step leaves the manager inactive and
            // activate can run again; setValue must be called on the main thread.
            activeLiveData.value = true
            JsonLogger.id(
                this,
                StringDecoder.decodeString(byteArrayOf(), 20),
                StringDecoder.decodeString(byteArrayOf(), 191)
            )
        }
    }
}

/*
 * Wraps a news-feed SDK: loadUserName fetches the current user's name in a coroutine and then
 * starts the SDK with it, and createFragment builds a news widget fragment. Every widget's params
 * carry the same listener, which only logs SDK events. cachedName keeps the last name that was
 * fetched.
 */
package app.loading.progress

import androidx.fragment.app.Fragment
import com.app.util.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.core.base.viewmodel.BaseViewModel
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.JsonLogger
import com.ui.fragments.search.data.config.SdkConfig
import app.core.base.service.user.tools.ConsentTools
import app.dp.init.SdkInitializer
import app.core.ui.feature.data.ConsentService

class NewsFragment : BaseViewModel() {

    private val repository by lazy { ConsentService() }
    var cachedName: String? = null
        private set
    /**
     * A fresh params object is obtained on each call, allowed to show the detail lock, and given
     * newsListener. The !! throws if obtain returns null.
     */
    private fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params!!.allowDetailShowLock(true)
        params!!.listener(newsListener)
        return params!!
    }

    fun loadUserName() {
        val sdkReady = SdkInitializer.instance.initStatus.value ?: false
        // A null init status counts as not ready, so the lookup and SDK start still run.
        if (sdkReady) return
        launch {
            val uid = ConsentTools.getInstance().getCurrentUser()?.getUid()
            // Stays null when there is no user id; the SDK is started either way
            var name: String? = null
            if (uid.isNullOrEmpty()) {
                JsonLogger.log(
                    SdkConfig,
                    StringDecoder.decodeString(byteArrayOf(), 68),
                    StringDecoder.decodeString(byteArrayOf(), 129)
                )
            } else {
                // The repository is asked only for a non-empty uid. cachedName is written only
                // here, so it keeps its old value when there is no user.
                name = repository.fetchName(uid)
                cachedName = name
            }
            // Runs after the lookup in both branches, so the SDK starts with a null name when
            // there is no uid.
            SdkInitializer.instance.startSdk(
                AppHolder.context,
                name
            )
        }
    }

    fun createFragment(style: Int): Fragment {
        // Only style 1 gives the one-tab widget. Any other value, such as 0 or 2, gives the tabbed
        // widget.
        val widget = if (style == 1)
            DPSdk.factory().createNewsOneTab(buildParams())
        else
            DPSdk.factory().createNewsTabs(buildParams())
        // Throws if the factory returns a null widget or a null fragment.
        return widget!!.getFragment()!!
    }

    /**
     * Each override calls super first and then logs. None of them reads the data map.
     */
    private val newsListener: IDPNewsListener = object : IDPNewsListener() {
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 81),
                StringDecoder.decodeString(byteArrayOf(), 57)
            )
        }

        override fun onDPVideoPlay(data: Map<String, Any>?) {
            super.onDPVideoPlay(data)
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 247),
                StringDecoder.decodeString(byteArrayOf(), 201)
            )
        }

        override fun onDPNewsItemClick(data: Map<String, Any>?) {
            super.onDPNewsItemClick(data)
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 138),
                StringDecoder.decodeString(byteArrayOf(), 26)
            )
        }

        override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 218),
                StringDecoder.decodeString(byteArrayOf(), 142)
            )
        }

        override fun onDPNewsDetailExit(data: Map<String, Any>?) {
            super.onDPNewsDetailExit(data)
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 139),
                StringDecoder.decodeString(byteArrayOf(), 10)
            )
        }
    }

    companion object {
        /**
         * Exposes the decoded constant to Java as a static field. It is decoded once, when the
         * companion is initialized.
         */
        @JvmField
        val TEXT_CONSTANT = StringDecoder.decodeString(byteArrayOf(), 10)

    }
}

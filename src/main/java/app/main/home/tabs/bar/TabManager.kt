/*
 * Supplies the tab bar's channel items from remote config and keeps the TabLayout's custom tab
 * views in step with a list of ConsentService.TabItem entries, finding each tab by its type. A
 * tab's position in that list is taken as its position in the TabLayout, so both must stay in the
 * same order. Fragments are attached to items by prepareFragments, which fills them from each
 * item's loaded fragment or its stream; filterValid then keeps only enabled items that got one.
 * Count and enabled-state changes go out as in-process local broadcasts. createFragmentObservable
 * picks how a channel item's fragment is built and reports every refusal as an Observable error.
 */
package app.main.home.tabs.bar

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.core.activity.link.LinkRequest
import app.common.format.text.AdTypeFormatter
import app.binding.layout.SdkManager
import app.config.remote.ConfigStore
import ads.config.ChannelConfig
import app.main.home.tabs.bar.view.TabCustomView
import app.feature.core.page.loader.FragmentLoader
import app.main.home.tabs.loader.FragmentRequest
import app.core.common.util.log.AppLogger
import com.app.util.StringDecoder
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable

object TabManager {

    /**
     * Used as the message prefix, before the type, when updateTabView cannot find a tab.
     */
    @JvmField
    val text = StringDecoder.decodeString(byteArrayOf(), 179)

    /**
     * Reads the config source again on each call and always returns four entries in
     * first-to-fourth order; a missing source, channel config or tab gives a null entry rather
     * than a shorter list.
     */
    fun getDefaultItems(): List<ChannelConfig.ChannelItem?> {
        val list = mutableListOf<ChannelConfig.ChannelItem?>()
        val tab1 = ConfigStore.getConfigSource()?.getChannelConfig()?.getFirstTab()
        val tab2 = ConfigStore .getConfigSource()?.getChannelConfig()?.getSecondTab()
        val tab3 = ConfigStore .getConfigSource()?.getChannelConfig()?.getThirdTab()
        val tab4 = ConfigStore .getConfigSource()?.getChannelConfig()?.getFourthTab()

        list.add(tab1)
        list.add(tab2)
        list.add(tab3)
        list.add(tab4)

        return list

    }

    // 根据 type 字段找到 ChannelItem
    fun getItemByType(type: String): ChannelConfig.ChannelItem? {
        // Rebuilds the list from config on every call; the first item whose type matches wins, or
        // null if none does.
        return getDefaultItems().findItemByType(type)
    }

    fun List<ChannelConfig.ChannelItem?>.findItemByType(type: String): ChannelConfig.ChannelItem? {
        // Null entries never match, because their safe call yields null and type is non-null.
        return this.find { it?.getType() == type }
    }

    // 按 type 查找頁签索引，找不到返回 -1
    private fun List<ConsentService.TabItem>.findIndexByType(type: Int): Int {
        // The first match wins when types repeat; no match gives -1.
        return this.indexOfFirst { it.getType() == type }
    }

    private fun List<ConsentService.TabItem>.findByType(type: Int): ConsentService.TabItem? {
        return this.find { it.getType() == type }
    }

    /**
     * 更新指定 type 頁签 view 的计数
     */
    fun updateTabView(
        tabLayout: TabLayout,
        tabArray: List<ConsentService.TabItem>,
        type: Int,
        count: Int
    ) {
        // A missing tab is logged twice: once inside getTabForIndex and once here.
        val tab = tabLayout.getTabForIndex(tabArray, type)
        if (tab == null) {
            AppLogger.logInfo(
                StringDecoder.decodeString(byteArrayOf(), 182),
                "${text}${type}"
            )
            return
        }

        val customView = tab.customView
        // A null custom view or one of another class is skipped without logging.
        if (customView is TabCustomView) {
            customView.setBadgeCount(count)
        }
    }

    /**
     * 更新頁签選中狀態
     */
    fun updateTabState(
        tabLayout: TabLayout,
        tabArray: List<ConsentService.TabItem>,
        type: Int,
        isSelected: Boolean
    ) {
        val tab = tabLayout.getTabForIndex(tabArray, type)
        if (tab == null) {
            AppLogger.logInfo(
                StringDecoder.decodeString(byteArrayOf(), 140),
                "${StringDecoder.decodeString(byteArrayOf(), 229)}${type}"
            )
            return
        }

        val customView = tab.customView
        if (customView is TabCustomView) {
            // Same rule as the badge update: only a TabCustomView receives the selected state.
            customView.setSelectedState(isSelected)
        }
    }

    /**
     * 根據 type 找到對應的 Tab
     */
    fun TabLayout.getTabForIndex(
        tabArray: List<ConsentService.TabItem>,
        type: Int
    ): TabLayout.Tab? {
        // Example: with item types [1, 3, 5] and type 3, the index is 1, so the tab at position 1
        // is returned.
        val posIndex = tabArray.findIndexByType(type)
        if (posIndex < 0) {
            AppLogger.logInfo(
                StringDecoder.decodeString(byteArrayOf(), 176),
                "${StringDecoder.decodeString(byteArrayOf(), 36)}${type}"
            )
            return null
        }
        // TabLayout returns null when the index is not below its tab count, so a list longer than
        // the layout also gives null here.
        return getTabAt(posIndex)
    }

    /**
     * Works on a copy, so the caller's list keeps its entries; run after prepareFragments, it
     * drops disabled items and those whose fragment could not be obtained.
     */
    fun filterValid(tabArray: List<ConsentService.TabItem>): MutableList<ConsentService.TabItem> {
        return tabArray.toMutableList().apply {
            removeIf { !it.isEnabled() || it.getFragment() == null }
        }
    }

    //頁签 Fragment 預加载
    fun prepareFragments(tabArray: List<ConsentService.TabItem>) {
        AppLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 154),
            StringDecoder.decodeString(byteArrayOf(), 16)
        )
        // Changes the items in place and never replaces a fragment an item already holds, so a
        // second call only retries items still without one.
        tabArray.forEach { tab ->
            if (!tab.isEnabled()) {
                AppLogger.logInfo(
                    StringDecoder.decodeString(byteArrayOf(), 53),
                    "${StringDecoder.decodeString(byteArrayOf(), 149)}${tab.getLabel()}${StringDecoder.decodeString(byteArrayOf(), 75)}"
                )
                return@forEach
            }

            if (tab.getFragment() != null) {
                return@forEach
            }

            // 先取已加载的 Fragment，否則從 Observable 阻塞获取
            val fragment = try {
                // blockingFirst holds the calling thread until the stream emits; a stream that
                // errors or completes empty throws, which the catch turns into null. A null stream
                // also gives null.
                val fragment = tab.getLoadedFragment()
                    ?: tab.fragmentStream()?.blockingFirst()
                fragment
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            // Failures are stored as null, which filterValid later removes.
            tab.setFragment(fragment)
        }
        AppLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 207),
            StringDecoder.decodeString(byteArrayOf(), 211)
        )
    }

    //计数广播
    fun sendTabBroadcast(context: Context, type: Int, count: Int) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 52)
        val builder = StringBuilder()
        AdTypeFormatter.append(byteArrayOf(), 224, builder, type)
        AppLogger.logInfo(
            tag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 133)).append(count).toString()
        )
        // LocalBroadcastManager delivers only to receivers registered in this process; receivers
        // must read the same decoded action and extra keys.
        val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 235))
        intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 160), type)
        intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 93), count)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    //頁签狀態广播
    fun sendTabStateBroadcast(context: Context, type: Int, isEnable: Boolean) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 130)
        val builder = StringBuilder()
        AdTypeFormatter.append(byteArrayOf(), 249, builder, type)
        AppLogger.logInfo(
            tag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 74)).append(isEnable).toString()
        )
        val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 241))
        intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 8), type)
        intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 198), isEnable)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    // 按 ChannelItem 的 type 创建 Fragment Observable
    fun createFragmentObservable(
        activity: FragmentActivity,
        item: ChannelConfig.ChannelItem,
        isInterruption: Boolean = true
    ): Observable<Fragment> {
        // Unknown types and refused cases come back as Observable.error rather than being thrown,
        // so the caller sees them only when it subscribes; in prepareFragments that means
        // blockingFirst throws and the item gets no fragment.
        return when (item.getType()) {
            StringDecoder.decodeString(byteArrayOf(), 187) -> {
                // While SdkManager reports the SDK as locked, this type never reaches
                // FragmentRequest.
                if (SdkManager.isSdkLocked()) {
                    Observable.error(
                        IllegalStateException(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                149
                            )
                        )
                    )
                } else {
                    // The isInterruption flag from the caller is passed through, and the last
                    // argument is always false.
                    FragmentRequest(
                        item,
                        activity,
                        isInterruption,
                        false
                    ).load()
                }
            }

            StringDecoder.decodeString(byteArrayOf(), 232) -> {
                // This type can only be loaded when the activity also implements LinkRequest; any
                // other activity gets an error.
                if (activity is LinkRequest) {
                    FragmentLoader(activity, item).loadFragments()
                } else {
                    Observable.error(
                        IllegalStateException(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                22
                            )
                        )
                    )
                }
            }

            else -> {
                Observable.error(
                    IllegalStateException(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            29
                        )
                    )
                )
            }
        }
    }
}

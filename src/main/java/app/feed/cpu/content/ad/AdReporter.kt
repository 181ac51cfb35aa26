/*
 * Turns a Baidu NativeCPUManager content feed into HotSearchItem lists and routes the SDK's
 * callbacks to JsonLogger and LifecycleDispatcher. An OpenListener takes the first load result,
 * converts the raw IBasicCPUData list with toItems, stores it through setItems, and then sends the
 * consumer one success or error event. toItems copies each entry's fields and picks a numeric item
 * type from the entry's type string. For every type except 5 it attaches a fallback listener that
 * registers the item's views with a ConsentService. That ConsentService then handles status
 * notifications for its item and chooses a LifecycleDispatcher call from the reported state and
 * whether the item is type 4.
 */
package app.feed.cpu.content.ad

import app.state.event.Callback2
import app.feed.base.callback.StateEvent
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import app.feed.base.common.data.settings.FeatureConfig
import app.crypto.aes.log.printer.JsonLogger
import app.ads.banner.base.core.model.entry.LoadRequest as ItemListState
import app.cpu.ad.ItemGroupBase
import app.crypto.aes.AppHolder
import app.dp.init.LifecycleDispatcher
import app.util.strings.builder.ByteDecoder
import com.app.util.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passes entryValue to CacheEntry and keeps it for resolveValue; the inner classes need an outer
 * instance because they call sourceId, setItems and currentTab on it.
 */
internal class AdReporter(
    private val entryValue: String
) : CacheEntry(entryValue) {

    companion object {
        /**
         * Computed once when the companion initialises; JvmField makes it a plain static field for
         * Java callers.
         */
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 49)
    }

    /**
     * Returns the constructor argument unchanged.
     */
    override fun resolveValue(): String = entryValue

    /**
     * CPU 内容流监听器。
     */
    inner class OpenListener(
        private val consumer: Callback2<StateEvent<ItemGroupBase>>
    ) : NativeCPUManager.CPUAdListener {

        /**
         * Shared by onAdLoaded and onAdError so that whichever arrives first sends the only event;
         * any later load or error callback on this listener instance sends nothing.
         */
        private val called = AtomicBoolean(false)

        override fun onAdLoaded(list: MutableList<IBasicCPUData>?) {
            if (!called.compareAndSet(false, true)) return
            // A null or empty list ends the load with an error event and leaves the stored items
            // as they were.
            if (list.isNullOrEmpty()) {
                consumer.accept(
                    StateEvent.error(msg = StringDecoder.decodeString(byteArrayOf(), 161))
                )
                return
            }
            // toItems can drop entries, so items.size may be smaller than list.size; success is
            // still reported if every entry was dropped and items is empty.
            val items = toItems(list)
            // Items are stored before the consumer is called, so a consumer reading them from the
            // success event sees the new list.
            setItems(items)
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 204), StringDecoder.decodeString(byteArrayOf(), 213) + items.size)
            // The success payload is the outer AdReporter itself, not the converted list.
            consumer.accept(StateEvent.success(this@AdReporter))
        }

        override fun onAdError(s: String?, i: Int) {
            // Every error is logged, including ones that arrive after the guard has been set.
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 250), ByteDecoder.format(byteArrayOf(), 88, StringBuilder().apply { ByteDecoder.append(byteArrayOf(), 113, this, s) }, i))
            if (called.compareAndSet(false, true)) {
                // The SDK error code is passed through unchanged, and a null message is replaced
                // with a fixed text.
                consumer.accept(StateEvent.error(i, s ?: StringDecoder.decodeString(byteArrayOf(), 41)))
            }
        }

        /** 退出落地页 */
        override fun onExitLp() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 48), StringDecoder.decodeString(byteArrayOf(), 9))
            // Uses a new empty HotSearchItem instead of any loaded item, so init receives only the
            // source id and the application context.
            LifecycleDispatcher.INSTANCE.init(sourceId(), AppHolder.instance.getContext(), HotSearchItem())
        }

        override fun onVideoDownloadFailed() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 241), StringDecoder.decodeString(byteArrayOf(), 5))
        }

        override fun onVideoDownloadSuccess() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 102), StringDecoder.decodeString(byteArrayOf(), 139))
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
            // Nothing happens unless the first key's value matches; the second key then decides
            // whether attachHandlers runs at all.
            if (data?.get(StringDecoder.decodeString(byteArrayOf(), 55)) != StringDecoder.decodeString(byteArrayOf(), 229)) return
            if (data?.get(StringDecoder.decodeString(byteArrayOf(), 247)) == StringDecoder.decodeString(byteArrayOf(), 215)) {
                LifecycleDispatcher.INSTANCE.attachHandlers(
                    sourceId(),
                    AppHolder.instance.getContext(),
                    ItemListState(StringDecoder.decodeString(byteArrayOf(), 204))
                )
            }
        }

        /** 不喜欢广告 */
        override fun onDisLikeAdClick(reason: Int, desc: String?) {
            // A dislike is only logged, with its reason code and description; the stored items are
            // not changed.
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 178), ByteDecoder.formatText(byteArrayOf(), 200, StringBuilder().apply { ByteDecoder.appendCode(byteArrayOf(), 168, this, reason) }, desc))
        }
    }

    /**
     * CPU item 状态回调。
     */
    inner class ConsentService(
        private val item: HotSearchItem
    ) : IBasicCPUData.CpuNativeStatusCB {

        override fun onAdStatusChanged(list: String?, i: Int) {
            // Status changes are only logged; nothing is dispatched from this callback.
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 180), ByteDecoder.formatStatus(byteArrayOf(), 115, StringBuilder().apply { ByteDecoder.append(byteArrayOf(), 228, this, list) }, i))
        }

        override fun onAdDownloadWindowShow() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 134), StringDecoder.decodeString(byteArrayOf(), 2))
        }

        override fun onPrivacyClick() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 192), StringDecoder.decodeString(byteArrayOf(), 111))
        }

        override fun onPermissionShow() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 230), StringDecoder.decodeString(byteArrayOf(), 248))
        }

        override fun onPermissionClose() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 242), StringDecoder.decodeString(byteArrayOf(), 181))
        }

        override fun onPrivacyLpClose() {
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 41), StringDecoder.decodeString(byteArrayOf(), 175))
        }

        override fun onNotifyPerformance(state: String?) {
            // The first recognised state calls attachHandlers for type 4 items and dispatchItem
            // with the item for all other types.
            if (state == StringDecoder.decodeString(byteArrayOf(), 134)) {
                if (item.getType() == 4) {
                    LifecycleDispatcher.INSTANCE.attachHandlers(
                        sourceId(),
                        AppHolder.instance.getContext(),
                        ItemListState(StringDecoder.decodeString(byteArrayOf(), 243))
                    )
                } else {
                    LifecycleDispatcher.INSTANCE.dispatchItem(sourceId(), AppHolder.instance.getContext(), item)
                }
            } else if (state == StringDecoder.decodeString(byteArrayOf(), 71) && item.getType() == 4) {
                LifecycleDispatcher.INSTANCE.startHandlers(
                    sourceId(),
                    AppHolder.instance.getContext(),
                    ItemListState(StringDecoder.decodeString(byteArrayOf(), 201))
                )
            }
            // The state is logged at the end whether or not it matched either branch.
            JsonLogger.debug(SdkConfig.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 140), ByteDecoder.appendAll(byteArrayOf(), 228, StringBuilder(), state))
        }
    }

    /**
     * 将百度 [IBasicCPUData] 转为 [HotSearchItem]，并挂好展示回调。
     */
    private fun toItems(list: List<IBasicCPUData>?): List<HotSearchItem> {
        val result = ArrayList<HotSearchItem>()
        // A null or empty input gives an empty, mutable result.
        if (list.isNullOrEmpty()) return result
        for (cpuData in list) {
            JsonLogger.debug(
                SdkConfig.INSTANCE,
                StringDecoder.decodeString(byteArrayOf(), 176),
                StringDecoder.decodeString(byteArrayOf(), 59) + cpuData.getTitle() + StringDecoder.decodeString(byteArrayOf(), 98) + cpuData.getType()
            )
            val type = cpuData.getType()
            // Entries of this one type are skipped while FeatureConfig is disabled, which is how
            // the result can be shorter than the input.
            if (type == StringDecoder.decodeString(byteArrayOf(), 172)) {
                if (!FeatureConfig.getInstance().isEnabled()) continue
            }
            val item = HotSearchItem()
            item.setTitle(cpuData.getTitle())
            item.setDesc(cpuData.getDesc())
            item.setAuthor(cpuData.getAuthor())
            item.setUpdateTime(cpuData.getUpdateTime())
            item.setJumpUrl(cpuData.getContentClickUrl())
            item.setSdkType(StringDecoder.decodeString(byteArrayOf(), 195))
            item.setNeedDownload(cpuData.isNeedDownloadApp())
            item.setLogoUrl(cpuData.getBaiduLogoUrl())
            item.setBrandName(cpuData.getBrandName())
            item.setHotId(cpuData.getHotId())
            item.setHotWord(cpuData.getHotWord())
            // The hot image is set only when the entry has an image, and it is stored with a fixed
            // prefix.
            cpuData.getImage()?.let { item.setHotImage(StringDecoder.decodeString(byteArrayOf(), 25) + it) }
            item.setHotScore(cpuData.getScore())
            item.setNewsTab(currentTab())
            // Maps the type string to 4, 5, 3 or 1/0. For example, an unmatched type with two
            // image URLs gives 1, and one with an empty main list and a null small list gives size
            // 0 and type 0.
            val itemType: Int = when (type) {
                StringDecoder.decodeString(byteArrayOf(), 133) -> {
                    // The small images are used when the main image list is null or empty.
                    val imgList = if (!cpuData.getImageUrls().isNullOrEmpty()) cpuData.getImageUrls() else cpuData.getSmallImageUrls()
                    item.setImgList(imgList)
                    4
                }
                StringDecoder.decodeString(byteArrayOf(), 151) -> 5
                StringDecoder.decodeString(byteArrayOf(), 150) -> {
                    // Type 3 carries exactly one image, the thumbnail, wrapped in a one-element
                    // list.
                    item.setImgList(arrayListOf(cpuData.thumbUrl))
                    3
                }
                else -> {
                    val imgList = if (!cpuData.getImageUrls().isNullOrEmpty()) cpuData.getImageUrls() else cpuData.getSmallImageUrls()
                    val size = imgList?.size ?: 0
                    item.setImgList(imgList)
                    if (size > 0) 1 else 0
                }
            }
            item.setType(itemType)
            // Type 5 items get no fallback listener, so their views are never registered here and
            // no ConsentService callbacks arrive for them.
            if (item.getType() != 5) {
                item.setFallbackListener(object : Callback2<ViewBundle> {
                    override fun accept(viewBundle: ViewBundle) {
                        // Each time the view side invokes the listener, a new ConsentService bound
                        // to this item is registered, which lets status callbacks check the item's
                        // type.
                        cpuData.registerViewForInteraction(
                            viewBundle.view,
                            viewBundle.primary,
                            viewBundle.secondary,
                            this@AdReporter.ConsentService(item)
                        )
                    }
                })
            }
            // Items keep the order of the input list, minus any skipped entries.
            result.add(item)
        }
        return result
    }
}

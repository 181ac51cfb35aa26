/*
 * Forwards the sink's callbacks to the analytics singleton, with each integer turned into text as
 * the level id: progress starts a level, a received code finishes one and a status change fails
 * one. Named events are merged with collected device info, logged verbosely, then recorded.
 */
package app.stats.report

import analytics.events.AnalyticsManager
import app.crypto.aes.AppContextHolder
import app.base.core.kit.log.verbose
import app.callback.EventSink
import app.device.info3.DeviceInfoCollector
import app.session.holder.SessionHolder
import com.app.util.StringDecoder

/**
 * 统计事件上报 EventSink 的具体实现。
 *
 * 把"平台无关"的三阶段事件抽象映射到真实的统计 SDK：
 *   [onProgress]       → 开始一个统计关卡
 *   [onCodeReceived]   → 标记成功完成
 *   [onStatusChanged]  → 标记失败
 */
class StatsReporter : EventSink {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(
            byteArrayOf(),
            253
        )

    }
    /**
     * Status 3 fails level "3", the same id that onProgress(3) would have started.
     */
    override fun onStatusChanged(status: Int) {
        AnalyticsManager.getInstance().failLevel(status.toString(), "")
    }

    override fun onProgress(percent: Int) {
        AnalyticsManager.getInstance().startLevel(percent.toString())
    }

    override fun onCodeReceived(code: Int) {
        AnalyticsManager.getInstance().finishLevel(code.toString(), "")
    }

    override fun trackEvent(name: String, properties: Map<String, String>) {
        // 1. 采集设备信息，附加业务属性
        val params = DeviceInfoCollector.collectInfo(false)
        if (properties.isNotEmpty()) params.putAll(properties)

        // 2. 调试日志
        SessionHolder.verbose(
            StringDecoder.decodeString(byteArrayOf(), 123),
            name + StringDecoder.decodeString(
                byteArrayOf(),
                254
            ) + params
        )

        // 3. 调用真实统计 SDK
        AnalyticsManager.getInstance().event(AppContextHolder.getContext(), name, params)
    }

    /**
     * No properties are added, so only device info goes along with the event.
     */
    override fun send(key: String) {
        trackEvent(key, HashMap())
    }

}

/*
 * Runs at most one AdManager load at a time for the slot named by tag, using the isLoading flag
 * and a concurrent queue of LoadState requests. load() takes the queue head or, when onlyCache is
 * true and the queue is empty, an entry that ReadyRegistry resolves by tag. It then either serves
 * a DefaultAdLoader from a ready ad, ends a prioritized ReadyState early, or starts an AdManager
 * load with a StateCallback. Cache hits, failures and ReadyState successes call logState, which
 * calls load() again, so these outcomes drain the queue in a chain. In this class isLoading is
 * cleared only when the callback reports LOAD_FAILED.
 */
package ads.loader

import app.coroutine.delay.AdSlotLogger
import app.readiness.registry.ReadyRegistry
import app.ads.mediation.core.load.ready.ReadyState
import app.ads.load.state.DefaultAdLoader
import app.ads.load.state.LoadState
import app.queue.task.ConcurrentQueue
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView
import ads.facade.NetworkConfig
import app.tag.TagStore
import app.ads.platform.base.log.log
import ad.manager.AdManager
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * tag appears in every log line and is the key createAd passes to ReadyRegistry.resolveEntry.
 */
class AdLoader(private val tag: String) {

    /**
     * Builds the log tag as a decoded prefix, then the slot tag, then a closing bracket.
     */
    private val logTag = StringDecoder.decodeString(
        byteArrayOf(),
        54
    ) + tag + "]"

    // 请求队列
    private val requestQueue = ConcurrentQueue<LoadState>()

    // 状态位 (原子操作)
    private var isLoading = AtomicBoolean(false)

    // --- 内部回调监听器 ---
    inner class StateCallback(private val request: LoadState) : AdSlotLogger(request.adData) {
        // Passes each event first to the base logger and then to the request's own listeners.
        // After a failure it frees the loader and chains the next load. After a success it chains
        // only for ReadyState requests. Every other event ends here.
        override fun onStatus(event: LoadEvent, msg: String) {
            super.onStatus(event, msg)

            // 转发给业务层
            request.dispatchState(event, msg)

            when (event) {
                LoadEvent.LOAD_FAILED -> {
                    // 1. 释放锁
                    isLoading.set(false)

                    // Passes null as the AdManager callback stored under this entry's name.
                    AdManager.sharedInstance().putCallback(request.adData.name, null)

                    // true only when isCacheFallbackEnabled() holds and the request is a
                    // DefaultAdLoader. The next load() may then build a fresh entry from
                    // ReadyRegistry if the queue is empty.
                    logState(isCacheFallbackEnabled() && request is DefaultAdLoader)
                }

                LoadEvent.LOAD_SUCCESS -> {
                    // Other successes return without clearing isLoading or starting the next
                    // request.
                    if (request !is ReadyState) {
                        return
                    }
                    logState(false)
                }

                else -> {
                    return
                }

            }
        }
    }

    /**
     * onLoaded routes here, so a request that has loaded is taken out of the waiting queue.
     */
    fun enqueue(request: LoadState) {
        requestQueue.remove(request)

    }

    // The scheduler hands a request in (queue and load) and takes it back out
    fun removeRequest(request: LoadState) = recycle(request)

    fun onLoaded(request: LoadState) = enqueue(request)

    /**
     * Reports whether the request is still waiting in the queue. A request that load() has already
     * polled is no longer in it.
     */
    fun isQueued(request: LoadState): Boolean {
        return requestQueue.contains(request)
    }

    /**
     * Queues the request and tries to load at once. If isLoading is false, the head of the queue
     * starts now.
     */
    fun recycle(request: LoadState) {
        requestQueue.offer(request)

        this@AdLoader.load()
    }

    /**
     * Same as recycle, but adds through the queue's enqueue method instead of offer.
     */
    fun rollback(request: LoadState) {
        requestQueue.enqueue(request)

        this@AdLoader.load()
    }

    // --- 核心调度逻辑 ---

    /**
     * 取出下一个请求并尝试加载
     */
    fun load(onlyCache: Boolean = false) {
        // Logs onlyCache and the current queue size before choosing a request.
        TagStore.log(
            logTag,
            i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendWithEnd(
                StringBuilder()
                    .append(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            247
                        )
                    ).append(onlyCache)
                    .append(StringDecoder.decodeString(byteArrayOf(), 161))
                    .append(requestQueue.size)
                    .append(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            43
                        )
                    ), tag, ']'
            )
        )
        // The queue head wins. Only when the queue is empty and onlyCache is true is a new entry
        // resolved by tag. For example, an empty queue with onlyCache false logs and returns
        // without loading anything.
        val request = peekQueue() ?: createAd(onlyCache) ?: run {
            TagStore.log(
                logTag,
                StringDecoder.decodeString(byteArrayOf(), 29)
            )
            return
        }

        // 4. 开始请求
        var doStart = true
        // Only DefaultAdLoader requests are checked against ReadyRegistry for an ad that is
        // already loaded.
        val isDefault = request is DefaultAdLoader

        if (!isDefault) {
            TagStore.log(
                logTag,
                StringDecoder.decodeString(byteArrayOf(), 176)
            )
        } else {
            // 尝试从缓存中取出
            val ready = ReadyRegistry.getInstance().resolveReady(request.adData)
            // A ready ad completes the request at once, so no AdManager load is started.
            if (ready != null) {
                handleResult(request, ready)
                doStart = false
            } else {
                TagStore.log(
                    logTag,
                    StringDecoder.decodeString(byteArrayOf(), 36)
                )
            }
        }

        // 拼接日志内容
        val builder = StringBuilder()
        i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecoded(byteArrayOf(), 24, builder, doStart)
        TagStore.log(
            logTag,
            builder.append(
                StringDecoder.decodeString(byteArrayOf(), 10)
            ).append(isLoading.get())
                .toString()
        )

        // 5. 正式发起广告加载
        if (doStart) {
            // Busy path. The request was already polled, so a DefaultAdLoader is put back in the
            // queue. Any other request is failed through dispatchState directly, which bypasses
            // StateCallback and leaves isLoading unchanged.
            if (isLoading.get()) {
                TagStore.log(
                    logTag,
                    StringDecoder.decodeString(byteArrayOf(), 24)
                )
                if (isDefault)
                    requestQueue.enqueue(request)
                else {
                    request.dispatchState(
                        LoadEvent.LOAD_FAILED,
                        StringDecoder.decodeString(
                            byteArrayOf(), 219
                        )
                    )
                }
                return
            }
            startLoad(request)
        }
    }

    /**
     * loadResult is set before the events are sent, so listeners see the ad. They get LOAD_REQUEST
     * and then LOAD_SUCCESS, the same order as a real load. load() calls this only for
     * DefaultAdLoader requests, so the chained load there runs with onlyCache true.
     */
    private fun handleResult(
        request: LoadState,
        ready: NativeAdView
    ) {
        TagStore.log(
            logTag,
            StringDecoder.decodeString(byteArrayOf(), 99) + ready.slotId +
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        90
                    ) + ready.vendor
        )
        request.loadResult = ready
        request.dispatchState(LoadEvent.LOAD_REQUEST)
        request.dispatchState(LoadEvent.LOAD_SUCCESS)

        logState(request is DefaultAdLoader)
    }

    private fun startLoad(request: LoadState) {
        val adEntry = request.adData
        TagStore.log(
            logTag,
            (StringDecoder.decodeString(
                byteArrayOf(),
                218
            )) + adEntry
        )
        // A ReadyState is reported as shown and loaded without a network call when the current
        // config queues its entry and the registry marks it as prioritized. isLoading stays false,
        // and logState(false) moves on to the next queued request.
        if (request is ReadyState) {
            val config = NetworkConfig.getInstance().currentConfig
            if (config != null && config.isQueuedFor(adEntry) && ReadyRegistry.getInstance()
                    .isPrioritized(adEntry)
            ) {
                TagStore.log(
                    logTag,
                    (StringDecoder.decodeString(
                        byteArrayOf(),
                        252
                    ))
                )
                request.dispatchState(
                    LoadEvent.SHOW,
                    (StringDecoder.decodeString(
                        byteArrayOf(), 164
                    ))
                )
                request.dispatchState(LoadEvent.LOAD_SUCCESS)
                logState(false)
                return
            }
        }
        // The flag is set before calling AdManager, so any load() that runs before the callback
        // sees the loader as busy.
        isLoading.set(true)

        val attempts = request.attempts
        val limit = request.limit

        // 拼接日志内容
        val builder = StringBuilder()
        i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecoded(byteArrayOf(), 77, builder, attempts)
        TagStore.log(
            logTag,
            i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecodedText(byteArrayOf(), 39, builder, limit)
        )
        // 调用 SDK 管理器，传入回调
        if (attempts <= 0 && limit <= 0)
            // The plain load is used only when attempts and limit are both zero or below. For
            // example, attempts 3 with limit 0 goes through loadAdWithParams with both values.
            AdManager.sharedInstance().loadAd(adEntry.name, StateCallback(request))
        else
            AdManager.sharedInstance().loadAdWithParams(adEntry.name, StateCallback(request), attempts, limit)
    }

    /**
     * Logs the flag and passes it to load() as onlyCache. true lets an empty queue fall back to a
     * registry entry.
     */
    private fun logState(logState: Boolean) {
        TagStore.log(
            logTag,
            i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendWithEnd(
                StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 231)).append(logState).append('['), tag, ']'
            )
        )
        this.load(logState)
    }

    /**
     * Returns null when canCreate is false, and load() treats that as nothing to do.
     */
    private fun createAd(canCreate: Boolean): LoadState? {
        return if (canCreate) {
            ReadyRegistry.getInstance().resolveEntry(tag)
        } else null
    }

    private fun hasPending() = requestQueue.isNotEmpty()

    /**
     * poll removes the head, so the caller owns the request and must re-queue it if it cannot
     * start.
     */
    private fun peekQueue(): LoadState? {
        return requestQueue.poll()
    }
}

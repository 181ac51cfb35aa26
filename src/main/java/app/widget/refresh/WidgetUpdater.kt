/*
 * Builds the home-screen widget's RemoteViews from a process-wide item list and schedules
 * background refreshes through WorkManager. Other code writes items, mode and subtitle into the
 * companion's ItemListState. buildWidgetViews later reads those items, picks two distinct random
 * entries, shows their words and downloads their logos before returning the views. enqueueUpdate
 * throttles scheduling through isStale, whose timestamp in lastUpdateTime is shared by every
 * caller, and it replaces any pending unique request.
 */
package app.widget.refresh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.log.Logger2
import app.cpu.ad.ItemListState
import app.ui.fragments.model.HotSearchItem
import com.dlsj.ydqxz.R
import com.app.navigation.NavigationReceiver
import com.app.util.StringDecoder
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 组件更新工具
 * 作用：构建组件界面、设置定时刷新任务
 */
// 组件更新工具类
class WidgetUpdater {

    /**
     * 异步加载网络 Bitmap（使用协程）
     * 内部在 IO 线程执行网络请求，成功或失败时分别回调
     */
    suspend fun fetchBitmapAsync(
        urlString: String,
        onSuccess: (Bitmap) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Any exception from opening the connection, reading or decoding is passed to onError
        // rather than thrown to the caller.
        try {
            // The download and decode run on the IO dispatcher, and the callbacks run afterwards
            // in the caller's context.
            val bitmap = withContext(Dispatchers.IO) {
                val conn = URL(urlString).openConnection() as HttpURLConnection

                val input = conn.getInputStream()
                input.use {
                    BitmapFactory.decodeStream(it)
                }
            }
            // onSuccess runs only after the stream has been fully read, so a caller awaiting this
            // function already sees its effect.
            onSuccess(bitmap)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** 构建组件界面：随机展示两条数据及其图标 */
    suspend fun buildWidgetViews(context: Context): RemoteViews = withContext(Dispatchers.IO) {
        // Everything here runs in the IO context, including the sequential logo downloads, so
        // building the views does not occupy the caller's thread.
        val views = RemoteViews(context.packageName, R.layout.jel)

        // 获取数据（从全局存储）
        val itemList = getStorage().items

        // 点击跳转
        val homeIntent = NavigationReceiver.handleAction(
            context,
            StringDecoder.decodeString(byteArrayOf(), 79)
        )
        // The click target is attached before the item check, so even with fewer than two items a
        // tap still fires this intent.
        views.setOnClickPendingIntent(R.id.mhe, homeIntent)

        // Two items are required because randomDistinctPair needs a range holding at least two
        // indices; for example, size 5 gives the range 0..4.
        if (itemList != null && itemList.isNotEmpty() && itemList.size >= 2) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 173), StringDecoder.decodeString(byteArrayOf(), 177) + itemList.size)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 224), StringDecoder.decodeString(byteArrayOf(), 58) + itemList)

            // 随机选取两个不重复的位置
            val (pos1, pos2) = randomDistinctPair(0, itemList.size - 1)

            // 第一个元素
            views.setTextViewText(R.id.l6t, itemList[pos1].hotWord)
            val logo1 = itemList[pos1].logoUrl
            if (logo1 != null) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 194), StringDecoder.decodeString(byteArrayOf(), 255) + logo1)
                // fetchBitmapAsync suspends until the download ends, so the first logo is set
                // before the second slot is filled. The empty onError leaves the image as the
                // layout defines it on failure.
                fetchBitmapAsync(logo1, { bmp ->
                    Logger2.log(StringDecoder.decodeString(byteArrayOf(), 15), StringDecoder.decodeString(byteArrayOf(), 143))
                    views.setImageViewBitmap(R.id.w6y, bmp)
                }, {})
            }

            // 第二个元素
            views.setTextViewText(R.id.bkk, itemList[pos2].hotWord)
            val logo2 = itemList[pos2].logoUrl
            if (logo2 != null) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 64), StringDecoder.decodeString(byteArrayOf(), 142) + logo2)
                // Same pattern for the second slot; this also finishes before the views are
                // returned.
                fetchBitmapAsync(logo2, { bmp ->
                    Logger2.log(StringDecoder.decodeString(byteArrayOf(), 178), StringDecoder.decodeString(byteArrayOf(), 19))
                    views.setImageViewBitmap(R.id.d6t, bmp)
                }, {})
            }
        }

        // Reached on both branches, so the returned views always carry at least the click intent.
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 32), StringDecoder.decodeString(byteArrayOf(), 36))
        views
    }

    /**
     * Both bounds are inclusive because nextInt excludes its upper bound, hence max + 1. The
     * second value is redrawn until it differs from the first, so the pair is never equal.
     */
    fun randomDistinctPair(min: Int, max: Int): Pair<Int, Int> {
        val first = Random.nextInt(min, max + 1)
        var second: Int
        do {
            second = Random.nextInt(min, max + 1)
        } while (second == first)
        return first to second
    }

    companion object {
        private var isRefreshing = false

        /**
         * 自动刷新间隔（秒）
         */
        const val intervalSeconds: Long = 60L

        /**
         * Epoch seconds of the last accepted refresh, written only by isStale.
         */
        var lastUpdateTime = -1L  // -1：尚未记录过更新时间

        /**
         * The single shared ItemListState behind getStorage, storeItems and buildWidgetViews.
         */
        private val storageHolder: AtomicReference<ItemListState?> = AtomicReference(ItemListState())

        @JvmField
        val STORAGE_TAG: String = StringDecoder.decodeString(byteArrayOf(), 155)

        /** 判断数据是否超过指定秒数未更新 */
        @JvmStatic
        fun isStale(nowSeconds: Long): Boolean {
            val currentTimestamp = System.currentTimeMillis() / 1000
            // The first check ever counts as stale and records the time, so the first enqueue
            // always goes through.
            if (lastUpdateTime == -1L) {
                lastUpdateTime = currentTimestamp
                return true
            } else if (currentTimestamp - lastUpdateTime > nowSeconds) {
                // The comparison is strictly greater: with lastUpdateTime 100 and a threshold of
                // 10, a time of 110 returns false and 111 returns true. Each true result restarts
                // the window.
                lastUpdateTime = currentTimestamp
                return true
            }
            return false
        }

        /**
         * 请求异步任务，在后台执行耗时操作
         */
        @JvmStatic
        fun enqueueUpdate(context: Context, delaySeconds: Long) {
            var builder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
            // A zero or negative delay adds no initial delay.
            if (delaySeconds > 0) {
                builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
            // Retries use linear backoff starting at ten seconds. The request is built even when
            // the throttle below discards it.
            val request = builder
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
                .addTag(StringDecoder.decodeString(byteArrayOf(), 34))
                .build()
            // With a threshold of 10, calls at 0s and 5s enqueue once, and a call at 11s enqueues
            // again.
            if (isStale(10)) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 231), StringDecoder.decodeString(byteArrayOf(), 0))
                // REPLACE swaps out any existing work under the same unique name, so the newest
                // delay wins.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    StringDecoder.decodeString(byteArrayOf(), 32),
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            } else {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 58), StringDecoder.decodeString(byteArrayOf(), 99))
            }
        }

        /** The shared updater state, as [WidgetUpdateWorker] asks for it. */
        @JvmStatic
        fun getInstance(): Companion = this

        fun getStoredItems(): List<HotSearchItem>? = getStorage().items

        @JvmStatic
        fun enqueueWork(context: Context, delaySeconds: Long) = enqueueUpdate(context, delaySeconds)

        /**
         * A null reference is replaced by a freshly constructed ItemListState, so callers never
         * receive null.
         */
        fun getStorage(): ItemListState {
            var storage = storageHolder.get()
            if (storage == null) {
                storage = ItemListState()
                storageHolder.set(storage)
            }
            return storage
        }

        /**
         * 转存数据到全局结构类
         */
        fun storeItems(items: List<HotSearchItem>?) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 42), StringDecoder.decodeString(byteArrayOf(), 145) + items?.size)
            // The list, null included, goes to the shared state that the next buildWidgetViews
            // call reads.
            getStorage().setItems(items)
        }

        fun setPageIndex(index: Int) {
            getStorage().mode = index
        }

        fun setSubtitle(text: String?) {
            // A null subtitle is stored as an empty string.
            getStorage().subtitle = text ?: ""
        }
    }

}

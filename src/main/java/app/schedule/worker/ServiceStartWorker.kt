/*
 * Loads the current location on an IO thread. When its adcode differs from the selected one, it
 * makes that location the selected one and starts the foreground keep-alive service on the main
 * thread. startWork takes a snapshot of the selection, subscribes to the load, and completes its
 * future from the subscriber callbacks: retry on error, success otherwise. After each emitted
 * location the hourly work is scheduled again, so the chain keeps itself going while loads
 * succeed.
 */
package app.schedule.worker

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.AppContext
import app.log.Logger
import app.weather.model.LocationInfo
import app.core.feature.weather.location.LocationRepository
import com.app.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.ads.baidu.ForegroundKeepAliveService
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 定位服务唤醒器，若定位城市发生变化（adcode变化）则启动服务
 */
class ServiceStartWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.withTag(StringDecoder.decodeString(byteArrayOf(), 200))
            .info(StringDecoder.decodeString(byteArrayOf(), 234))
        return CallbackToFutureAdapter.getFuture { complete ->
            val selectedLocationContainer = LocationRepository.getSelectedLiveData().value
            val selectedLocation =
                if (selectedLocationContainer?.isSuccess == true) selectedLocationContainer.value else null
            val context =
                this@ServiceStartWorker.applicationContext
            // Completion depends on this subscription, and the future stays pending until it emits
            // or fails.
            LocationRepository.loadLocationsByMode(AppContext.getApplication())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        complete.set(Result.retry())
                    },
                    onNext = {
                        if (it.adcode != selectedLocation?.adcode) {
                            // adcode 变化：先更新选中位置，再在主线程启动服务
                            complete.set(Result.success())
                            // startService runs after the future is already marked success, so a
                            // failure there does not change the work result.
                            GlobalScope.launch(Dispatchers.Main) {
                                startService(context, it)
                            }
                            Logger.withTag(StringDecoder.decodeString(byteArrayOf(), 162))
                                .info(
                                    StringDecoder.decodeString(byteArrayOf(), 161) + selectedLocation +
                                        StringDecoder.decodeString(byteArrayOf(), 215) + it + "]"
                                )
                        } else {
                            // 没变化，直接忽略
                            complete.set(Result.success())
                            Logger.withTag(StringDecoder.decodeString(byteArrayOf(), 144))
                                .info(StringDecoder.decodeString(byteArrayOf(), 9))
                        }

                        // 重新调度下一次任务
                        val delayMinutes = HourlyWorker.minutesToNextHour(30)
                        HourlyWorker.scheduleHourlyWork(context, delayMinutes * 60L)
                    }
                )
            // The value returned from the resolver only labels the future in its description; the
            // work result comes from complete.set.
            return@getFuture StringDecoder.decodeString(byteArrayOf(), 44)
        }
    }

    /**
     * Stores the location as selected first, then starts ForegroundKeepAliveService with a fixed
     * action through ContextCompat.startForegroundService.
     */
    private fun startService(context: Context, it: LocationInfo) {
        LocationRepository.setSelected(it)
        val intent = Intent(context, ForegroundKeepAliveService::class.java)
        intent.action = StringDecoder.decodeString(byteArrayOf(), 245)
        ContextCompat.startForegroundService(context, intent)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 187)
    }
}

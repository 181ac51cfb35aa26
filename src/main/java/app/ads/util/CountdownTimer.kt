/*
 * Builds RxJava interval streams for countdowns. Each stream is routed through a transformer taken
 * from a FragmentViewModelHolder bound to the lifecycle owner. startCountdown maps ticks to
 * remaining values and delivers them on the main thread, signalling finish at zero. countdownTicks
 * returns the raw counting stream for the caller to subscribe to.
 */
package app.ads.util

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.startup.result.FragmentViewModelHolder
import app.startup.tags.TagFactory
import com.app.util.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 计时器
 */
class CountdownTimer(private val owner: LifecycleOwner) {
    /**
     * tagged builds a TagFactory tag from a decoded string and needs no timer instance.
     */
    companion object {
        fun tagged(): TagFactory.Tagged = TagFactory.of(StringDecoder.decodeString(byteArrayOf(), 66))
    }

    /**
     * The holder is only built on first access, which happens when a stream is composed.
     */
    private val lazyTransformer = lazy {
        FragmentViewModelHolder(owner)
    }

    private inline val transformerProvider: FragmentViewModelHolder
        get() = lazyTransformer.value

    /**
     * T is the element type of the stream that the returned transformer is composed into.
     */
    private inline fun <T:Any> transformer() = transformerProvider.fragmentViewModel<T>()

    /**
     * 倒计时，从 time 递减到 0
     * @param time Long 起始值
     * @param onTick Consumer<Long>? 每时间单元回调
     * @param onFinish Consumer<Long>? 完成倒计时
     * @return Disposable
     */
    fun startCountdown(time: Long, timeUnit: TimeUnit, onTick: Consumer<Long>? = null, onFinish: Consumer<Long>? = null): Disposable {
        // The interval has no initial delay, so the first value arrives at once. take(1 + time)
        // lets through 0..time, and the map turns these into time..0. For example, time 3 gives 3,
        // 2, 1, 0. onTick therefore sees zero itself, and then onFinish runs with 0. The returned
        // Disposable cancels the remaining ticks.
        return Observable.interval(0, 1, timeUnit).take(1 + time)
            .map { remainingTicks(time, it) }
            .compose(transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                onTick?.accept(it)
                if (it == 0L)
                    onFinish?.accept(it)
            })
    }

    /**
     * 按时间单位依次发出 0 到 time - 1
     * @param timeUnit TimeUnit
     * @param time Long 发出的次数
     */
    fun countdownTicks(timeUnit: TimeUnit, time: Long): Observable<Long>
            = Observable.interval(0, 1, timeUnit).take(time)
        .compose(transformer())

    /**
     * 计算剩余时间
     * @param time Long
     * @param remaining Long
     */
    private fun remainingTicks(time: Long, remaining: Long) = time - remaining
}

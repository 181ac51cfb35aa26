/*
 * Ties Rx streams to an end signal: one CompletableSubject per holder completes when dispose is
 * called or, with the owner constructor, on ON_DESTROY. Each transformer from getViewModel watches
 * that subject, so a stream composed with it stops as soon as the subject completes. A completed
 * subject stays completed, so streams composed after disposal end at once.
 */
package app.startup.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import org.reactivestreams.Publisher

/**
 * Ends the Rx streams of a screen or view model: the streams composed with [getViewModel] stop when the
 * owner is destroyed, or when [dispose] is called.
 */
class FragmentViewModelHolder() {

    /**
     * This is the one end signal every transformer of this holder shares; it completes once and
     * stays complete.
     */
    private val end = CompletableSubject.create()

    /**
     * Watches the owner's lifecycle so that disposal needs no manual call; with the no-arg
     * constructor, dispose() is the only trigger.
     */
    constructor(owner: LifecycleOwner) : this() {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // ON_DESTROY is the only event acted on; a later dispose() finds the subject
                // already complete and changes nothing.
                dispose()
            }
        })
    }

    fun dispose() {
        end.onComplete()
    }

    /**
     * Each call returns a new transformer over the same subject, so any number of streams end
     * together.
     */
    fun <T> getViewModel(): FragmentViewModel<T> = FragmentViewModel(end)

    /** [getViewModel] under the name the countdown timer calls. */
    fun <T> fragmentViewModel(): FragmentViewModel<T> = getViewModel()

    /** Cuts a stream off at the end of its owner's life. */
    class FragmentViewModel<T>(private val end: Completable) : ObservableTransformer<T & Any, T & Any>,
        FlowableTransformer<T & Any, T & Any>, SingleTransformer<T & Any, T & Any>, MaybeTransformer<T & Any, T & Any>,
        CompletableTransformer {

        // The end source emits no item, so its completion is what stops the stream: takeUntil ends
        // the main observable when the other source completes.
        override fun apply(upstream: Observable<T & Any>): ObservableSource<T & Any> =
            upstream.takeUntil(end.toObservable<T & Any>())

        override fun apply(upstream: Flowable<T & Any>): Publisher<T & Any> = upstream.takeUntil(end.toFlowable<T & Any>())

        // A Single cannot end without a value, so if end completes first the Single fails with a
        // CancellationException.
        override fun apply(upstream: Single<T & Any>): SingleSource<T & Any> = upstream.takeUntil(end)

        // If end completes first, the Maybe ends empty.
        override fun apply(upstream: Maybe<T & Any>): MaybeSource<T & Any> = upstream.takeUntil(end.toMaybe<T & Any>())

        // ambWith lets whichever source terminates first decide, so the upstream's own result is
        // dropped once end has completed.
        override fun apply(upstream: Completable): CompletableSource = upstream.ambWith(end)
    }
}

/**
 * Lets callers write FragmentViewModel<T> without naming the holder.
 */
typealias FragmentViewModel<T> = FragmentViewModelHolder.FragmentViewModel<T>

package app.intercept.activity

import androidx.fragment.app.FragmentActivity
import app.state.event.Callback2

/**
 * A current app-info source that also carries an app store's consent step; the store build hands it
 * in as [app.databinding5.SourceManager.current].
 */
interface ConsentService {
    fun interceptor(): Interceptor

    /** The store's consent step. */
    interface Interceptor {
        /** Shows the consent step, then reports whether the user agreed. */
        fun show(activity: FragmentActivity, callback: Callback2<Boolean>)

        /** The consent state; -1 when unknown. */
        fun fetchState(activity: FragmentActivity, extra: Any?): Int

        /** The consent result; -1 when unknown. */
        fun fetchResult(activity: FragmentActivity, extra: Any?): Int
    }
}

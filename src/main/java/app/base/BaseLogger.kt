package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.di.AppProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The result of a screen shown over another: [show] adds the fragment and answers the code that the
 * fragment later sets with [setResultCode]; the stream ends when the fragment is destroyed.
 * Its companion holds the app's provider for the initializer, as [AppContext].
 */
class BaseLogger(owner: Fragment) {

    private val result = BehaviorSubject.create<Int>()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                result.onComplete()
            }
        })
    }

    fun show(manager: FragmentManager, containerId: Int, tag: String, fragment: Fragment): Observable<Int> {
        manager.beginTransaction()
            .add(containerId, fragment, tag)
            .commitAllowingStateLoss()
        return if (result.hasValue()) result.skip(1) else result
    }

    fun setResultCode(code: Int) {
        result.onNext(code)
    }

    companion object {
        @JvmStatic
        fun setProvider(provider: AppProvider) = AppContext.setProvider(provider)
    }
}

package app.main.base.lib.result

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The result of a dialog: [fetch] shows the dialog and answers the code that the dialog later sets
 * with [setResultCode]; the stream ends when the owner is destroyed.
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

    fun fetch(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<Int> {
        dialog.show(manager, tag)
        return if (result.hasValue()) result.skip(1) else result
    }

    fun setResultCode(code: Int) {
        result.onNext(code)
    }
}

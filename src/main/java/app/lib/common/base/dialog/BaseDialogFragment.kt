package app.lib.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog built from a data binding: [showForResult] shows it and answers the code that the dialog
 * sets with [setResultCode]; the stream ends when the dialog is destroyed. The window is [getPeekHeight] wide.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private val result = BehaviorSubject.create<Int>()

    val coroutineScope: CoroutineScope
        get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The width of the dialog's window. */
    open fun getPeekHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    fun setResultCode(code: Int) {
        result.onNext(code)
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        if (!isAdded) show(manager, tag)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(inflater, container).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getPeekHeight(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        result.onComplete()
    }
}

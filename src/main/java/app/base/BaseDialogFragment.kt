/*
 * Base dialog fragment that keeps its content view across view recreation and ignores show calls
 * while already added. onCreateView builds the view once through createContentView and stores it
 * in rootView; later calls detach that same view and return it. The three show overloads only pass
 * through to the platform while isAdded is false. It also exposes the fragment's coroutine scope,
 * the host activity's scope and a view model lookup through FragmentViewModelHolder.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.startup.result.FragmentViewModelHolder
import app.ui.view.ViewUtils
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    var rootView: View? = null

    private val helper by lazy {
        FragmentViewModelHolder(this)
    }

    open fun <T> getViewModel() = helper.getViewModel<T>()
    var ready = false

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    /**
     * Scope of the hosting activity, or null when it is not a [HostActivity].
     */
    val activityScope: CoroutineScope?
        get() = (activity as? HostActivity)?.scope

    open val tagName: String
        get() = ""

    /**
     * Runs block with the activity as receiver only when the activity is an A; otherwise,
     * including when no activity is attached, it does nothing.
     */
    inline fun <reified A> withActivity(block: A.() -> Unit) {
        (activity as? A)?.run(block)
    }

    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuse the already created view after detaching it from its old parent
        rootView?.let {
            ViewUtils.removeFromParent(it)
            return it
        }

        // Kept so that a later onCreateView, for example after onDestroyView, returns this view
        // instead of building another.
        rootView = createContentView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns 0 instead of a back stack id when already added, and the given transaction is
        // not committed here.
        return if (!isAdded) super.show(transaction, tag) else 0
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded)
            super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded)
            super.showNow(manager, tag)
    }
}

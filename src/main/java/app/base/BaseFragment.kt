/*
 * Base fragment that builds its view once, from getLayoutId or createView, and reuses it when the
 * view is recreated. A freshly built view sets isNeedLazy, so onViewCreated calls loadData and
 * onActivityCreated calls onLazyLoad. A reused view clears the flag, so neither runs again. On
 * resume and pause, a BaseDao held in resultHolder is called with this fragment (insert or
 * insertAll), and resume also runs the pending callbacks, which end in onCallbackRun.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cache.memory.ConsentService
import com.app.util.StringDecoder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int
    open val tagName: String
        get() = ""

    var isNeedLazy: Boolean = false

    var contentView: View? = null

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    /**
     * Uses the view lifecycle's scope while a view exists, so work stops with the view; before
     * onCreateView or after onDestroyView it falls back to the fragment's scope.
     */
    val viewScope: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope
        else fragmentScope

    open fun onAfterActivityCreated(savedInstanceState: Bundle?) {}

    var resultHolder = AtomicReference<Any?>()

    val callbacks = PendingCallback()

    /**
     * Ties the ConsentService callback to this fragment: execute calls onCallbackRun, which
     * subclasses override.
     */
    inner class PendingCallback : ConsentService() {
        override fun execute() {
            onCallbackRun()
        }
    }

    open fun onCallbackRun() {

    }

    open fun onVisibleChanged(isVisibleToUser: Boolean) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onAfterActivityCreated(savedInstanceState)
        if (isNeedLazy)
            onLazyLoad(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.remove(StringDecoder.decodeString(byteArrayOf(), 220))
        super.onCreate(savedInstanceState)
    }

    open fun onLazyLoad(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A reused view is detached from its old parent and skips the first-load work
        if (contentView != null) {
            isNeedLazy = false
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
            return contentView
        }

        val layoutRes = getLayoutId()
        // A positive layout id is inflated without attaching to the container; zero or a negative
        // id goes to createView, whose default returns null.
        contentView = if (layoutRes > 0) {
            inflater.inflate(layoutRes, container, false)
        } else {
            createView(inflater, container)
        }
        isNeedLazy = true
        return contentView
    }

    open fun createView(inflater: LayoutInflater,
                        container: ViewGroup?): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        resultHolder.get()?.let {
            // The check can only test BaseDao<*>, so the cast to BaseDao<Any> is unchecked; values
            // of other types are ignored.
            if (it is BaseDao<*>) {
                (it as BaseDao<Any>).insertAll(this@BaseFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resultHolder.get()?.let {
            if (it is BaseDao<*>) {
                (it as BaseDao<Any>).insert(this@BaseFragment)
            }
        }
        callbacks.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is reported as true only for a newly built view and false for a reused one.
        onVisibleChanged(isNeedLazy)
        if (isNeedLazy) loadData()
    }

    open fun loadData() {}

    /** The view with this id in the fragment's view, if any. */
    open fun getViewById(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    open fun initView() {}

    /** The owner that the fragment's timed work is tied to. */
    fun lifecycleHost(): LifecycleOwner = this

}

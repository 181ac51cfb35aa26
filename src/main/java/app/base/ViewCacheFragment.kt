/*
 * Extends BaseFragment with a findViewById cache keyed by view id, a lazily built
 * FragmentViewModelHolder behind getViewModel, and a typed helper for the host activity. The cache
 * is emptied in onDestroyView, so lookups against a later view search that view.
 */
package app.base

import android.view.View
import app.startup.result.FragmentViewModelHolder

/**
 * Fragment view 缓存：findViewById 结果缓存，减少 getView().findViewById(id)；onDestroyView 时自动 clearViewCache。
 */
abstract class ViewCacheFragment : BaseFragment() {

    /** 宿主 Activity 可转为 T 时对其执行 action；返回转换结果，不能转换时为 null */
    inline fun <reified T> withActivity(crossinline action: T.() -> Unit): T? {
        // The action runs only when the cast succeeds, and the cast activity is returned.
        return (activity as? T)?.also { (it as T).action() }
    }
    
    open fun <T> getViewModel(): FragmentViewModelHolder.FragmentViewModel<T> {
        return viewModelHolder.getViewModel<T>()
    }

    /** 懒加载的 [FragmentViewModelHolder]，绑定当前 Fragment */
    private val viewModelHolder: FragmentViewModelHolder by lazy {
        FragmentViewModelHolder(this)
    }

    private val viewCache = mutableMapOf<Int, View>()

    /** 缓存 getView().findViewById(id) 的结果，未找到时不缓存 */
    override fun getViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // When there is no view or no match, null is returned uncached, so a later call tries
            // again.
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /** 清空 View 缓存 */
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

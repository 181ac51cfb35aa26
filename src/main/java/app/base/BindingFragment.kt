package app.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 绑定布局的 Fragment 基类：createView 中通过 createBinding 创建并保存 binding，返回其 root；
 * onActivityCreated 后的下一帧设置 lifecycleOwner 并回调 onBindingReady；
 * onDestroyView 中 unbind、清除 lifecycleOwner 与 View 缓存；onResume 中 executePendingBindings。
 * 业务 Fragment 继承并实现 createBinding，按需重写 onBindingReady。
 */
abstract class BindingFragment<T : ViewDataBinding> : ViewCacheFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    /** createView 之后可用 */
    lateinit var binding: T

    override fun getViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 绑定是否已就绪（已赋值 binding）。
     *
     * @return true 表示 createBinding 已完成，binding 可安全访问
     */
    val isBindingInitialized: Boolean get() = ::binding.isInitialized

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)

    /** Makes the binding, for fragments that name it so; one of the two is overridden. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        throw UnsupportedOperationException("${javaClass.name} makes no binding")

    override fun getLayoutId(): Int = 0

    override fun initView() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * 在下一帧回调中设置 lifecycleOwner 并调用 onBindingReady，避免阻塞当前帧。
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback {
            binding.lifecycleOwner = this
            onBindingReady()
        }
    }

    /**
     * 绑定与 lifecycleOwner 已就绪（在 postFrameCallback 中调用，可安全访问 binding、做视图与事件绑定）。
     *
     * 默认空实现，子类可重写。
     */
    open fun onBindingReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            unbind()
            lifecycleOwner = null
        }
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}

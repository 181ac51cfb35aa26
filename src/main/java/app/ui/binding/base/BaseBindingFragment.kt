package app.ui.binding.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.fragment.util.Logger2
import app.ui.layout.binding.generated.callback.ResultCallback
import app.databinding.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * BaseBindingFragment
 *
 * Fragment 基类，封装 DataBinding 初始化与生命周期辅助逻辑，提供
 * listener notification (onError/onSuccess) and StatusBar-appearance handling.
 *
 * Usage:
 * - Provide the binding layout id to the superclass constructor.
 * - Implement createViewModel() and initViews().
 * - Optionally override onBindingReady(), onViewsReady(), onFirstLaunch(), onFirstResume(),
 *   statusBarLight() to adjust activity/fragment behavior.
 *
 * Thread-safety:
 * - This class is not thread-safe. onCreateView/onViewCreated executed on main thread.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int
) : Fragment() {

    /**
     * The DataBinding object inflated from layoutId.
     * Lateinit; accessible after onCreateView completes.
     */
    lateinit var binding: VB

    /**
     * Lazy ViewModel instance created by createViewModel().
     * lazy initialization ensures createViewModel() is invoked only once per fragment instance.
     */
    val viewModel: VM by lazy { createViewModel() }

    /** The binding, under the name the plant pager reads it by. */
    fun getViewBinding(): VB = binding

    private var hasRunOnce = false
    /**
     * Flag to ensure onFirstResume() is only executed once.
     */
    private var hasResumedOnce = false

    /**
     * Holder for an optional listener. If it holds a ResultCallback, the callback is
     * notified when this fragment pauses (onError) and resumes (onSuccess).
     */
    var listenerRef: AtomicReference<Any> = AtomicReference()

    private  fun runFirstLaunchOnce(){
        if(!hasRunOnce){
            hasRunOnce=true
            onFirstLaunch()
        }
    }

    /**
     * Create the ViewModel instance for this fragment.
     * Called once (lazily) by viewModel property.
     */
    abstract fun createViewModel(): VM

    /**
     * Initialize views and bind event listeners.
     * Invoked from onViewCreated before higher-level hooks (onBindingReady/onViewsReady).
     */
    abstract fun initViews()

    /**
     * Hook invoked from onViewCreated right after initViews().
     * Default implementation performs a no-op.
     */
    open fun onBindingReady() {}

    /**
     * Hook invoked immediately after onBindingReady().
     * Default implementation performs a no-op; override when further configuration is needed.
     */
    open fun onViewsReady() {}

    /**
     * Called at most once, from onPause, when the hosting activity is finishing.
     */
    open fun onFirstLaunch() {}

    /**
     * Called once when the fragment first reaches onResume.
     * Override for side-effects that should run after the fragment is visible.
     */
    open fun onFirstResume() {}

    /**
     * Determine whether status bar and navigation bar icons should be light.
     * Return non-null to apply that appearance to the host activity's window on attach.
     * Default: null (no change).
     */
    open fun statusBarLight(): Boolean? = null

    /**
     * Attach hook: apply light status/navigation bar mode when requested by statusBarLight().
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        statusBarLight()?.let {
            if (context is Activity) {
                val window: Window = context.window
                val decorView = window.decorView
                WindowInsetsControllerCompat(window, decorView).apply {
                    isAppearanceLightStatusBars = it
                    isAppearanceLightNavigationBars = it
                }
            }
        }
    }

    /**
     * Inflate the binding layout, assign lifecycleOwner and return binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Initialize views and binding-dependent behaviors.
     * Order: initViews() -> onBindingReady() -> onViewsReady()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onBindingReady()
        onViewsReady()
    }

    /**
     * Pause hook.
     * - If listenerRef contains a ResultCallback, invoke its onError(this).
     * - If the hosting activity is finishing, run onFirstLaunch() once.
     */
    override fun onPause() {
        super.onPause()
        val listener = listenerRef.get()
        if (listener != null) {
            if (listener is ResultCallback) {
                (listener as ResultCallback).onError(this)
            }
        }
        try {
            if (requireActivity().isFinishing) {
                runFirstLaunchOnce()
            }
        } catch (e: Exception) {
            Logger2.logDebug(e.toString())
        }
    }

    /**
     * Resume hook.
     * - Runs onFirstResume() once if not already executed.
     * - If listenerRef contains a ResultCallback, invoke its onSuccess(this).
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            onFirstResume()
            hasResumedOnce = true
        }
        val listener = listenerRef.get()
        if (listener != null) {
            if (listener is ResultCallback) {
                (listener as ResultCallback).onSuccess(this)
            }
        }
    }
}

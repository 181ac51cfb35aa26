/*
 * Base activity that sets up an edge-to-edge window, inflates a data-binding layout and then calls
 * the subclass hooks in a fixed order. onCreate configures the status bar, the layout flags, the
 * cutout mode and, if asked, the bar appearance, all before super.onCreate; it then sets the
 * binding and calls initViews, initObservers and setupListeners. getResources may return resources
 * with font scaling pinned, depending on a flag in ConfigRegistry. onResume and onPause pass this
 * activity to a ResultCallback held in lifecycleCallback, and onFinishing runs once when the
 * activity is finishing.
 */
package app.ui.binding.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.generated.module.config.ConfigRegistry
import app.databinding.generated.module.config.ConstantsHolder
import app.databinding.viewmodel.BaseViewModel
import app.ui.layout.binding.generated.callback.ResultCallback
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int,
) : AppCompatActivity() {

    lateinit var binding: VB
    /**
     * The property is lazy, so createViewModel runs on first access and not while the subclass is
     * still being constructed.
     */
    val viewModel: VM by lazy { createViewModel() }

    private val lifecycleCallback: AtomicReference<Any?> = AtomicReference<Any?>()
    /**
     * Makes sure onFinishing runs at most once, even if onPause is called again while the activity
     * is finishing.
     */
    private var finishHandled = false
    override fun getResources(): Resources {
        // A missing flag counts as true; otherwise the font scale is pinned to 1.0
        val isReset = ConfigRegistry.configMap[ConstantsHolder.XDP] as Boolean? ?: true
        val resources = if (isReset) {
            super.getResources()
        } else {
            // A new configuration context is built on every call and only its resources are
            // changed.
            val attachContext = createConfigurationContext(super.getResources().configuration)
            val attachResources = attachContext.resources
            attachResources.configuration.fontScale = 1.0f
            // scaledDensity is recomputed from density, so sp units size the same as dp; for
            // example, a density of 2.75 gives a scaledDensity of 2.75.
            attachResources.displayMetrics.scaledDensity =
                attachResources.displayMetrics.density * attachResources.configuration.fontScale
            attachResources
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touches the lifecycle before any window setup
        lifecycle
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val lightBars = isLightStatusBar()
        // A null result leaves the theme's bar appearance alone, while true or false applies to
        // both the status bar and the navigation bar.
        if (lightBars != null) {
            WindowInsetsControllerCompat(
                window, window.decorView
            ).apply {
                isAppearanceLightStatusBars = lightBars
                isAppearanceLightNavigationBars = lightBars
            }
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // The hooks run after binding is assigned, so each of them can use it.
        initViews(savedInstanceState)
        initObservers()
        setupListeners()
    }

    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun createViewModel(): VM

    open fun isLightStatusBar(): Boolean? {
        return null
    }

    open fun initObservers() {}
    open fun setupListeners() {}

    override fun onResume() {
        super.onResume()
        val o = lifecycleCallback.get()
        // Anything in the reference that is not a ResultCallback is ignored.
        if (o is ResultCallback) {
            (o as ResultCallback).onSuccess(this)
        }
    }

    override fun onPause() {
        super.onPause()
        val o = lifecycleCallback.get()
        if (o is ResultCallback) {
            (o as ResultCallback).onError(this)
        }
        // isFinishing is checked in onPause, so finish-specific work starts as soon as the
        // activity begins to finish.
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onFinishing()
        }
    }

    open fun onFinishing() {
    }

}

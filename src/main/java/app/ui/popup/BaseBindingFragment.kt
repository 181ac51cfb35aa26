/*
 * Base fragment that builds its view binding and view model from the two type arguments its
 * subclass supplies, read by reflection on the generic superclass. onCreateView calls a static
 * factory on the binding class, and onViewCreated then fetches the view model and observes its UI
 * events. Those events drive a lazily created AdLoadingView for progress and pass error messages
 * to onMessage. The visibility, resume and first-show flags meet in tryLoadData, so onLazyLoad
 * runs once per view, and onDestroyView clears them so a recreated view loads again.
 */
package app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.overlay.core.OverlayListener
import app.overlay.core.OverlayManager
import app.lazy2.LazyFragment
import app.ads.view2.AdLoadingView
import com.app.util.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.Objects

/**
 * Generic Fragment that binds ViewBinding and ViewModel automatically.
 *
 * Inherits LazyFragment to add lazy loading capabilities.
 */
abstract class BaseBindingFragment<T : ViewBinding, M : BaseViewModel> : LazyFragment() {

    /**
     * Set in inflateBinding; being lateinit, reading it before a successful inflation throws.
     */
    lateinit var binding: T
    /**
     * Assigned in onViewCreated, so it is unavailable earlier or when the reflective lookup there
     * fails.
     */
    lateinit var viewModel: M
    private var loadingView: AdLoadingView? = null
    private var isVisibleToUser = false
    /**
     * Records that setUserVisibleHint has supplied visibility, after which onResume stops deriving
     * it from isHidden.
     */
    private var hasBeenShown = false
    private var isResumed = false
    private var dataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container)
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Expects the direct superclass to be parameterized with concrete arguments; index 0 is
        // the binding class T.
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val vbClass = type.actualTypeArguments[0]

            // Looks up a static method, whose name StringDecoder supplies, that takes an inflater,
            // a nullable parent and a primitive boolean.
            val method = (vbClass as Class<*>).getDeclaredMethod(
                StringDecoder.decodeString(byteArrayOf(), 104),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )

            // The null receiver works because the factory is static; false leaves the view
            // unattached so the fragment manager adds it itself.
            binding = method.invoke(null, inflater, container, false) as T

            return binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        // A reflection failure is only logged, leaving binding unset and returning no view.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset lazy loading state
        dataLoaded = false
        isVisibleToUser = false
        hasBeenShown = false
        isResumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding blocks later loads but does not undo a load that has already run.
        isVisibleToUser = !hidden
        tryLoadData()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        if (!hasBeenShown) {
            isVisibleToUser = !isHidden
        }

        tryLoadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Index 1 is the view model class M, read from the same generic superclass.
            val vmType = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1]

            viewModel = ViewModelProvider(this)[vmType as Class<M>]
            observeUiEvents()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        hasBeenShown = true
        tryLoadData()
    }

    private fun observeUiEvents() {
        // Tied to viewLifecycleOwner, so observation ends with the view and starts again on the
        // next onViewCreated.
        viewModel.uiEvents().observe(viewLifecycleOwner) { event ->
            handleUiEvent(this, event)
        }
    }

    private fun handleUiEvent(target: BaseBindingFragment<T, M>, event: FragmentDefaults?) {
        // A null event or any other event type falls through to the empty branch.
        when (event) {
            LoadingState -> target.showProgress()
            EmptyState -> target.hideProgress()
            is ErrorState -> {
                target.hideProgress()
                event.message?.let { target.onMessage(it) }
            }
            else -> {}
        }
    }

    /**
     * Shows progress indicator with a message, or the default one.
     */
    fun showProgress(message: String = StringDecoder.decodeString(byteArrayOf(), 112)) {
        // Suppression is lifted only while the message is shown; hideProgress clears it before
        // hiding.
        loadingView?.isSuppressed = false
        showProgressWithMessage(message)
        loadingView?.isSuppressed = true
    }

    /**
     * Hides progress indicator.
     */
    fun hideProgress() {
        loadingView?.isSuppressed = false
        hideOverlay()
    }

    /**
     * Shows progress overlay with message.
     */
    fun showProgressWithMessage(
        message: String = StringDecoder.decodeString(byteArrayOf(), 107)
    ) {
        // Created on first use, so calling this while detached throws from requireActivity.
        if (loadingView == null) {
            loadingView = AdLoadingView(requireActivity())
        }
        loadingView!!.showMessage(message)
    }

    /**
     * Hides overlay if shown.
     */
    fun hideOverlay() {
        loadingView?.hide()
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onViewReady() {
        // No-op by default
    }

    /**
     * Called when an error event carries a message.
     * Override to handle user feedback.
     */
    open fun onMessage(message: String) {
        // No-op by default
    }

    // --- One data loading  ---

    private fun tryLoadData() {
        // Resumed but hidden does nothing until onHiddenChanged(false) or
        // setUserVisibleHint(true); after that, dataLoaded blocks repeats.
        if (!dataLoaded && isVisibleToUser && isResumed) {
            onLazyLoad()
            dataLoaded = true
        }
    }

    // --- Overrides ---

    override fun loadData() {
        val manager = OverlayManager.OverlayState.instance
        Objects.requireNonNull(manager)
        // A missing manager instance or activity throws NullPointerException here.
        Objects.requireNonNull(activity, "fragment.getActivity() is null")
        if ((this as Any) is DialogFragment) {
            Objects.requireNonNull((this as Any as DialogFragment).dialog, "fragment.getDialog() is null")
        }
        // The identity hash ties the tag, and so the host fragment, to this instance.
        val tag = "${manager.tagPrefix}${javaClass.name}${System.identityHashCode(this)}.tag.notOnly."
        val host = manager.getHostFragment(childFragmentManager, tag)
        // The listener is created once, so a reused host keeps its existing bar.
        if (host.listener == null) {
            host.listener = OverlayListener(this)
        }
        val bar = host.listener.bar
        bar.darkFont(isLoadingEnabled(), 0.2f)
        // Enable the mode while keeping its current value
        val params = bar.params
        val mode = params.mode
        params.modeEnabled = true
        params.mode = mode
        bar.tempEnabled = true
        bar.commit()
    }

    /**
     * LazyFragment is told lazy loading is off, yet tryLoadData here does not check this flag.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    open fun shouldLoad(): Boolean {
        return false
    }

    /**
     * Invoked once when lazy loading is triggered.
     */
    open fun onLazyLoad() {
    }

    /**
     * Read by loadData for the bar's dark-font setting.
     */
    open fun isLoadingEnabled(): Boolean {
        return false
    }
}

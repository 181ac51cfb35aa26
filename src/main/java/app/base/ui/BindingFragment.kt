package app.base.ui

import androidx.databinding.ViewDataBinding
import app.fragment.binding.BaseBindingFragment
import app.fragment.binding.BaseViewModel
import app.startup.result.FragmentViewModel

/** The data-bound fragment with its view model, under the name the city search screen imports. */
abstract class BindingFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B, VM>() {

    /** Cuts a stream off when this fragment ends. */
    fun <T> getLifecycleHelper(): FragmentViewModel<T> = getViewModel()

    /** [getLifecycleHelper] under the name the location list calls. */
    fun <T> bindToLifecycle(): FragmentViewModel<T> = getViewModel()

    /** A screen with nothing to load before its views overrides nothing here. */
    override fun initData() {}

    /** Loads again; the screens that can retry override it. */
    open fun onRetry() {}
}

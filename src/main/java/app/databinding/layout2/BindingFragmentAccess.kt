package app.databinding.layout2

import androidx.viewbinding.ViewBinding
import app.ui.popup.BaseBindingFragment
import app.ui.popup.BaseViewModel

// BaseBindingFragment's binding and view model in the getter form the loading screen calls.
internal fun <T : ViewBinding, M : BaseViewModel> BaseBindingFragment<T, M>.getBinding(): T = binding

internal fun <T : ViewBinding, M : BaseViewModel> BaseBindingFragment<T, M>.getViewModel(): M = viewModel

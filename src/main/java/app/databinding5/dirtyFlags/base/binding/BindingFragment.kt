package app.databinding5.dirtyFlags.base.binding

/** The data-bound fragment with its view model, under the name these screens import. */
typealias BindingFragment<T, VM> = app.fragment.binding.BaseBindingFragment<T, VM>

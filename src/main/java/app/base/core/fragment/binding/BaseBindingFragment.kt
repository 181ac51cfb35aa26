package app.base.core.fragment.binding

/** The data-bound fragment base, under the name the area picker imports. */
typealias BaseBindingFragment<T, VM> = app.fragment.binding.BaseBindingFragment<T, VM>

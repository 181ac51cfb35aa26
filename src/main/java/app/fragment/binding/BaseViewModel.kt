package app.fragment.binding

/** The view models' base class, under the name these screens import. */
typealias BaseViewModel = app.viewmodel.BaseViewModel

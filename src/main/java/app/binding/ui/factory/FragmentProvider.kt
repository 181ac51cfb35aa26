package app.binding.ui.factory

/** Makes a page's fragment from its route, under the name the home page calls: [app.fragment.util.FragmentHelper]. */
typealias FragmentProvider = app.fragment.util.FragmentHelper

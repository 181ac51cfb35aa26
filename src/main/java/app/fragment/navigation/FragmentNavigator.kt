package app.fragment.navigation

/** Puts a fragment into a container (replace, or show when already added). */
typealias FragmentNavigator = app.crash.handler.FragmentNavigator

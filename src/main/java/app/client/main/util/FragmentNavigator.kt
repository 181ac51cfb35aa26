package app.client.main.util

/** The fragment transactions (replaceFragment, addFragment, removeFragment) under the name the content page imports. */
typealias FragmentNavigator = app.crash.handler.FragmentNavigator

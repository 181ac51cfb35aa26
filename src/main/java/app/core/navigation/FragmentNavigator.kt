package app.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a fragment in a container: the crash-handler navigator does it (shows it if added, else replaces). */
object FragmentNavigator {
    fun showFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        app.crash.handler.FragmentNavigator.replaceFragment(fm, fragment, containerId)
    }
}

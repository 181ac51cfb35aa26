package app.binding

import androidx.fragment.app.Fragment
import app.ui.fragments.FragmentHost

/**
 * The page provider that the start registers with [FragmentHost]. The tree names no page for it (the keys
 * that callers ask for are hidden strings), so it creates none and callers take their no-page path.
 */
class AppBootstrap : FragmentHost.Provider {
    override fun createFragment(type: Int, key: String): Fragment? = null
}

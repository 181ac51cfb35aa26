package app.fragment

import androidx.fragment.app.Fragment
import app.fragment.util.FragmentHelper

/** Creates the pages that the home frames host, by their router path, in the application's context. */
class FragmentRegistry {

    fun createFragment(path: String): Fragment? =
        FragmentHelper.createFragment(FragmentHelper.getApplication(), path)

    companion object {
        val instance = FragmentRegistry()

        fun createFragment(path: String): Fragment? = instance.createFragment(path)
    }
}

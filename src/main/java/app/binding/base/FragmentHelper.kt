/*
 * Puts a fragment on screen in a container with one committed transaction. It shows the fragment
 * if already added, otherwise replaces the container's content.
 */
package app.binding.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.util.StringDecoder

object FragmentHelper {
    init {
        StringDecoder.decodeString(byteArrayOf(), 126)
    }

    fun showFragment(fragmentManager: FragmentManager, targetFragment: Fragment, containerViewId: Int, tag: String = "") {
        val fragmentTransaction = fragmentManager.beginTransaction()
        // An added fragment is only shown, not replaced, so its existing instance and state are
        // kept.
        if (targetFragment.isAdded) {
            fragmentTransaction.show(targetFragment)
        } else if (tag.isEmpty()) {
            fragmentTransaction.replace(containerViewId, targetFragment)
        } else {
            fragmentTransaction.replace(containerViewId, targetFragment, tag)
        }
        // This commit is allowed even after state is saved, though the change may be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss()
    }
}

package app.crash.handler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.app.common.log.util.Logger2
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

object FragmentNavigator {

    @JvmField
    val TAG = StringDecoder.decodeString(byteArrayOf(), 60)

    // Removes a fragment using commitAllowingStateLoss, logging the operation
    // Only fragments that are currently added are removed
     fun removeFragment(fm: FragmentManager, fragment: Fragment) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 203), StringDecoder.decodeString(byteArrayOf(), 108) + fragment)
        val transaction = fm.beginTransaction()
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    // Creates a fragment instance via ARouter and adds it to the specified container
     fun navigateTo(fm: FragmentManager, route: String, container: Int) {
        val router = ARouter.getInstance()
        var fragment: Fragment? = null
        val obj = router.build(route).navigation()
        if (obj is Fragment) {
            fragment = obj
        }
        if (fragment != null) {
            addFragment(fm, fragment, container)
        }
    }

    // Logs the operation and places the fragment in the container, tagged when a tag is given
     fun addFragment(fm: FragmentManager, fragment: Fragment, container: Int, tag: String = "") {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 66), StringDecoder.decodeString(byteArrayOf(), 32) + fragment + StringDecoder.decodeString(byteArrayOf(), 23) + container)
        replaceFragment(fm, fragment, container, tag, 0, 0)
    }

    // Shows the fragment if already added, otherwise replaces the container's content with it
    // Custom animations are applied only when both enter and exit are set
     fun replaceFragment(fm: FragmentManager, fragment: Fragment, container: Int, tag: String = "", enter: Int = 0, exit: Int = 0) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 6), StringDecoder.decodeString(byteArrayOf(), 95) + fragment + StringDecoder.decodeString(byteArrayOf(), 197) + container)
        val transaction = fm.beginTransaction()
        if (enter != 0 && exit != 0) {
            transaction.setCustomAnimations(enter, exit)
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.replace(container, fragment)
        } else {
            transaction.replace(container, fragment, tag)
        }
        transaction.commitAllowingStateLoss()
    }
}

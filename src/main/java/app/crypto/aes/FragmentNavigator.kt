/*
 * Wraps FragmentManager transactions that show, replace or remove a fragment, logging each call
 * through Logger before acting. Every transaction commits with commitAllowingStateLoss, so it can
 * run after the host saved its state, but the change may be lost when that state is restored.
 */
package app.crypto.aes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.aes.debug.log.Logger
import com.app.util.StringDecoder

object FragmentNavigator {
    @JvmField
    val TAG = StringDecoder.decodeString(byteArrayOf(), 52)

    /**
     * Logs and then delegates with both animations left at 0, so no custom animation is set.
     */
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        Logger.log(CacheEntry.logger, StringDecoder.decodeString(byteArrayOf(), 171),
            app.text.app.AdTypeFormatter.ErrorMessageBuilder.joinWithInt(byteArrayOf(), 80,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 186)).append(fragment), containerId))
        replaceOrShowFragment(fragmentManager, fragment, containerId, tag)
    }

    fun replaceOrShowFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "", enterAnimation: Int = 0, exitAnimation: Int = 0) {
        Logger.log(CacheEntry.logger, StringDecoder.decodeString(byteArrayOf(), 225),
            app.text.app.AdTypeFormatter.ErrorMessageBuilder.concatWithInt(byteArrayOf(), 23,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 102)).append(fragment), containerId))
        val transaction = fragmentManager.beginTransaction()
        // Both animation ids must be nonzero; supplying only one sets no animation at all.
        if (enterAnimation != 0 && exitAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation)
        }
        // An already-added fragment is only shown where it is, ignoring containerId and tag.
        // Otherwise replace swaps out whatever fragments occupy the container, attaching the tag
        // only when it is non-empty.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Logger.log(CacheEntry.logger, StringDecoder.decodeString(byteArrayOf(), 27), StringDecoder.decodeString(byteArrayOf(), 155) + fragment)
        val transaction = fragmentManager.beginTransaction()
        // For a fragment that is not added, nothing is removed or committed.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }
}

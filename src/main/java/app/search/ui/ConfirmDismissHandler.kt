/*
 * Logs the incoming boolean result together with the captured flag, then either shows the picker
 * dialog or, once the owner's presenter is ready, requests the permission.
 */
package app.search.ui

import com.app.util.StringDecoder
import app.util.log.Logger2

internal class ConfirmDismissHandler(
    private val flag: Boolean,
    private val owner: ItemSearchFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Logger2.log(
            StringDecoder.decodeString(byteArrayOf(), 86) + flag +
                StringDecoder.decodeString(byteArrayOf(), 24) + p1
        )
        if (flag && p1) {
            owner.showPickerDialog()
        } else {
            // A false flag or a false result takes this path, and the permission request waits for
            // doOnReady.
            ItemSearchFragment.getPresenterFor(owner).doOnReady {
                runDeferred(owner)
            }
        }
    }

    private companion object {
        fun runDeferred(itemSearchFragment: ItemSearchFragment) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 22))
            ItemSearchFragment.callRequestPermission(itemSearchFragment)
        }
    }
}

package app.search.ui

import app.core.text.StringDecoder
import app.util.log.Logger2
import com.text.cipher.StringCipher

internal class ConfirmDismissHandler(
    private val flag: Boolean,
    private val owner: ItemSearchFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 86) + flag +
                StringCipher.decode(byteArrayOf(), 24) + p1
        )
        if (flag && p1) {
            owner.showPickerDialog()
        } else {
            ItemSearchFragment.getPresenterFor(owner).doOnReady {
                runDeferred(owner)
            }
        }
    }

    private companion object {
        fun runDeferred(itemSearchFragment: ItemSearchFragment) {
            Logger2.log(StringCipher.decode(byteArrayOf(), 22))
            ItemSearchFragment.callRequestPermission(itemSearchFragment)
        }
    }
}

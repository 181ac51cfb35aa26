/*
 * Supplies an empty BaseViewModel subtype and a ViewModelProvider factory that builds it.
 */
package app.web.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.viewmodel.BaseViewModel
import com.app.util.StringDecoder

class AppBootstrap : BaseViewModel() {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override
        fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any requested class that an AppBootstrap cannot be assigned to, so the
            // unchecked cast on return holds.
            if (!modelClass.isAssignableFrom(AppBootstrap::class.java)) {
                throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 44))
            }
            return AppBootstrap() as T
        }
    }
}

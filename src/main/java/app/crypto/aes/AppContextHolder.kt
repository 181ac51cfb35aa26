package app.crypto.aes

import android.app.Application
import android.content.Context

/** The application context as [AppHolder] keeps it, under the name and calls these parts use. */
object AppContextHolder {

    val application: Application
        get() = AppHolder.app

    fun getContext(): Context = AppHolder.context

    fun init(context: Context) {
        AppHolder.init(context)
    }
}

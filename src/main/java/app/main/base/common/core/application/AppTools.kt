package app.main.base.common.core.application

import android.content.Context
import app.crypto.aes.AppHolder

/** The application context, as the sync worker reaches it. */
object AppTools {
    @JvmStatic
    fun getContext(): Context = AppHolder.context
}

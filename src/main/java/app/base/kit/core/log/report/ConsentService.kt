package app.base.kit.core.log.report

import android.content.Context

/** The log report's setup: it keeps the application context that reports are written with. */
object ConsentService {

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun setUp(context: Context) {
        appContext = context.applicationContext ?: context
    }
}

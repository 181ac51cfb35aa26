/*
 * Stores one Application context; reading it before init throws.
 */
package app.ads.loader

import android.app.Application

/**
 * 应用上下文持有者
 */
object AppContextHolder {
    lateinit var context: Application

    fun init(application: Application) {
        context = application
    }
}

/*
 * Keeps the process's Application in a singleton so code without a Context can reach it; init must
 * be called first, since every getter reads a lateinit field that throws until it is set.
 */
package app.crypto.aes

import android.app.Application
import android.content.Context
import app.crypto.aes.AppContextHolder as ContextHolder

/**
 * 应用程序上下文
 */
object AppHolder {
    private lateinit var application: Application

    val context: Context @JvmName("contextValue") get() = application
    val app: Application get() = application
    val instance: AppHolder get() = this

    fun getApplication(): Application = application

    fun getContext(): Context = application

    /** The context holder, as some callers reach it through [AppHolder]. */
    val AppContextHolder: ContextHolder get() = ContextHolder

    /**
     * 保存应用程序实例，需在使用 [context] 或 [app] 之前调用
     * */
    fun init(context: Context) {
        application = context.toApplication()
    }

    fun Context.toApplication(): Application {
        // An Application is kept as is; any other context is replaced by its applicationContext
        // before the cast.
        val app: Context? = if (this is Application) this else this.applicationContext
        return app as Application
    }
}

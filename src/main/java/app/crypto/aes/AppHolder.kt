package app.crypto.aes

import android.app.Application
import android.content.Context

/**
 * 应用程序上下文
 */
object AppHolder {
    private lateinit var application: Application

    val context: Context get() = application
    val app: Application get() = application
    val instance: AppHolder get() = this

    fun getApplication(): Application = application

    /**
     * 保存应用程序实例，需在使用 [context] 或 [app] 之前调用
     * */
    fun init(context: Context) {
        application = context.toApplication()
    }

    fun Context.toApplication(): Application {
        val app: Context? = if (this is Application) this else this.applicationContext
        return app as Application
    }
}

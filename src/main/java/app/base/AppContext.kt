package app.base

import android.app.Application
import app.di.AppProvider

@Suppress("MemberVisibilityCanBePrivate", "unused")
object AppContext {
    private lateinit var provider: AppProvider
    val application: Application
        get() = provider.application

    fun getString(id: Int): String = application.getString(id)
    fun getText(id: Int): CharSequence = application.getText(id)

    fun getProvider(): AppProvider = provider

    fun setProvider(provider: AppProvider) {
        if (this::provider.isInitialized.not()) {
            synchronized(this) {
                if (this::provider.isInitialized.not()) {
                    AppContext.provider = provider
                }
            }
        }
    }
}

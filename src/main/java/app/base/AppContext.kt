/*
 * Keeps one process-wide AppProvider and exposes its Application, resources and strings under
 * several aliases. setProvider must run before any getter, because reading the lateinit provider
 * earlier throws UninitializedPropertyAccessException.
 */
package app.base

import android.app.Application
import app.di.AppProvider

@Suppress("MemberVisibilityCanBePrivate", "unused")
object AppContext {
    private lateinit var provider: AppProvider
    @JvmField val instance: AppContext = this
    val application: Application
        get() = provider.application

    @JvmName("currentApplication")
    fun getApplication(): Application = application

    fun get(): Application = application
    fun getAppContext(): android.content.Context = application
    fun getContext(): android.content.Context = application
    fun getAppResources(): android.content.res.Resources = application.resources

    fun getString(id: Int): String = application.getString(id)
    fun getText(id: Int): CharSequence = application.getText(id)

    fun getProvider(): AppProvider = provider
    fun dependencies(): AppProvider = provider

    fun setProvider(provider: AppProvider) {
        // The first check skips the lock once a provider is set. The second check, inside the
        // lock, means that when two callers race, the first provider stays and any later one is
        // ignored.
        if (this::provider.isInitialized.not()) {
            synchronized(this) {
                if (this::provider.isInitialized.not()) {
                    AppContext.provider = provider
                }
            }
        }
    }
}

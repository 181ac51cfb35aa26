/*
 * Call builder(), then inject, then build; build throws IllegalStateException when inject was
 * skipped.
 */
package app.core.common.base.init.di

import android.app.Application
import app.di.AppDependencies
import app.di.AppProvider

/** Builds the app's provider from the delegate's dependencies. */
object AppComponentHolder {
    fun builder() = Builder()

    class Builder {
        private var dependencies: AppDependencies? = null

        fun inject(dependencies: AppDependencies) = apply { this.dependencies = dependencies }

        fun build(): AppProvider {
            // Only the initializer is taken from the dependencies; the provider keeps it, not the
            // dependencies.
            val initializer = checkNotNull(dependencies) { "dependencies not injected" }.initializer
            return object : AppProvider {
                /**
                 * A getter, so each read asks the initializer for its context again.
                 */
                override val application: Application
                    get() = initializer.getAppContext()
            }
        }
    }
}

package app.base.runtime.globals

import android.app.Application

/** Process-wide start-up state: set once the start-up module has run. */
object AppGlobals {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var application: Application? = null
}

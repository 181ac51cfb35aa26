package app.config.env.flags

import android.content.pm.ApplicationInfo
import app.base.AppContext

/** The build's debug flags: whether the installed app is a debuggable build. */
object DebugConfig {

    @JvmStatic
    fun isDebug(): Boolean =
        (AppContext.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** A debug build waits briefly after finishing all activities (so their logs are written). */
    @JvmStatic
    fun needsFinishDelay(): Boolean = isDebug()
}

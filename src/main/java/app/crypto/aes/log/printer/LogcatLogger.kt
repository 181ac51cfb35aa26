/*
 * Writes log lines to Android logcat, but only while AppBootstrap's shared enabled flag is on.
 */
package app.crypto.aes.log.printer

import android.util.Log
import app.text.app.core.AdTypeFormatter
import com.app.util.StringDecoder

class LogcatLogger: BaseLogger {

    override fun println(priority: Int, tag: String, msg: String, tr: Throwable?) {
        if (!AppBootstrap.instance.isEnabled()) {
            return
        }
        // When a throwable is given, its stack trace is appended after msg and a decoded
        // separator, so one logcat entry carries both.
        Log.println(priority, tag,
            if (tr != null)
                (AdTypeFormatter.newBuilder(msg)
                    .append(StringDecoder.decodeString(byteArrayOf(), 255))
                    .append(Log.getStackTraceString(tr)))
                    .toString()
                else msg)
    }

}

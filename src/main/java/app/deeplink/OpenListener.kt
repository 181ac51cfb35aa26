package app.deeplink

import android.content.Context

/** Opens a local file or link in the app that handles it. */
interface OpenListener {
    fun openFile(context: Context, path: String)
}

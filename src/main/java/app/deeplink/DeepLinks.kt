package app.deeplink

import android.content.Context

/** Where a finished download goes: the file is opened in the app that handles it. */
object DeepLinks {
    private val opener: OpenListener = FileOpener()

    fun router(): DeepLinks = this

    fun navigate(context: Context, url: String) {
        opener.openFile(context, url)
    }
}

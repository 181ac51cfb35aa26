package app.dp.init

import app.binding.layout.EventReporter

/** Reports how a content load ended: which load ([kind]) and whether it brought a result. */
object AppBootstrap {

    const val TAG = "ContentLoad"

    @JvmStatic
    fun report(kind: Int, success: Boolean) {
        EventReporter.trackEvent(TAG, mapOf("kind" to kind, "success" to success))
    }
}

package app.binding.layout

import app.config.builder.ServiceFacade

/** Keeps the time the user agreed in the consent dialogs as the consent's time. */
object ConsentTracker {

    @JvmStatic
    fun saveTimestamp(time: Long) {
        ServiceFacade.recordConsent(time)
    }
}

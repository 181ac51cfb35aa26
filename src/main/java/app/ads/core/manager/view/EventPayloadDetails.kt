package app.ads.core.manager.view

import ad.manager.EventPayload

/** The payload's details as the monitor logs them: its JSON form. */
internal fun EventPayload.buildDetails(): String = toJson()

package app.ads.loader

import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.core.callback.BaseLogger

/** The ad loader's result callback for the slot [id]: the [StatusDispatcher] for callbacks that take a request that is never null. */
class CacheEntry(id: String, callback: (String, AdEventType, LoadRequest) -> Unit) :
    BaseLogger<Wrapper<LoadRequest>> by StatusDispatcher(id, { key, eventType, request ->
        if (request != null) callback(key, eventType, request)
    })

/*
 * Receives a KvEntity callback and discards it; calling the object just forwards to accept.
 */
package app.core.feature.weather.location

import app.db.dao.KvEntity

object ResultAckConsumer : (KvEntity) -> Unit {
    fun accept(request: KvEntity) {
        // The emitted entity is ignored.
    }

    override fun invoke(request: KvEntity) {
        accept(request)
    }
}

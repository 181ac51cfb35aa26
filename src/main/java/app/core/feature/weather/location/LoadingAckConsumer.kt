/*
 * Receives a KvEntity callback and does nothing with it; invoke only delegates to accept.
 */
package app.core.feature.weather.location

import app.db.dao.KvEntity

object LoadingAckConsumer : (KvEntity) -> Unit {
    fun accept(entity: KvEntity) {
        // The emitted entity is ignored.
    }

    override fun invoke(entity: KvEntity) {
        accept(entity)
    }
}

package app.core.feature.weather.location

import app.db.dao.KvEntity

object AckConsumer : (KvEntity) -> Unit {
    fun accept(dto: KvEntity) {
        // The emitted entity is ignored.
    }

    override fun invoke(dto: KvEntity) {
        accept(dto)
    }
}

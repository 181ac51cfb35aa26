package app.catalog

import app.cpu.ad.ItemGroupBase
import app.state.event.Resource

/** The hot list the widgets show: the first page of the stored content source, loaded (and saved) through [CatalogStore]. */
class DataSource private constructor() {

    companion object {
        private val shared by lazy { DataSource() }

        @JvmStatic
        fun getInstance(): DataSource = shared

        /** The shared instance's holder, as the widget worker reaches it. */
        @JvmField
        val holder: Holder = Holder
    }

    object Holder {
        fun getDataSource(): DataSource = getInstance()
    }

    /** Loads the first page of the default entry; falls back to the seeded list when it cannot be fetched. */
    suspend fun load(): Resource<ItemGroupBase> = CatalogStore.getInstance().loadAndRefresh("", null, 1)

    suspend fun loadItems(): Resource<ItemGroupBase> = load()
}

package app.databinding.mapper5

/** The plant rows the pager and list adapters hold are the database's PlantEntity rows. */
typealias PlantItem = PlantEntity

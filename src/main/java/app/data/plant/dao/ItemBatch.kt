/*
 * Pairs an integer index with a list of PlantEntity items.
 */
package app.data.plant.dao

import app.databinding.mapper5.PlantEntity

data class ItemBatch(
    val index: Int,
    val items: List<PlantEntity>
)

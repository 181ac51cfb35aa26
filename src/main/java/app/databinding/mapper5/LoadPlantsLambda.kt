/*
 * Suspend block that loads all plants from the view model's DAO and posts them to its plants
 * LiveData.
 */
package app.databinding.mapper5

import kotlinx.coroutines.CoroutineScope

class LoadPlantsLambda(val viewModel: PlantViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val plantList = viewModel.plantDao.getAllPlants()
        viewModel.plants.postValue(plantList)
    }
}

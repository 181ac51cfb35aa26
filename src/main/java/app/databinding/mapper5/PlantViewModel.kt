/*
 * Gives the plant screen a LiveData for its list and a PlantDao from a process-wide PlantDatabase.
 * The init block builds that database once from a bundled stream if it is not already set.
 * loadPlants hands the work to LoadPlantsLambda in viewModelScope.
 */
package app.databinding.mapper5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.databinding.viewmodel.BaseViewModel
import app.base.AppContext
import app.data.plant.dao.PlantDao
import app.data.plant.dao.RawResourceOpener
import com.app.util.StringDecoder
import com.zalneren.db.PlantDatabase

class PlantViewModel : BaseViewModel() {

    val plants = MutableLiveData<List<PlantItem>>()
    val plantDao: PlantDao

    init {
        val context = AppContext.get()
        // Build the shared database from the bundled file on first use
        var database = PlantDatabase.instance
        if (database == null) {
            val applicationContext = context.applicationContext
            // allowMainThreadQueries lets the DAO run on the main thread. createFromInputStream
            // seeds a new database file from the stream. fallbackToDestructiveMigration drops and
            // recreates the tables when the schema version changes without a migration.
            database = Room.databaseBuilder(applicationContext, PlantDatabase::class.java, StringDecoder.decodeString(byteArrayOf(), 207))
                .allowMainThreadQueries()
                .createFromInputStream { RawResourceOpener.INSTANCE.call() as java.io.InputStream }
                .fallbackToDestructiveMigration()
                .build()
            PlantDatabase.instance = database
        }
        plantDao = database.getPlantDao()
    }

    suspend fun loadPlants() = LoadPlantsLambda(this).invoke(viewModelScope)
}

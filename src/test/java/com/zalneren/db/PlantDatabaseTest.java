package com.zalneren.db;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;

import app.data.plant.dao.PlantDaoImpl;
import app.data.plant.dao.RawResourceOpener;
import app.fragment.util.AppState;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlantDatabaseTest {

    @Test
    public void bundledPlantFileOpensAgainstTheEntitySchema() {
        AppState.application = RuntimeEnvironment.getApplication();
        // PlantViewModel's database name is a hidden string (read as ""), so a file name of the test's own is given here
        PlantDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PlantDatabase.class, "plant-test.db")
                .allowMainThreadQueries()
                .createFromInputStream(() -> (InputStream) RawResourceOpener.INSTANCE.call())
                .fallbackToDestructiveMigration()
                .build();

        assertTrue(db.getPlantDao() instanceof PlantDaoImpl);
        // Opening validates common_plant in the bundled file against PlantEntity's columns
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM common_plant")) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getInt(0) > 0);
        }
        db.close();
    }
}

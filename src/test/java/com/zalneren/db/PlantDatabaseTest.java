package com.zalneren.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.room.Room;

import app.base.AppContext;
import app.databinding.mapper5.PlantViewModel;
import app.di.AppProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plant database, as the plant pages' view model (PlantViewModel) builds it from the bundled file: the
 * database's name is a hidden string (PlantViewModel.kt:24), read as "", and Room builds no database without a
 * name, so the view model stops there and no database is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PlantDatabaseTest {

    @Test
    public void theViewModelStopsAtTheDatabasesHiddenName() {
        // the application's attach sets the app context before its start stops (StartTest)
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, PlantViewModel::new);
        assertEquals(Room.class.getName(), stop.getStackTrace()[0].getClassName());
        assertNull(PlantDatabase.instance);
    }
}

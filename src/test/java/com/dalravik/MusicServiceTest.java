/*
 * Drives MusicService the way the system would. Companion.play must ask for the service to be
 * started; the test then creates it and delivers one start command itself, reads the private
 * player field, and expects a looping, started player until onLowMemory clears the field.
 */
package com.dalravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    /**
     * Reflection reads the private field; it returns null once the service has let go of its
     * player.
     */
    private static MediaPlayer player(MusicService service) throws Exception {
        Field field = MusicService.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(service);
    }

    @Test
    public void playStartsTheServiceThatLoopsTheBundledTrackUntilMemoryRunsLow() throws Exception {
        // ShadowMediaPlayer needs media info for a data source before prepare and start succeed;
        // this gives every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService.Companion.play(app);
        // The shadow only records the intent; the service is not created until buildService below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());

        // Start flags 0 and start id 1, as for a first start.
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);
        MediaPlayer player = player(controller.get());
        assertNotNull(player);
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        controller.get().onLowMemory();
        assertNull(player(controller.get()));
    }
}

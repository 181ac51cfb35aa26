/*
 * Builds two separate BindingService instances, binds each with the same intent, and expects both
 * to return the static BindingService.binder, so the binder is shared across instances rather than
 * made per service.
 */
package com.velletec.widget;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingServiceTest {

    @Test
    public void everyClientIsHandedTheSameBinder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingService.class);
        IBinder first = Robolectric.buildService(BindingService.class, intent).create().get().onBind(intent);
        IBinder second = Robolectric.buildService(BindingService.class, intent).create().get().onBind(intent);
        assertSame(BindingService.binder, first);
        assertSame(first, second);
    }
}

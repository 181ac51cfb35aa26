package app.config.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AppContext;
import app.di.AppProvider;

@RunWith(RobolectricTestRunner.class)
public class ServiceFacadeTest {

    @Test
    public void consentIsRecordedOnceAndStartsTheServices() throws Exception {
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        assertNull(ServiceFacade.getConfig());
        assertFalse(ServiceFacade.isEnabled());

        ServiceFacade.notifyConsentChanged();
        Long given = ServiceFacade.getConfig();
        assertTrue(ServiceFacade.isEnabled());
        Thread.sleep(5);
        ServiceFacade.start();
        assertEquals(given, ServiceFacade.getConfig());
        assertTrue(ServiceFacade.isReady());
    }
}

/*
 * Exercises device-information and advertising-ID (OAID) reading under Robolectric.
 * DeviceInfoManager's singleton answers from whatever delegate setProvider installs, so a test
 * that installs one relies on tearDown to clear it. With no delegate set, getBrand returns a JSON
 * failure object instead. The OAID tests drive IdentifierService.IdentifierProxy through a local
 * Binder that answers its transaction. Each reader class also runs on a daemon worker with a time
 * limit, since no vendor service answers in the test environment.
 */
package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.kwad.sdk.core.oaid.OaidBinderFetcher;
import com.kwad.sdk.core.oaid.OaidClassFetcher;
import com.kwad.sdk.core.oaid.OaidProviderFetcher;
import com.kwad.sdk.core.oaid.OaidSettingsFetcher;
import com.kwad.sdk.core.oaid.ServiceIdReader;
import com.kwad.sdk.core.oaid.ServiceOaidReader;
import com.kwad.sdk.core.oaid.SignedServiceOaidReader;
import com.kwad.sdk.core.oaid2.IdentifierService;
import com.kwad.sdk.deviceinfo.DeviceInfoDelegate;
import com.kwad.sdk.deviceinfo.DeviceInfoManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KwadDeviceTest {
    @After
    public void tearDown() {
        // The provider is static state shared by every test in the JVM, so resetting it stops a
        // delegate set in one test from reaching the no-delegate test.
        DeviceInfoManager.setProvider(null);
    }

    @Test
    public void deviceInfoComesFromTheHostDelegate() {
        // A dynamic proxy answers every DeviceInfoDelegate method with "host:" plus the method
        // name, so each assert shows which delegate method a manager getter forwards to, e.g.
        // getModel gives "host:getModel".
        DeviceInfoManager.setProvider((DeviceInfoDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceInfoDelegate.class}, (proxy, method, args) -> "host:" + method.getName()));
        assertEquals("host:getModel", DeviceInfoManager.getInstance().getModel());
        assertEquals("host:getNetworkType", DeviceInfoManager.getInstance().getNetworkType());
    }

    @Test
    public void withoutDelegateTheReaderAnswersTheFailureJson() throws Exception {
        // the failure JSON's keys are hidden strings: its values are looked at, the code 2 among them
        JSONObject failure = new JSONObject(DeviceInfoManager.getInstance().getBrand());
        // The values go into a list so that, if "2" is absent, the assertion message prints every
        // value that was found.
        List<String> values = new ArrayList<>();
        for (Iterator<String> keys = failure.keys(); keys.hasNext(); ) {
            values.add(failure.getString(keys.next()));
        }
        assertTrue(values.toString(), values.contains("2"));
    }

    @Test
    public void oaidIsReadFromTheVendorBinder() {
        IBinder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // In the AIDL reply layout the exception header comes before the result, so it is
                // written first. The reply is "oaid-42" only for transaction code 1, so the assert
                // also checks that the proxy sends code 1.
                reply.writeNoException();
                reply.writeString(code == 1 ? "oaid-42" : "wrong");
                return true;
            }
        };
        assertEquals("oaid-42", new IdentifierService.IdentifierProxy(binder).getID());
    }

    @Test
    public void aFailingVendorBinderGivesNoOaid() {
        IBinder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // A local Binder passes this RemoteException back to the caller of transact, and
                // the test expects getID to catch it and return null.
                throw new RemoteException("vendor service died");
            }
        };
        assertNull(new IdentifierService.IdentifierProxy(binder).getID());
    }

    @Test
    public void aVendorServiceThatNeverConnectsGivesNoOaid() throws Exception {
        // the bind succeeds, but no binder ever arrives from the vendor service
        ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
        List<Callable<String>> readers = new ArrayList<>();
        readers.add(() -> new OaidBinderFetcher(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new ServiceOaidReader(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new OaidClassFetcher(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new OaidProviderFetcher(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new OaidSettingsFetcher(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new ServiceIdReader(RuntimeEnvironment.getApplication()).getOAID());
        readers.add(() -> new SignedServiceOaidReader(RuntimeEnvironment.getApplication()).getOAID());
        for (Callable<String> reader : readers) {
            // Each reader gets ten seconds, and get throws TimeoutException if one blocks longer,
            // which fails the test. A null or empty result passes.
            assertTrue(TextUtils.isEmpty(worker.submit(reader).get(10, TimeUnit.SECONDS)));
        }
        // shutdown lets the idle worker thread end once the queue is empty; it does not interrupt
        // a reader that is still running.
        worker.shutdown();
    }
}

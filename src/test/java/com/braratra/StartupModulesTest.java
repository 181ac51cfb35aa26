/*
 * Each module test goes through run, which checks that ModuleManager lists the class, then calls
 * initialize, onApplicationAttach and postInit on a fresh instance with mainProcess false or true,
 * and compares singleton state before and after. keep and keepObservers snapshot a shared
 * collection or a LiveData's observers and queue a restore action. tearDown runs those actions,
 * resets AppState and detaches ActivityTracker from the process lifecycle, so what one test adds
 * does not reach the next test in the same JVM.
 */
package com.braratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.activity.manager.AppManager;
import app.fragment.util.AppState;
import app.cache.memory.MemoryCache;
import app.core.base.service.report.registry.ReporterRegistry;
import app.init.lifecycle.AdSdkManager;
import app.net.debug.DataSyncManager;
import app.plugin.loader.AppInitializer;
import app.plugin.loader.ModuleManager;
import app.stats.report.StatsReporter;
import com.welveria.bk.ModuleInitializer;
import com.zalrinex.AdModuleInitializer;

/**
 * The start-up modules of this part, each taken from ModuleManager's list and run through the phases
 * that ModuleManager calls (initModules, onApplicationAttach, onPostInit). The start itself stops before
 * initModules, at ProcessUtils' hidden process names (StartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupModulesTest {

    /**
     * The same instance is passed as both contexts to initialize and is the one
     * AppState.application must equal.
     */
    private final Application host = RuntimeEnvironment.getApplication();
    /**
     * Filled by keep and keepObservers; run in tearDown in the order they were added.
     */
    private final List<Runnable> restore = new ArrayList<>();

    @After
    public void tearDown() {
        for (Runnable r : restore) {
            r.run();
        }
        // AppState is static and ModuleInitializer sets it; resetting it lets the first
        // assertFalse of that test hold whichever test ran before.
        AppState.initialized = false;
        AppState.application = null;
        // ProcessLifecycleOwner is one per process, so an observer left on it would outlive this
        // test.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.binding.base.ActivityTracker.INSTANCE);
    }

    @Test
    public void debugTaskListensToServiceStatesInTheMainProcessOnly() throws Exception {
        // keep returns the live collection, so sizes read later see what the task adds.
        Collection<?> listeners = keep(MemoryCache.getInstance(), "stateListeners");
        int before = listeners.size();

        // Both runs are measured against one baseline, e.g. before 2, still 2 after the false run,
        // 3 after the true run.
        run(DebugStartupTask.class, false);
        assertEquals(before, listeners.size());

        run(DebugStartupTask.class, true);
        assertEquals(before + 1, listeners.size());
    }

    @Test
    public void processTaskRegistersTheStatsReporterOnlyWhenItsFlagIsSet() throws Exception {
        Collection<?> sinks = keep(ReporterRegistry.getInstance(), "sinks");

        // The flag is the mainProcess argument that run passes on.
        run(ProcessStartupTask.class, false);
        assertFalse(containsStatsReporter(sinks));

        run(ProcessStartupTask.class, true);
        assertTrue(containsStatsReporter(sinks));
    }

    @Test
    public void moduleInitializerMarksTheAppStartedInTheMainProcessOnly() throws Exception {
        run(ModuleInitializer.class, false);
        assertFalse(AppState.initialized);

        run(ModuleInitializer.class, true);
        assertTrue(AppState.initialized);
        // assertSame requires the very host instance, not an equal one.
        assertSame(host, AppState.application);
    }

    @Test
    public void adModuleHooksTheActivityCallbacksThenStopsAtItsLoggersHiddenPropertyName() throws Exception {
        // All four are saved before the module runs, because it stops part way and what it added
        // before the stop would otherwise stay.
        Collection<?> sdkListeners = keep(AdSdkManager.getInstance(), "listeners");
        keep(DataSyncManager.getInstance(), "bridges");
        Collection<?> callbacks = keep(app.databinding5.ActivityTracker.getInstance().getLifecycleCallbacks());
        keepObservers(AppManager.AppUtils.getForegroundLiveData());
        int listenersBefore = sdkListeners.size();
        int callbacksBefore = callbacks.size();

        // fail throws an AssertionError, which is not a LinkageError, so it escapes the catch and
        // fails the test if the module completes.
        try {
            run(AdModuleInitializer.class, true);
            fail("the module ran past TagStore, whose logger reads a system property under a hidden name");
        } catch (LinkageError stop) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            assertTrue(chainHas(stop, "app.crypto.aes.log.printer.JsonLogger"));
            // chainHas walks the causes too, so a frame found only in a wrapped cause still
            // counts.
            assertTrue(chainHas(stop, AdModuleInitializer.class.getName()));
        }
        // Exactly one callback was added before the stop, which shows the hook happens before the
        // failing step.
        assertEquals(callbacksBefore + 1, callbacks.size());
        // so the ad SDK's switch listener is never added
        assertEquals(listenersBefore, sdkListeners.size());
    }

    /**
     * Frames must match the class name exactly, so frames of nested or lambda classes named with a
     * dollar suffix do not count.
     */
    private static boolean chainHas(Throwable stop, String className) {
        for (Throwable t = stop; t != null; t = t.getCause()) {
            for (StackTraceElement f : t.getStackTrace()) {
                if (f.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Creates the module as ModuleManager lists it and calls its phases in ModuleManager's order. */
    private void run(Class<? extends AppInitializer> type, boolean mainProcess) throws Exception {
        // listModuleClasses is private and is reached by reflection.
        Method list = ModuleManager.class.getDeclaredMethod("listModuleClasses", Context.class);
        list.setAccessible(true);
        // A module missing from the list fails here, before it is constructed.
        assertTrue(((List<?>) list.invoke(ModuleManager.getInstance(), host)).contains(type));
        // The class needs a no-argument constructor. Each call makes a new instance, so two runs
        // in one test share no module fields.
        AppInitializer module = type.getDeclaredConstructor().newInstance();
        module.initialize(host, host, mainProcess);
        module.onApplicationAttach(host);
        module.postInit(host, mainProcess);
    }

    private static boolean containsStatsReporter(Collection<?> sinks) {
        for (Object sink : sinks) {
            if (sink instanceof StatsReporter) {
                return true;
            }
        }
        return false;
    }

    /** A singleton's private collection, put back as it was after the test. */
    private Collection<?> keep(Object owner, String name) throws Exception {
        // The field must be declared on the owner's runtime class itself; a field of a superclass
        // throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return keep((Collection<?>) field.get(owner));
    }

    private Collection<?> keep(Collection<?> values) {
        // The copy is taken now, so later changes to values do not alter the snapshot.
        List<Object> saved = new ArrayList<>(values);
        // retainAll drops elements added since the snapshot, comparing with equals; elements the
        // test removed are not put back.
        restore.add(() -> values.retainAll(saved));
        return values;
    }

    @SuppressWarnings("unchecked")
    private void keepObservers(LiveData<Boolean> data) throws Exception {
        // mObservers is private to LiveData and is read by reflection; the cast assumes it
        // iterates as entries keyed by observer.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        List<Observer<Boolean>> saved = observers((Iterable<Map.Entry<Observer<Boolean>, ?>>) field.get(data));
        // Removal goes through removeObserver, so LiveData updates its own bookkeeping instead of
        // the map being edited directly.
        restore.add(() -> {
            try {
                for (Observer<Boolean> o : observers((Iterable<Map.Entry<Observer<Boolean>, ?>>) field.get(data))) {
                    if (!saved.contains(o)) {
                        data.removeObserver(o);
                    }
                }
            } catch (IllegalAccessException e) {
                // Runnable cannot throw a checked exception, so it is rethrown unchecked.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The keys are copied into a new list, so the restore loop can call removeObserver without
     * changing the map it is iterating.
     */
    private static List<Observer<Boolean>> observers(Iterable<Map.Entry<Observer<Boolean>, ?>> map) {
        List<Observer<Boolean>> all = new ArrayList<>();
        for (Map.Entry<Observer<Boolean>, ?> e : map) {
            all.add(e.getKey());
        }
        return all;
    }
}

/*
 * Checks that ResumeObserver, added to a LifecycleRegistry, calls its Kotlin action on ON_RESUME
 * and not on ON_START.
 */
package app.lazy.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBinderTest {

    /**
     * The registry needs its owner at construction, and the owner must return that registry. The
     * one-slot array lets the lambda refer to a registry created after it.
     */
    private LifecycleRegistry registry() {
        final LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> holder[0];
        holder[0] = new LifecycleRegistry(owner);
        return holder[0];
    }

    @Test
    public void resumeObserverRunsItsActionOnResume() {
        LifecycleRegistry lifecycle = registry();
        AtomicBoolean ran = new AtomicBoolean();
        // The action is a Kotlin function, so the Java lambda must return Unit.INSTANCE.
        lifecycle.addObserver(new ResumeObserver(new ObserverHolder(), () -> {
            ran.set(true);
            return Unit.INSTANCE;
        }));
        // Moving only to STARTED leaves the action unrun.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(false, ran.get());
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(ran.get());
    }
}

/*
 * Checks that a CountdownTimer tied to a lifecycle owner stops when that owner is destroyed. A
 * hand-made owner is used, and its state is driven directly.
 */
package app.startup.result;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.ads.util.CountdownTimer;
import io.reactivex.rxjava3.observers.TestObserver;

/** A countdown bound to its owner's life (CountdownTimer composes its ticks with FragmentViewModelHolder) ends with it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentViewModelHolderTest {

    @Test
    public void theCountdownStopsWhenItsOwnerIsDestroyed() {
        // The one-element array lets the lambda return a registry that can only be built after the
        // owner exists.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        // createUnsafe skips the registry's main-thread checks.
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);

        // A five-day countdown cannot finish on its own during the test, so any completion must
        // come from the destroyed owner.
        TestObserver<Long> ticks = new CountdownTimer(owner).countdownTicks(TimeUnit.DAYS, 5).test();
        ticks.awaitCount(1);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);

        // Only the first tick, 0, arrived before the destroy ended the stream.
        ticks.assertValues(0L);
        ticks.assertComplete();
    }
}

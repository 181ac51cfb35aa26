package app.startup.result;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class FragmentViewModelHolderTest {

    @Test
    public void streamsStopWhenTheOwnerIsDestroyed() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        FragmentViewModelHolder holder = new FragmentViewModelHolder(owner);

        PublishSubject<Integer> source = PublishSubject.create();
        List<Integer> seen = new ArrayList<>();
        source.compose(holder.<Integer>getViewModel()).subscribe(seen::add);
        source.onNext(1);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
        source.onNext(2);

        assertEquals(1, seen.size());
        assertEquals(false, source.hasObservers());
    }
}

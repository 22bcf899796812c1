package app.practice;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRegistryOwnerTest {
    @Test
    public void capsAtCreatedWithoutFlagAndIgnoresCallsOnceDestroyed() {
        LifecycleRegistryOwner owner = new LifecycleRegistryOwner();
        List<Lifecycle.Event> events = new ArrayList<>();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.add(event));

        owner.setState(Lifecycle.State.RESUMED, false);
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
        owner.setState(Lifecycle.State.RESUMED, true);
        owner.setState(Lifecycle.State.DESTROYED, true);
        owner.setState(Lifecycle.State.STARTED, true);

        assertEquals(Lifecycle.State.DESTROYED, owner.getLifecycle().getCurrentState());
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), events);
    }
}

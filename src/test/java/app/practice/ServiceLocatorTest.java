package app.practice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    @Test
    public void getInstanceBuildsOneSharedFetcher() {
        Fetcher first = ServiceLocator.getInstance();
        assertNotNull(first);
        assertSame(first, ServiceLocator.getInstance());
    }
}

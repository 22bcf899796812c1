package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ServerClockTest {
    private static JSONObject anchor(long serverMillis, long elapsedMillis, int boot) throws Exception {
        return new JSONObject().put("server_ms", serverMillis).put("elapsed_ms", elapsedMillis).put("boot", boot);
    }

    @Test
    public void serverTimeRunsOnFromTheFirstValidAnchorOfThisBoot() throws Exception {
        ServerClock clock = new ServerClock((t6.a_2) () -> 7, null);
        long now = SystemClock.elapsedRealtime();
        clock.updateFromJson(anchor(1_000_000L, now, 6));
        clock.updateFromJson(anchor(1_000_000L, now + 1, 7));
        assertNull(clock.getServerMillis());
        clock.updateFromJson(anchor(1_000_000L, now, 7));
        clock.updateFromJson(anchor(5_000_000L, now, 7));
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertEquals(1_000_300L, clock.instant().toEpochMilli());
        assertEquals(1_000_300L, clock.withZone(java.time.ZoneId.of("Asia/Shanghai")).millis());
    }

    @Test
    public void withoutAnAnchorThereIsNoServerTime() {
        ServerClock clock = new ServerClock((t6.a_2) () -> 7, null);
        assertThrows(IllegalStateException.class, clock::instant);
    }
}

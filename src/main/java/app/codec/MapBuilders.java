package app.codec;

import app.broad.ResultStore;
import functions.Callback;
import java.nio.file.Path;

public final class MapBuilders {
    private MapBuilders() {
    }

    /**
     * The broad results store of ownerToken under the app's files directory (vocabulary-broad-results-v1 directly
     * under it, as ResultStore requires); writes go on only while sessionGate holds.
     */
    public static ResultStore openStore(Path filesDir, String ownerToken, Callback sessionGate) {
        return new ResultStore(filesDir.resolve("vocabulary-broad-results-v1"), ownerToken, (t6.a_2) sessionGate::invoke,
                new s2.e0_2(7), filesDir);
    }
}

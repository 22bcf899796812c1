// Stand-in for OkHttp's Http2Reader (renamed): b(requireSettings, handler) reads the next frame,
// false at the end of input.
package u7;

import java.io.Closeable;
import java.io.IOException;

public class s_2 implements Closeable {
    final okio.BufferedSource source;

    public s_2(okio.BufferedSource source) { this.source = source; }

    public boolean b(boolean requireSettings, Object handler) throws IOException {
        return !source.exhausted();
    }

    @Override
    public void close() throws IOException { source.close(); }
}

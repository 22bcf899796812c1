// Stand-in for kotlin.text.Charsets under the invented name the files use: UTF_8 under every name they call it.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset a = UTF_8;
    public static final Charset d = UTF_8;

    private Charsets() {
    }
}

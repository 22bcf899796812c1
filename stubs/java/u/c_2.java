// Stand-in for foundation's AnnotatedString.toClipEntry (renamed u.c_2.a): the text as a plain-text clip.
package u;

import android.content.ClipData;

public final class c_2 {
    private c_2() {
    }

    public static ClipData a(s2.g_2 text) {
        return ClipData.newPlainText("plain text", text.e);
    }
}

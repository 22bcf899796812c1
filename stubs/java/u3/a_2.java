// Stand-in for androidx.core's EditorInfoCompat API 35 helper (renamed): stylus handwriting flag.
package u3;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    public static void a(EditorInfo editorInfo, boolean enabled) { editorInfo.setStylusHandwritingEnabled(enabled); }
}

// Stand-in for androidx.core's WindowCompat/EditorInfoCompat API helpers (renamed):
// d/e setDecorFitsSystemWindows (API 30 / 35), g setInitialSurroundingText (API 30).
package l2;

import android.view.Window;
import android.view.inputmethod.EditorInfo;

public final class b_2 {
    public static void d(Window window, boolean decorFitsSystemWindows) { window.setDecorFitsSystemWindows(decorFitsSystemWindows); }

    public static void e(Window window, boolean decorFitsSystemWindows) { window.setDecorFitsSystemWindows(decorFitsSystemWindows); }

    public static void g(EditorInfo editorInfo, CharSequence text) { editorInfo.setInitialSurroundingText(text); }
}

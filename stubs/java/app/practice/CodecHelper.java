// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 under the invented name the files use: the
// keyboard controller of API 30 and above, over view.
package app.practice;

import android.view.View;

public final class CodecHelper {
    public final int kind;
    public final Object value;
    public View view;

    public CodecHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

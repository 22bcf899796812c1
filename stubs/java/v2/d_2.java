// Stand-in for the when-mapping of androidx.compose.ui.text.android's layout helpers over Layout.Alignment:
// ALIGN_CENTER maps to 1.
package v2;

import android.text.Layout;

public final class d_2 {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private d_2() {
    }
}

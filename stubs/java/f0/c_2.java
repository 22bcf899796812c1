// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData: its components (a).
package f0;

import java.util.List;

public final class c_2 {
    public final List<b_2> a;

    public c_2(List<b_2> components) {
        this.a = components;
    }
}

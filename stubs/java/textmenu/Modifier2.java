// Stand-in for foundation's TextContextMenuBuilderScope under an invented name: the items (menu.LabelHolder, or a
// separator) added in order.
package textmenu;

import java.util.ArrayList;
import java.util.List;

public final class Modifier2 {
    public static final Object SEPARATOR = new Object();

    public final List<Object> items = new ArrayList<>();

    public void addSeparator() {
        items.add(SEPARATOR);
    }
}

// Stand-in for androidx.compose.foundation.selection.ToggleableKt under an invented name: Modifier.toggleable, a
// click on the View that hands onValueChange the flipped value.
package selection;

import host.material.Element;

public final class Toggleable {
    private Toggleable() {
    }

    public static ui.Modifier2 toggleable(i1.o_2 modifier, boolean value, boolean enabled, Object role,
                                         kotlin.jvm.functions.Function1 onValueChange) {
        return host.ui.Mod.of(Element.then(modifier, new Element(java.util.Arrays.asList("toggle", value, enabled, onValueChange), look -> {
            look.onClick = () -> onValueChange.invoke(!value);
            look.enabled = enabled;
            look.box();
        })));
    }
}

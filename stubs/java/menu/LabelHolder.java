// Stand-in for foundation's TextContextMenuItem under an invented name: key, label, leading icon and onClick (given
// the menu session).
package menu;

public final class LabelHolder {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final functions.Callback2 onClick;

    public LabelHolder(Object key, String label, int leadingIcon, functions.Callback2 onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}

// Stand-in for foundation's TextContextMenuItem under an invented name: the same class as f0.d_2 (key, label,
// leading icon, onClick given the menu session).
package menu;

public final class LabelHolder extends f0.d_2 {
    public LabelHolder(Object key, String label, int leadingIcon, functions.Callback2 onClick) {
        super(key, label, leadingIcon, onClick);
    }
}

// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under an invented name.
package ui;

public final class ModifierEmpty extends host.ui.Mod {
    public static final ModifierEmpty INSTANCE = new ModifierEmpty();
    public static final ModifierEmpty Companion = INSTANCE;
    public static final ModifierEmpty instance = INSTANCE;

    private ModifierEmpty() {
        super(i1.l_2.b);
    }
}

// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under an invented name.
package ui;

public final class ModifierCompanion extends host.ui.Mod {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Companion = INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
        super(i1.l_2.b);
    }
}

// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under an invented name.
package app.ui;

public final class Modifiers {
    public static final ui.ModifierCompanion DEFAULT = ui.ModifierCompanion.INSTANCE;

    private Modifiers() {
    }
}

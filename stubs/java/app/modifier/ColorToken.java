// Stand-in for Compose UI's Modifier companion (the empty modifier) under an invented name.
package app.modifier;

public final class ColorToken {
    public static final host.ui.Mod DEFAULT = ui.ModifierCompanion.INSTANCE;

    private ColorToken() {
    }
}

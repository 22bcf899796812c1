// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under an invented name.
package ui;

public final class EmptyModifier extends host.ui.Mod {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier Companion = INSTANCE;
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
        super(i1.l_2.b);
    }
}

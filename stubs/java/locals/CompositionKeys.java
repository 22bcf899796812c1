// Stand-in for foundation's text context-menu composition local under an invented name.
package locals;

public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static final composition.LocalKey MENU_LOCAL = new composition.LocalKey(() -> null);
}

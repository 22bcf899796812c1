// Stand-in for Compose UI's ComposedModifierKt (materializeModifier) under its renamed name.
package i1;

public final class a_2 {
    private a_2() {
    }

    /** composed(factory): the stand-in renderer carries the modifier without its composed part */
    public static o_2 a(o_2 modifier, Object factory) {
        return modifier;
    }

    /** materializeModifier: the stand-in renderer has no composed elements to expand. */
    public static o_2 c(o_2 modifier, Object composer) {
        return modifier;
    }
}

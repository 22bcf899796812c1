/*
 * An immutable theme option holding a key, a display name and a packed long color. Equality and
 * toString handle the color through p1.s_2 helpers.
 */
package app.practice;

public final class ThemeChoice
{
    public final String key;
    public final String name;
    public final long color;

    public ThemeChoice(long color, String key, String name) {
        this.key = key;
        this.name = name;
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThemeChoice) {
                ThemeChoice other = (ThemeChoice) o;
                // Colors are compared with p1.s_2.c rather than ==, while hashCode uses
                // Long.hashCode of the raw value.
                if (key.equals(other.key) && name.equals(other.name) && p1.s_2.c(color, other.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = a2.a_2.c(key.hashCode() * 31, 31, name);
        int colorSpaceShift = p1.s_2.h;
        return Long.hashCode(color) + result;
    }

    @Override
    public final String toString() {
        String colorString = p1.s_2.i(color);
        return a2.a_2.p(a2.a_2.s("ThemeChoice(key=", key, ", name=", name, ", color="), colorString, ")");
    }
}

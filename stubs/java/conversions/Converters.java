// Stand-in for the unchecked cast Kotlin puts where a callback returns a captured var's current value (a
// Ref.ObjectRef's element) as its own generic result, under the invented name conversions.Converters: the value as it is.
package conversions;

public final class Converters {
    private Converters() {
    }

    public static Object convert(Object value) {
        return value;
    }
}

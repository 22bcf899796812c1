// Stand-in for Compose UI's SemanticsPropertiesKt under an invented name.
package semantics;

public final class TextUtils {
    private TextUtils() {
    }

    /** contentDescription = value */
    public static void appendText(TextBuilder receiver, String value) {
        p2.x_2.c((p2.z_2) receiver, value);
    }
}

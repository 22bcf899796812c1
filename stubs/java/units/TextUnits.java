// Stand-in for Compose UI's TextUnit Int.sp under an invented name.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return e3.o_2.pack(e3.o_2.SP, value);
    }
}

// Stand-in for foundation's RoundedCornerShape(size) under the invented name PaddingValues (member of): the renamed b0.e_2.a.
package app.practice;

public final class PaddingValues {
    private PaddingValues() {
    }

    public static b0.d_2 of(float size) {
        return b0.e_2.a(size);
    }
}

// Stand-in for foundation-layout's Arrangement.Vertical as the lazy lists take it, under its renamed name.
package v;

public interface g_2 {
    /** spacing (dp) */
    default float a() {
        return 0f;
    }

    /** arrange(totalSize, density, sizes, outPositions): the items one after another, the spacing between them */
    default void b(int totalSize, e3.c_2 density, int[] sizes, int[] outPositions) {
        int spacing = density.Q(a());
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + spacing;
        }
    }
}

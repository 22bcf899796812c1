// Stand-in for foundation-layout's WindowInsets under an invented name; the renamed v.e2_2 is one.
package foundation;

public interface Insets {
    default int getLeft(e3.c_2 density, e3.m_2 direction) {
        return 0;
    }

    default int getRight(e3.c_2 density, e3.m_2 direction) {
        return 0;
    }
}

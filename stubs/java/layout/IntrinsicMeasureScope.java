// Stand-in for Compose UI's IntrinsicMeasureScope under an invented name.
package layout;

public interface IntrinsicMeasureScope extends e3.c_2 {
    default e3.m_2 getLayoutDirection() {
        return e3.m_2.Ltr;
    }
}

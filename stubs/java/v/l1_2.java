// Stand-in for foundation-layout's PaddingValues under its renamed name.
package v;

public interface l1_2 extends foundation.InnerPadding {
    /** calculateRightPadding / end */
    float a(e3.m_2 direction);

    /** calculateBottomPadding */
    float b();

    /** calculateTopPadding */
    float c();

    /** calculateLeftPadding / start */
    float d(e3.m_2 direction);
}

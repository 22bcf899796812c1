// Stand-in for Compose UI's LayoutDirection under its renamed name.
package e3;

public enum m_2 {
    Ltr,
    Rtl
}

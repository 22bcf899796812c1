// Stand-in for foundation-layout's PaddingValues under an invented name; the renamed v.l1_2 is one.
package foundation;

public interface InnerPadding {
}

// Stand-in for foundation-layout's Arrangement.HorizontalOrVertical under an invented name.
package layout;

public interface ArrangementSpec extends v.f_2 {
}

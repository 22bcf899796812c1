// Stand-in for foundation-layout's Arrangement (Vertical, HorizontalOrVertical) under an invented name.
package layout;

public interface VerticalArrangement extends v.f_2 {
}

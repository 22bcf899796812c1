// Stand-in for foundation-layout's Arrangement.HorizontalOrVertical under an invented name.
package app.ui.layout;

public interface SpacingArrangement extends v.f_2 {
}

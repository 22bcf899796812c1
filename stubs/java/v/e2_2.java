// Stand-in for foundation-layout's WindowInsets under its renamed name (the stand-in renderer has no insets).
package v;

public class e2_2 implements foundation.Insets {
}

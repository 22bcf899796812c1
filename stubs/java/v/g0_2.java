// Stand-in for foundation-layout's fixed (zero) WindowInsets under its renamed name.
package v;

public final class g0_2 extends e2_2 {
}

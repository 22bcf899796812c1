// Stand-in for material3's ButtonDefaults.buttonColors under the invented name material.ButtonColorDefaults: a
// p0.n_2, each unspecified colour taken from the theme's default.
package material;

public final class ButtonColorDefaults {
    private ButtonColorDefaults() {
    }

    public static p0.n_2 colors(long containerColor, long contentColor, long disabledContainerColor,
                                long disabledContentColor, s0.e0_2 composer, int changed) {
        p0.j0_2 sc = host.material.M3.scheme(composer);
        return new p0.n_2(host.material.M3.pick(containerColor, sc.a), host.material.M3.pick(contentColor, sc.b),
                host.material.M3.pick(disabledContainerColor, p1.s_2.b(0.12f, sc.q)),
                host.material.M3.pick(disabledContentColor, p1.s_2.b(0.38f, sc.q)));
    }
}

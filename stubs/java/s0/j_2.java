// Stand-in for Composer.Companion (renamed s0.j_2): a is Composer.Empty, which the composer stand-in gives for the real Empty.
package s0;

public final class j_2 {
    public static final c_2 a = new c_2();
}

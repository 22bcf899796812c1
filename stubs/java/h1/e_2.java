// Stand-in for the compose runtime's CompositionErrorContextImpl (renamed h1.e_2): the composer (d) a thrown error is traced in.
package h1;

public class e_2 {
    public final s0.e0_2 d;

    public e_2(s0.e0_2 composer) {
        this.d = composer;
    }
}

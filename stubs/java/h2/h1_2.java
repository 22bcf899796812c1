// Stand-in for Compose UI's NodeCoordinator under its renamed name.
package h2;

public class h1_2 {
    /** isAttached */
    public boolean q_3;

    /** getTail */
    public h1_2 V0() {
        return this;
    }
}

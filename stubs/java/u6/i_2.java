// Stand-in for the owner class that the renamed function references name (a class literal only).
package u6;

public final class i_2 {
    private i_2() {
    }
}

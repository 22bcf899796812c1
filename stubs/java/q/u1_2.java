// Stand-in for androidx.compose.foundation.ScrollState: the scroll position as an int state (a).
package q;

public final class u1_2 {
    public final s0.a1_2 a;

    public u1_2(int initial) {
        this.a = new s0.a1_2(initial);
    }
}

// Stand-in for the compose runtime's RememberObserverHolder (renamed s0.h0_2): the remembered observer (a).
package s0;

public class h0_2 {
    public final androidx.compose.runtime.RememberObserver a;

    public h0_2(androidx.compose.runtime.RememberObserver observer) {
        this.a = observer;
    }
}

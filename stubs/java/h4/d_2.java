// Stand-in for androidx.navigationevent's NavigationEventHandler (renamed): a its info, b whether back is enabled;
// a() is onBackCancelled, b() onBackCompleted, c(event) onBackStarted, d(event) onBackProgressed.
package h4;

public abstract class d_2 {
    public Object a;
    public boolean b;

    public void a() {
    }

    public void b() {
    }

    public void c(backhandling.BackEvent event) {
    }

    public void d(backhandling.BackEvent event) {
    }
}

// Stand-in for the back dispatchers that activity-compose's BackHandler registers with (renamed): a is the
// OnBackPressedDispatcher when there is one, b the OnBackPressedDispatcherOwner otherwise.
package d;

public final class b_2 {
    public final b2.d_2 a;
    public final b.e0_2 b;

    public b_2(b2.d_2 a, b.e0_2 b) {
        this.a = a;
        this.b = b;
    }
}

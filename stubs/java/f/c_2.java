// Stand-in for ActivityResultRegistry's CallbackAndContract (renamed): a callback, b contract.
package f;

public final class c_2 {
    public final b.b0_2 a;
    public final y7.g_2 b;

    public c_2(b.b0_2 callback, y7.g_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}

// Stand-in for the ActivityResultLauncher that a registry's register returns (renamed):
// a registry, b key, c contract.
package f;

public final class d_2 {
    public final b.l_2 a;
    public final String b;
    public final y7.g_2 c;

    public d_2(b.l_2 registry, String key, y7.g_2 contract) {
        this.a = registry;
        this.b = key;
        this.c = contract;
    }

    public void launch(Object input) { a.launch(b, c, input); }

    public void unregister() { a.unregister(b); }
}

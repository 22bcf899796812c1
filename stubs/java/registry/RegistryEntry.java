// Stand-in for Coil's ComponentRegistry lambda under the invented name the files use: a Function0 giving the
// one decoder factory it holds as a list.
package registry;

public final class RegistryEntry implements t6.a_2 {
    final decode.DecoderFactory factory;

    public RegistryEntry(decode.DecoderFactory factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Object a() {
        return kotlin.collections.CollectionsKt.listOf(factory);
    }
}

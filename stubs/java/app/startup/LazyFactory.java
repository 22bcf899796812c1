// Stand-in for the lazy defaults of Coil's ImageLoader.Builder.build() (merged lambda, invented name): kind 0 the main
// coroutine context (Dispatchers.Main.immediate), kind 1 the disk cache, which the Loader stand-in does without.
package app.startup;

public final class LazyFactory implements t6.a_2<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kind == 0 ? kotlinx.coroutines.Dispatchers.getMain().getImmediate() : null;
    }
}

// Stand-in for Coil's ComponentRegistry.Builder under the invented name the files use: the interceptors, mappers
// and keyers, and the fetcher factories (pairs of factory and data class) and decoder factories, each list made lazily.
package registry;

import java.util.ArrayList;
import java.util.List;

public final class RegistryBuilder {
    public final List interceptors = new ArrayList();
    public final List mappers = new ArrayList();
    public final List keyers = new ArrayList();
    public final kotlin.Lazy factories;
    public final kotlin.Lazy decoders;

    public RegistryBuilder(kotlin.jvm.functions.Function0 factories, kotlin.jvm.functions.Function0 decoders) {
        this.factories = kotlin.LazyKt.lazy(factories);
        this.decoders = kotlin.LazyKt.lazy(decoders);
    }
}

// Stand-in for OkHttp's Headers.Builder (invented name): namesAndValues is its list.
package net;

import java.util.ArrayList;

public final class HeaderListBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);

    public n7.Headers build() { return new n7.Headers(namesAndValues.toArray(new String[0])); }
}

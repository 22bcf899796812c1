// Stand-in for kotlin.jvm.internal.TypeIntrinsics' asMutableMap and asMutableCollection under the invented name the files use.
package app.util;

public final class ContinuationCheck {
    private ContinuationCheck() {
    }

    public static java.util.Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    public static java.util.Collection asMutableCollection(Object collection) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(collection);
    }
}

// Stand-in for androidx.collection.ArrayMap under an invented name (the versioned-parcel caches): hands on to the real
// ArrayMap.
package bootstrap;

public final class BootstrapResult extends androidx.collection.ArrayMap<Object, Object> {
}

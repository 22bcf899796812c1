// Stand-in for a sync library under the invented name storage.SyncEngine: sync(store, request, callback, info).
// Nothing of the app constructs the task that calls it; the stand-in syncs nothing and gives Unit.
package storage;

public final class SyncEngine {
    private SyncEngine() {
    }

    public static Object sync(files.FileStores.Store store, SyncRequest request, Object callback, Object info) {
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Opens a store in the app's private files directory. invoke turns Context.getFilesDir into a Path
 * and passes it, the stored file name and the callback block to MapBuilders.openStore, returning
 * whatever that call yields.
 */
package app.practice;

import android.content.Context;

import functions.Callback;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.ConcurrentHashMap;

public final class FileStoreFactory implements Callback {
    public final int variant;
    public final Callback block;
    public final Context context;
    public final String fileName;

    public FileStoreFactory(Context context, String storageKey, Callback callback, int variant) {
        this.variant = variant;
        this.context = context;
        this.fileName = storageKey;
        this.block = callback;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ConcurrentHashMap cache = app.broad.ResultStore.cache;
        File filesDir = context.getFilesDir();
        Path storagePath = filesDir.toPath();
        storagePath.getClass();
        // Every invoke call goes to openStore again; nothing in this class keeps the returned
        // store.
        return app.codec.MapBuilders.openStore(storagePath, fileName, this.block);
    }
}

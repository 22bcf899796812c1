package app.practice;

import java.io.File;

public final class FileRemovalAction implements t6.a_2 {
    public final int variant;
    public final AudioEngine engine;
    public final AudioFile target;

    public FileRemovalAction(AudioEngine engine, AudioFile target, int variant) {
        this.variant = variant;
        this.engine = engine;
        this.target = target;
    }

    @Override
    public final Object a() {
        // Both variants post the same task for the target file.
        switch (variant) {
            case 0:
                {
                    AudioFileStore store = engine.store;
                    File file = target.file;
                    // A null store or file throws here, before anything is posted.
                    store.getClass();
                    file.getClass();
                    store.post(new StoreTask(12, store, file));
                    break;
                }
            default:
                {
                    AudioFileStore store = engine.store;
                    File file = target.file;
                    store.getClass();
                    file.getClass();
                    store.post(new StoreTask(12, store, file));
                    break;
                }
        }
        // The return value does not depend on the posted task's outcome.
        return e6.l_2.a;
    }
}

package app.ui3;

import java.io.File;

import app.update.UpdateManager;

/**
 * The callback a finished update download hands its file to: the manager then marks the release
 * ready to install.
 */
public final class ViewStepTask implements t6.l_2<File, kotlin.Unit> {
    public final UpdateManager manager;
    public final Object continuation;

    public ViewStepTask(UpdateManager manager, Object continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final kotlin.Unit g(File file) {
        this.manager.downloadFinished(file);
        return kotlin.Unit.INSTANCE;
    }
}

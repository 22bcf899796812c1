package app.ui3;

import java.io.File;

import app.update.UpdateManager;

/**
 * The callback a finished update download hands its file to: the manager then marks the release
 * ready to install. Kinds 2 and 3 (ImageSubmitHandler) are the picked avatar's load, run with a
 * continuation: 2 a camera Bitmap resized, 3 a gallery Uri read, each into the 512px avatar file.
 */
public final class ViewStepTask implements t6.l_2 {
    public final UpdateManager manager;
    public final Object continuation;
    public final android.content.Context context;
    public final Object input;
    public final int kind;

    public ViewStepTask(UpdateManager manager, Object continuation) {
        this.manager = manager;
        this.continuation = continuation;
        this.context = null;
        this.input = null;
        this.kind = 0;
    }

    public ViewStepTask(android.content.Context context, Object input, Object continuation, int kind) {
        this.manager = null;
        this.continuation = continuation;
        this.context = context;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 2:
                return new app.practice.AvatarImageLoader().resizeAndSave(context, (android.graphics.Bitmap) input, (kotlin.coroutines.Continuation) arg);
            case 3:
                return new app.practice.AvatarImageLoader().loadAvatarFile(context, (android.net.Uri) input, (kotlin.coroutines.Continuation) arg);
            default:
                this.manager.downloadFinished((File) arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Callable that deletes a completed recording's file through the engine's SessionListener store,
 * then returns e6.l_2.a. The constructor reads controller.host once, so a later change to the
 * controller's host does not affect which engine is used. Both variant branches do the same work.
 */
package app.practice;

import java.io.File;

public final class FileRemovalAction implements t6.a_2 {
    public final int variant;
    public final AudioEngine engine;
    public final CompletedAssessmentRecording target;

    public FileRemovalAction(RecordingController controller, CompletedAssessmentRecording target, int variant) {
        this.variant = variant;
        this.engine = controller.host;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    SessionListener store = engine.store;
                    File file = target.file;
                    // Calling getClass on store and file makes a null in either throw
                    // NullPointerException before delete runs.
                    store.getClass();
                    file.getClass();
                    store.delete(file);
                    break;
                }
            default:
                {
                    SessionListener store = engine.store;
                    File file = target.file;
                    store.getClass();
                    file.getClass();
                    store.delete(file);
                    break;
                }
        }
        return e6.l_2.a;
    }
}

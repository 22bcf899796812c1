package app.ui2;

import app.practice.AppUtils;
import app.practice.AudioEngine;
import app.practice.CapturedAccess;
import app.practice.CompletedAssessmentRecording;
import app.practice.ObserverBinding;
import app.practice.SaveSessionAction;
import app.practice.SerialRunner;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * The complete half of a sentence recording handoff (TaskRunner kind 1): the finished recording is saved on the
 * engine's runner, queued per account and file as the discard half (DispatchLambda kind 27) queues its cleanup.
 */
public final class RecordingCompletion implements Function1 {
    public final AudioEngine engine;
    public final CapturedAccess access;
    public final boolean enabled;
    public final File file;
    public final String audioPath;
    public final String ownerId;

    public RecordingCompletion(AudioEngine engine, CapturedAccess access, boolean enabled, File file, String audioPath, String ownerId) {
        this.engine = engine;
        this.access = access;
        this.enabled = enabled;
        this.file = file;
        this.audioPath = audioPath;
        this.ownerId = ownerId;
    }

    @Override
    public final Object invoke(Object recording) {
        SerialRunner runner = engine.getExecutor();
        String key = AppUtils.concatFour("sentence-recording-save-", engine.getAuthorization().accountId, "-", file.getName());
        SaveSessionAction task = new SaveSessionAction(engine, access, enabled, (CompletedAssessmentRecording) recording, file, audioPath, ownerId);
        return runner.scheduler.saveControl(8388608, key, new ObserverBinding(14, runner, task));
    }
}

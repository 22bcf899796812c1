/*
 * Runs one of three jobs chosen by mode on whatever thread executes it. Mode 0 reports a
 * completion status, replacing it with Cancelled when the shared flag is set. Mode 1 delivers a
 * recorder's validated outcome at most once. The default mode, used by the typed constructor,
 * captures PCM from an AudioRecord into a new WAV file until it is stopped, timed out or full.
 * Capture shares state with other code through the CaptureSession: its started future completes
 * once recording runs, its stop flags are read and set across threads, and its outcome and result
 * future are filled after the loop ends or an Exception is caught.
 */
package app.practice;

import android.media.AudioRecord;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.LinkOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import recording.CaptureSession;
import app.learning.LearningActionContinuation;

public final class PcmCaptureTask implements Runnable {
  /**
   * Selects the branch of run: 0, 1, or any other value for capture.
   */
  public final int mode;
  /**
   * The fields are typed Object because each mode casts them to different types at the start of
   * its branch in run.
   */
  public final Object recorder;
  public final Object state;
  public final Object outputFile;
  public final Object listener;

  /**
   * Always builds a capture task (mode 2, the default branch); the AppUtils argument is ignored.
   */
  public PcmCaptureTask(PcmRecorder recorder, CaptureSession state, File outputFile, BaseActionTask listener, AppUtils unused) {
    this.mode = 2;
    this.recorder = recorder;
    this.state = state;
    this.outputFile = outputFile;
    this.listener = listener;
  }

  public PcmCaptureTask(Object recorder, Object state, Object outputFile, Object listener, int mode) {
    this.mode = mode;
    this.recorder = recorder;
    this.state = state;
    this.outputFile = outputFile;
    this.listener = listener;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0: {
        AtomicBoolean atomicBoolean = (AtomicBoolean) recorder;
        CompletionStatus completionStatus = (CompletionStatus) state;
        t6.l_2 callback2 = (t6.l_2) outputFile;
        s0.u0_2 mutableState = (s0.u0_2) listener;
        // A set cancel flag overrides the status passed in, and only an uncancelled Completed
        // marks the state true before the callback sees the status.
        CompletionStatus completionStatus2 = atomicBoolean.get() ? CompletionStatus.Cancelled : completionStatus;
        if (completionStatus2 == CompletionStatus.Completed) {
          mutableState.setValue(true);
        }
        callback2.g(completionStatus2);
        return;
      }
      case 1: {
        AudioRecorderImpl audioRecorderImpl = (AudioRecorderImpl) recorder;
        CaptureSession session = (CaptureSession) state;
        SentenceSpeechPcmCaptureOutcome sentenceSpeechPcmCaptureOutcome = (SentenceSpeechPcmCaptureOutcome) outputFile;
        Throwable failure = (Throwable) listener;
        // The compareAndSet lets only the first caller through while the recorder is not stopping,
        // so the callback fires at most once even if several tasks race.
        if (!audioRecorderImpl.stopping && audioRecorderImpl.cancelled.compareAndSet(false, true)) {
          Object result;
          try {
            result = AudioRecorderImpl.validateResult(session, sentenceSpeechPcmCaptureOutcome, failure, false);
          } catch (Throwable thrown) {
            // A throw from validation is wrapped rather than propagated, so the callback still
            // receives a result.
            result = new e6.g_2(thrown);
          }
          t6.l_2 callback = audioRecorderImpl.callback;
          if (callback != null) {
            callback.g(new e6.h_2(result));
          }
        }
        return;
      }
      default: {
        PcmRecorder pcmRecorder = (PcmRecorder) recorder;
        CaptureSession session = (CaptureSession) state;
        CompletableFuture startedFuture = session.started;
        AtomicReference pendingCleanup = session.pendingCleanup;
        AtomicBoolean stopped = session.stopped;
        AtomicBoolean stopRequested = session.stopRequested;
        File file = (File) outputFile;
        t6.a_2 callback = (t6.a_2) listener;
        t6.a_2 clock = pcmRecorder.emptyCleanup;
        String str = "capture_storage_unavailable";
        AudioFileWriter androidSource = PcmRecorder.ANDROID_SOURCE;
        u6.q_2 playerFlag = new u6.q_2(0);
        u6.q_2 playerFlag2 = new u6.q_2(0);
        u6.q_2 playerFlag3 = new u6.q_2(0);
        AudioRecordHolder audioRecordHolder = null;
        FileChannel fileChannel = null;
        long startTime = 0L;
        long lastTime = 0L;
        long bytes = 0L;
        boolean timed = false;
        boolean wroteAudio = false;
        String message = null;
        boolean captured = false;
        try {
          // Capture begins only if no stop was requested and the callback still returns true; the
          // same check is repeated once the recorder is obtained, so a stop that arrives meanwhile
          // is honoured before recording starts.
          if (!(!stopRequested.get() && ((Boolean) callback.a()).booleanValue())) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          // CREATE_NEW makes the open fail if anything already exists at the path. A failure here
          // leaves fileChannel null, which the catch reports as capture_storage_unavailable.
          fileChannel = FileChannel.open(file.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE, StandardOpenOption.READ, LinkOption.NOFOLLOW_LINKS);
          // Placeholder header, rewritten with the final length once capture ends.
          AudioFileWriter.writeFully(fileChannel, AudioFileWriter.buildWavHeader(0L));
          audioRecordHolder = (AudioRecordHolder) pcmRecorder.source.a();
          if (!(!stopRequested.get() && ((Boolean) callback.a()).booleanValue())) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          // Set once a recorder holder exists; the flag is handed to the cleanup continuation
          // below.
          playerFlag.d = true;
          AudioRecord audioRecord = audioRecordHolder.audioRecord;
          audioRecord.startRecording();
          // Any other state means recording did not start.
          if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            throw new IllegalStateException("Check failed.");
          }
          Object begin = clock.a();
          // A negative clock reading aborts capture; timed is set only after a valid start time,
          // so the duration stays 0 when capture never began.
          if (((Number) begin).longValue() < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          startTime = ((Number) begin).longValue();
          lastTime = startTime;
          timed = true;
          // Completing started tells waiters that recording is live; if an earlier step throws,
          // the future is failed near the end instead.
          startedFuture.complete(e6.l_2.a);
          byte[] buffer = new byte[1280];
          // Odd trailing byte carried into the next chunk so only whole 16-bit samples are written.
          Number pendingByte = null;
          while (true) {
            if (stopRequested.get()) {
              break;
            }
            if (!((Boolean) callback.a()).booleanValue()) {
              stopped.set(true);
              stopRequested.set(true);
              break;
            }
            long now = ((Number) clock.a()).longValue();
            // Time must not go backwards; a smaller reading is treated as a failure.
            if (now < lastTime) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            lastTime = now;
            // Capture stops once 60000 clock units have passed since the start or once the
            // 1920000-byte cap is reached; these limits also bound the duration and size reported
            // below.
            if (now - startTime >= 60000L || bytes >= 1920000L) {
              break;
            }
            // The read does not block, so the call may return 0. Any count outside 0..1280 is a
            // failure.
            int read = audioRecordHolder.audioRecord.read(buffer, 0, 1280, AudioRecord.READ_NON_BLOCKING);
            if (read < 0 || read > 1280) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            if (read == 0) {
              // Nothing was available, so run the recorder's cleanupAction and poll again without
              // touching the pending byte.
              pcmRecorder.cleanupAction.a();
              continue;
            }
            byte[] chunk;
            if (pendingByte == null) {
              chunk = Arrays.copyOf(buffer, read);
            } else {
              chunk = new byte[read + 1];
              chunk[0] = pendingByte.byteValue();
              f6.l_2.Z(1, 0, read, buffer, chunk);
            }
            // Example: with no pending byte, a read of 1279 gives a 1279-byte chunk; its last byte
            // is held back and 1278 are written. A following read of 1280 makes a 1281-byte chunk
            // led by that byte, which again holds back the last byte and writes 1280.
            if (chunk.length % 2 == 1) {
              if (chunk.length == 0) {
                throw new NoSuchElementException("Array is empty.");
              }
              pendingByte = chunk[chunk.length - 1];
            } else {
              pendingByte = null;
            }
            int evenLength = chunk.length - chunk.length % 2;
            if (evenLength == 0) {
              continue;
            }
            // Clips the final write to the cap: with 1919000 bytes written and 1280 available,
            // only 1000 go out, and the next pass stops. Both operands are even, so count stays
            // even and samples stay whole.
            int count = (int) Math.min(evenLength, 1920000L - bytes);
            AudioFileWriter.writeFully(fileChannel, Arrays.copyOf(chunk, count));
            bytes += count;
            // A stop detected after a write still records that audio was written before the loop
            // exits.
            if (!((Boolean) callback.a()).booleanValue() || stopped.get()) {
              stopped.set(true);
              stopRequested.set(true);
              wroteAudio = true;
              break;
            }
            wroteAudio = true;
          }
          Object end = clock.a();
          if (((Number) end).longValue() < lastTime) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          lastTime = ((Number) end).longValue();
          // A leftover half sample at the end is reported as capture_odd_byte; otherwise the
          // message stays null, meaning success.
          message = pendingByte != null ? "capture_odd_byte" : null;
          captured = true;
        } catch (Exception e) {
          // No open channel means storage failed; once the file exists, any exception counts as a
          // general capture failure.
          String failure = fileChannel == null ? "capture_storage_unavailable" : "capture_failed";
          LearningActionContinuation learningActionContinuation = new LearningActionContinuation(audioRecordHolder, playerFlag3, playerFlag, playerFlag2, 25);
          try {
            learningActionContinuation.a();
          } catch (Exception e2) {
            // A cleanup that throws is kept in the session's pendingCleanup, and its failure code
            // replaces the earlier one.
            pendingCleanup.set(learningActionContinuation);
            failure = "capture_cleanup_failed";
          }
          if (fileChannel != null) {
            try {
              fileChannel.position(0L);
              // The header is rewritten with the bytes actually written, so a partial file stays a
              // valid WAV; force(true) flushes both data and metadata to the device.
              AudioFileWriter.writeFully(fileChannel, AudioFileWriter.buildWavHeader(bytes));
              fileChannel.force(true);
            } catch (Exception e2) {
              failure = "capture_storage_unavailable";
            }
          }
          if (fileChannel != null) {
            try {
              fileChannel.close();
              // str takes the failure code only if close succeeds; otherwise it keeps its initial
              // capture_storage_unavailable.
              str = failure;
            } catch (Exception e2) {
            }
          } else {
            str = failure;
          }
        } catch (Throwable thrown) {
          // Non-Exception throwables get the same cleanup, header rewrite and close, with their
          // errors ignored, and are then rethrown, so the outcome and futures below are not set on
          // this path.
          LearningActionContinuation learningActionContinuation = new LearningActionContinuation(audioRecordHolder, playerFlag3, playerFlag, playerFlag2, 25);
          try {
            learningActionContinuation.a();
          } catch (Exception e2) {
            pendingCleanup.set(learningActionContinuation);
          }
          if (fileChannel != null) {
            try {
              fileChannel.position(0L);
              AudioFileWriter.writeFully(fileChannel, AudioFileWriter.buildWavHeader(bytes));
              fileChannel.force(true);
            } catch (Exception e2) {
            }
          }
          if (fileChannel != null) {
            try {
              fileChannel.close();
            } catch (Exception e2) {
            }
          }
          throw sneakyThrow(thrown);
        }
        // On a normal loop exit, clean up the recorder, finalize the header with the true length
        // and close; each step that fails overrides the message, and str takes it only if close
        // succeeds.
        if (captured) {
          LearningActionContinuation learningActionContinuation = new LearningActionContinuation(audioRecordHolder, playerFlag3, playerFlag, playerFlag2, 25);
          try {
            learningActionContinuation.a();
          } catch (Exception e) {
            pendingCleanup.set(learningActionContinuation);
            message = "capture_cleanup_failed";
          }
          try {
            fileChannel.position(0L);
            AudioFileWriter.writeFully(fileChannel, AudioFileWriter.buildWavHeader(bytes));
            fileChannel.force(true);
          } catch (Exception e) {
            message = "capture_storage_unavailable";
          }
          try {
            fileChannel.close();
            str = message;
          } catch (Exception e) {
          }
        }
        // Clamped to 0..60000, so a late final clock reading cannot exceed the capture limit;
        // untimed runs report 0.
        long duration = timed ? Math.min(60000L, Math.max(0L, lastTime - startTime)) : 0L;
        // Only an otherwise clean capture can be rejected as too short; for example, 6400 bytes or
        // a duration under 250 gives capture_too_short, while an existing error code is kept.
        String outcomeError = str == null && (bytes < 8000L || 250L > duration || duration >= 60001L) ? "capture_too_short" : str;
        // A recording is returned whenever some audio reached the file, even alongside an error
        // code.
        SpeechRecording recording = fileChannel != null && bytes > 0L ? new SpeechRecording(file, duration, bytes, stopped.get(), wroteAudio) : null;
        SentenceSpeechPcmCaptureOutcome sentenceSpeechPcmCaptureOutcome = new SentenceSpeechPcmCaptureOutcome(recording, outcomeError);
        session.outcome.set(sentenceSpeechPcmCaptureOutcome);
        if (!session.hasOriginalPcm()) {
          AtomicReference activeRecord = pcmRecorder.activeRecord;
          // Clears the recorder's active session only if it is still this one; the loop ends as
          // soon as the swap succeeds or another session has replaced it.
          while (!activeRecord.compareAndSet(session, null) && activeRecord.get() == session) {
          }
        }
        if (!startedFuture.isDone()) {
          // Reached when capture failed before recording started, so waiters on started are
          // released with an error.
          startedFuture.completeExceptionally(new IllegalStateException("PCM capture did not start"));
        }
        session.result.complete(sentenceSpeechPcmCaptureOutcome);
        return;
      }
    }
  }

  /**
   * The unchecked cast to T is erased, which lets any throwable, checked or not, be rethrown
   * without a throws clause; the RuntimeException return type lets callers write throw
   * sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

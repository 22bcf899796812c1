/*
 * Reacts to the recorder's max-duration and max-file-size info events by stopping the shared
 * AudioRecorder once and reporting the outcome through onResult.
 */
package app.practice;

import android.media.MediaRecorder;

import functions.Callback2;


public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
   public final AudioRecorder controller;
   public final Callback2 onResult;

   public RecorderInfoListener(AudioRecorder controller, Callback2 onResult) {
      this.controller = controller;
      this.onResult = onResult;
   }

   @Override
   public final void onInfo(MediaRecorder mr, int what, int extra) {
      AudioRecorder controller = this.controller;
      Callback2 onResult = this.onResult;
      // Only react to max duration or max file size reached
      if (what != 800 && what != 801) {
         return;
      }

      Object result;
      // The check and the paused flag are handled under the controller's lock. If two events
      // arrive, only the first stops the recorder. A later event, or one arriving after the
      // recorder is gone, returns without calling onResult.
      synchronized (controller) {
         if (controller.paused || controller.recorder == null) {
            return;
         }

         controller.paused = true;

         // A throw from stopRecording is caught and its Throwable is wrapped, so onResult is
         // invoked for both success and failure.
         try {
            result = controller.stopRecording();
         } catch (Throwable error) {
            result = new e6.g_2(error);
         }
      }

      // The result is delivered after the lock is released.
      onResult.invoke(new e6.h_2(result));
   }
}

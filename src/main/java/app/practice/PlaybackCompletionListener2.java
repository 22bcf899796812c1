/*
 * MediaPlayer completion listener. When a clip finishes, it bundles fifteen of its sixteen
 * captured values into a new PlaybackRoutine and hands that routine, with handler2, to
 * CourseDetailScreenKt.runOnMainThread. handler2 is used only for that hand-off and is not given
 * to the routine. The mp argument is ignored; the routine works with the captured player and
 * player2, so what happens after playback ends is decided by PlaybackRoutine.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;



import s0.y_2;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
   public final u6.q_2 primaryFlow;
   public final u6.q_2 secondaryFlow;
   public final AtomicBoolean playing;
   public final u6.u_2 primarySignal;
   public final MediaPlayer player;
   public final u6.u_2 signal;
   public final y_2 volumeState;
   public final u6.q_2 flow;
   public final y_2 stateHolder;
   public final u6.u_2 signal2;
   public final Handler handler;
   public final MediaPlayer player2;
   public final AudioManager audioManager;
   public final Function1 scope;
   public final s0.u0_2 settings;
   public final Handler handler2;

   public PlaybackCompletionListener2(
      u6.q_2 primaryFlow,
      u6.q_2 secondaryFlow,
      AtomicBoolean playing,
      u6.u_2 primarySignal,
      MediaPlayer player,
      u6.u_2 signal,
      y_2 volumeState,
      u6.q_2 flow,
      y_2 stateHolder,
      u6.u_2 signal2,
      Handler handler,
      MediaPlayer player2,
      AudioManager audioManager,
      Function1 scope,
      s0.u0_2 settings,
      Handler handler2
   ) {
      this.primaryFlow = primaryFlow;
      this.secondaryFlow = secondaryFlow;
      this.playing = playing;
      this.primarySignal = primarySignal;
      this.player = player;
      this.signal = signal;
      this.volumeState = volumeState;
      this.flow = flow;
      this.stateHolder = stateHolder;
      this.signal2 = signal2;
      this.handler = handler;
      this.player2 = player2;
      this.audioManager = audioManager;
      this.scope = scope;
      this.settings = settings;
      this.handler2 = handler2;
   }

   @Override
   public final void onCompletion(MediaPlayer mp) {
      // A fresh routine is built on each completion, holding the same shared references such as
      // the playing flag. Argument order must match PlaybackRoutine's constructor. Three u6.q_2,
      // three u6.u_2, two y_2 and two MediaPlayer values sit side by side, so a swapped pair still
      // compiles.
      PlaybackRoutine routine = new PlaybackRoutine(
         this.primaryFlow,
         this.secondaryFlow,
         this.playing,
         this.primarySignal,
         this.player,
         this.signal,
         this.volumeState,
         this.flow,
         this.stateHolder,
         this.signal2,
         this.handler,
         this.player2,
         this.audioManager,
         this.scope,
         this.settings
      );
      CourseDetailScreenKt.runOnMainThread(this.handler2, routine);
   }
}

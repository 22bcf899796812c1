package app.practice;

import android.os.SystemClock;
import app.lesson.TimerAction;

public final class TimerStartAction implements t6.l_2 {

   public TimerStartAction(boolean startsTiming, ElapsedTimer timer, CountdownTimer nextAction) {
      this.startsTiming = startsTiming;
      this.timer = timer;
      this.nextAction = nextAction;
   }

   @Override
   public final Object g(Object scope) {
      if (this.startsTiming) {
         long now = SystemClock.elapsedRealtime();
         // Sets the start time only once, while timer.active is false and no start is recorded, so
         // repeated calls keep the first start.
         if (!this.timer.active && this.timer.startedAt == null) {
            this.timer.startedAt = now;
         }
      }

      // The timer action is returned whether or not timing was started.
      return new TimerAction(5, this.nextAction, this.timer);
   }

   public final boolean startsTiming;
   public final ElapsedTimer timer;
   public final CountdownTimer nextAction;
}

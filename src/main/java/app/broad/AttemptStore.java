package app.broad;

import app.function.Callback2;

public interface AttemptStore {
   /**
    * update maps the stored attempt, or null if none, to the returned result.
    */
   BroadAttempt openAttempt(String sessionId, Callback2 update);
}

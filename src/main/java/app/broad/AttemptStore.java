/*
 * Opens a session's attempt, applying an update callback and returning the result.
 */
package app.broad;

import functions.Callback2;

public interface AttemptStore {
   BroadAttempt openAttempt(String sessionId, Callback2 update);
}

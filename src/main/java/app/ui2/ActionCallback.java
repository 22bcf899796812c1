package app.ui2;

/** An action taken with no argument and no result (Dispatcher kind 2 runs it). */
public interface ActionCallback {
    void run();
}

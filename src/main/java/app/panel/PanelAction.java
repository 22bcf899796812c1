package app.panel;

/**
 * A step run when a panel's playback ends.
 */
public interface PanelAction {
    void run();
}

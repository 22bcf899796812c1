package app.panel;

/**
 * The panel a playback step belongs to; the steps take it but call nothing on it.
 */
public interface PanelScope {
}

package app.panel;

/**
 * The player a stop listener was made for; the listener does not keep it.
 */
public interface PlayerHost {
}

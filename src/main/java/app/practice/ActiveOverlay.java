package app.practice;

/**
 * The overlay open over the home (UiActionTask 3: a back press closes it before anything else); the state holding it
 * is null while none is open. Nothing reads more of it.
 */
public final class ActiveOverlay {
}

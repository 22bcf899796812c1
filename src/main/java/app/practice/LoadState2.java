package app.practice;

/**
 * What a full-page status card is about: the server can't be reached, or the app needs an update.
 */
public enum LoadState2 {
    Error,
    Update
}

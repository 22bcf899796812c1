/*
 * Lists the four states a load can be in: loading, empty, error and ready.
 */
package app.practice;

public enum LoadState {
    Loading,
    Empty,
    Error,
    Ready
}

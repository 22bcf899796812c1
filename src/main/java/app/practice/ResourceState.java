/*
 * Lists the states a resource can be in: required, playing, ready, missing, failed or interrupted.
 */
package app.practice;

public enum ResourceState {
    Required,
    Playing,
    Ready,
    Missing,
    Failed,
    Interrupted
}

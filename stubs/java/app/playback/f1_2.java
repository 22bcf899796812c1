// Stand-in for foundation's MutatePriority under an invented name.
package app.playback;

public enum f1_2 {
    Default,
    UserInput,
    PreventUserInput
}

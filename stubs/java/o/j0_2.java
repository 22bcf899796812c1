// Stand-in for androidx.compose.foundation.MutatePriority.
package o;

public enum j0_2 {
    Default, UserInput, PreventUserInput
}

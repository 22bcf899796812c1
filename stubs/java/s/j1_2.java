// Stand-in for androidx.compose.foundation.gestures.Orientation.
package s;

public enum j1_2 {
    Vertical,
    Horizontal
}

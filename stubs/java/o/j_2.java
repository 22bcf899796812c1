// Stand-in for androidx.compose.animation.core.AnimationSpec (carried: the stand-in's animations jump to their
// target); the real-named AnimationSpec of the Kotlin files is one.
package o;

public interface j_2 {
}

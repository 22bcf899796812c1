// Stand-in for one of androidx.compose.foundation.interaction's Interaction classes (renamed t.f_2); its
// only use (androidx.lifecycle.d0_2) emits it into a MutableInteractionSource, so which one it is isn't shown.
package t;

public final class f_2 implements l_2 {
}

// Stand-in for androidx.core's WindowInsetsAnimationCompat (invented name); its callers only hold it as a type.
package app.codec;

public class InsetsAnimation {
}

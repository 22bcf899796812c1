// Stand-in for the onDispose result of foundation's text-input DisposableEffect under an invented app-package name
// (SwitchLambda kind 0): it captures nothing, so disposes nothing.
package app.ui2;

public final class LayoutResult implements s0.x_2 {
    @Override
    public void a() {
    }
}

// Stand-in for androidx.compose.runtime's RememberObserver (a remembered value told when it enters and leaves the
// composition) under the invented name the files use.
package composition;

public interface JsonResult {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}

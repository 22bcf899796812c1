// Stand-in for androidx.compose.foundation.text.contextmenu TextContextMenuSession under an invented name: close().
package menu;

public interface Band {
    void close();
}

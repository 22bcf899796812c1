// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession: close() (the invented
// name menu.Band's member).
package f0;

public interface g_2 extends menu.Band {
}

// Stand-in for Compose UI's ComposeUiNode under its renamed name; b is its companion.
package h2;

public interface g_2 {
    f_2 b = new f_2();
}

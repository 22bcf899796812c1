// Stand-in for Compose UI's Placeable under an invented name: the measured size of the scrolled content.
package app.ui.support;

public class Placeable {
    public int width;
    public int height;
}

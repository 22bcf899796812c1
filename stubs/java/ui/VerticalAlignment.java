// Stand-in for Compose UI's Alignment.Vertical under an invented name.
package ui;

public class VerticalAlignment extends BiasAlignment {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}

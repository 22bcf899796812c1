// Stand-in for Compose UI's BiasAlignment.Vertical under an invented name.
package ui;

public class BiasAlignment extends i1.f_2 {
    public BiasAlignment(float bias) {
        super(bias);
    }
}

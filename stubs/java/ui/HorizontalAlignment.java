// Stand-in for Compose UI's Alignment.Horizontal under an invented name.
package ui;

public class HorizontalAlignment extends i1.e_2 {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}

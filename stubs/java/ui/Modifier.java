// Stand-in for Compose UI's Modifier under an invented name.
package ui;

public interface Modifier extends i1.o_2 {
    /** then */
    host.ui.Mod then(i1.o_2 other);
}

// Stand-in for Compose UI's Modifier under an invented name.
package ui;

public interface Modifier2 extends i1.o_2 {
    /** the Modifier companion */
    host.ui.Mod instance = host.ui.Mod.EMPTY;

    /** then */
    host.ui.Mod then(i1.o_2 other);
}

// Stand-in for Compose UI's Modifier under an invented name.
package layout;

public interface HomeModifier extends i1.o_2 {
}

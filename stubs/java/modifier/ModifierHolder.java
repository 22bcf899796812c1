// Stand-in for Compose UI's Modifier under an invented name.
package modifier;

public interface ModifierHolder extends i1.o_2 {
}

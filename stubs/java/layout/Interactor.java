// Stand-in for Compose UI's Measurable under an invented name: measure(constraints) gives its Placeable.
package layout;

public interface Interactor {
    Placeable measure(long constraints);
}

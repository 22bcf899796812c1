// Stand-in for Compose UI's MeasureResult under an invented name.
package layout;

public interface Measured {
}

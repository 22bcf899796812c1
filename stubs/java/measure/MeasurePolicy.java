// Stand-in for Compose UI's MeasurePolicy under an invented name.
package measure;

public interface MeasurePolicy extends f2.s0_2 {
}

// Stand-in for Compose UI's MeasurePolicy (of a Row, Column or Box) under an invented name.
package layout;

public interface ColumnMeasurePolicy extends f2.s0_2 {
}

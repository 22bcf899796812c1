// Stand-in for Compose UI's MeasureScope under an invented name; the renamed f2.u0_2 is one.
package layout;

public interface MeasureScope extends IntrinsicMeasureScope {
}

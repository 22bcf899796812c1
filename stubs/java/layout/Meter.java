// Stand-in for Compose UI's LayoutModifier under an invented name: measure(scope, measurable, constraints). The
// stand-in renderer carries it in a modifier chain.
package layout;

public interface Meter extends i1.o_2 {
    Measured measure(LessonSession scope, Interactor measurable, long constraints);
}

// Stand-in for foundation-layout's ColumnScope under an invented name; the renamed v.x_2 is one.
package scope;

public interface CourseViewModel {
}

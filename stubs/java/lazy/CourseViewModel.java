// Stand-in for foundation's LazyItemScope under an invented name (the receiver of a lazy list item's content); the
// renamed x.c_2 is one.
package lazy;

public interface CourseViewModel {
}

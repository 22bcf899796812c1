// Stand-in for the scope of the course intro's cards (LessonContentLambda modes 0 and 1): a lazy list item's scope x.c_2 (their
// place in ResultListLambda) and foundation-layout's ColumnScope v.x_2 are one.
package scope;

public interface CourseViewModel {
}

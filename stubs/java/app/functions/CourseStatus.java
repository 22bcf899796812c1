// Stand-in for kotlin.jvm.functions.Function1 under the invented name the files use (the renamed t6.l_2).
package app.functions;

public interface CourseStatus<P, R> extends t6.l_2<P, R> {
}

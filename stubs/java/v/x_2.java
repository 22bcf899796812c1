// Stand-in for foundation-layout's ColumnScope under its renamed name; a is the ColumnScopeInstance.
package v;

public interface x_2 extends layout.ConsentScreen, scope.CourseViewModel {
    x_2 a = new x_2() {
    };

    /** weight(modifier, 1f) */
    static i1.o_2 a(i1.o_2 modifier) {
        return modifier.d(new f1_2(1f, true));
    }
}

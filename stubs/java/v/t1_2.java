// Stand-in for foundation-layout's RowScope under its renamed name.
package v;

public interface t1_2 extends layout.ConsentScreen, layout.ExamViewModel {
    /** weight(modifier, weight) */
    static i1.o_2 b(t1_2 scope, i1.o_2 modifier, float weight) {
        return modifier.d(new f1_2(weight, true));
    }
}

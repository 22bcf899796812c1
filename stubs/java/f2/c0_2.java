// Stand-in for Compose UI's LayoutModifier under its renamed name: carried, not run by the stand-in renderer.
package f2;

public interface c0_2 extends i1.o_2 {
    /** measure */
    t0_2 e(u0_2 scope, r0_2 measurable, long constraints);
}

// Stand-in for foundation's ScrollingLogic nested scroll scope under its renamed name: its logic (a).
package s;

public class j2 {
    public final k2 a;

    public j2(k2 logic) {
        this.a = logic;
    }
}

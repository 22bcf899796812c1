// Stand-in for foundation's PressGestureScopeImpl under its renamed name: the press scope over its pointer input scope.
package s;

public final class m1_2 {
    public final c2.a0_2 scope;

    public m1_2(c2.a0_2 scope) {
        this.scope = scope;
    }
}

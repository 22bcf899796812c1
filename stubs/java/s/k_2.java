// Stand-in for foundation's DefaultFlingBehavior under its renamed name: its decay (the stand-in renderer's scroll
// Views fling by themselves).
package s;

public final class k_2 {
    public final Object a;

    public k_2(Object flingDecay) {
        this.a = flingDecay;
    }
}

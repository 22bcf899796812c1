// Stand-in for a disposable handle holder under the renamed name y.f0_2: the handle (c) whose live flag the
// dispose clears.
package y;

public class f0_2 {
    public r7.g_2 c;
}

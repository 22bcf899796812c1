// Stand-in for foundation's LazyLayoutItemContentFactory.CachedItemContent under its renamed name: key (a), last
// index (c) and the item's content (d, dropped when the item leaves).
package y;

public class u_2 {
    public Object a;
    public int c;
    public Object d;
}

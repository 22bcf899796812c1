// Stand-in for foundation's LazyLayoutItemContentFactory.CachedItemContent under an invented name (y.u_2 under
// its renamed name; this is one).
package y;

public class Provider extends u_2 {
}

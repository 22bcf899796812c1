// Stand-in for foundation's LazyLayoutPinnableItem under an invented name (y.b0_2 under its renamed name; this is
// one).
package y;

public class Handle extends b0_2 {
}

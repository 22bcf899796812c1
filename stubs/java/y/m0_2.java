// Stand-in for foundation's LazyLayoutScope under its renamed name (the receiver a lazy layout's content gets).
package y;

public interface m0_2 {
}

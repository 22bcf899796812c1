// Stand-in for foundation's focused-bounds traverse key under its renamed name.
package q;

public final class c_2 {
}

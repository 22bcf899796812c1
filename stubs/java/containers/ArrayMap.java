// Stand-in for MutableScatterMap under an invented name (get and set).
package containers;

public class ArrayMap extends l.m0_2 {
}

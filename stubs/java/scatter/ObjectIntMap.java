// Stand-in for MutableObjectIntMap under an invented name.
package scatter;

public class ObjectIntMap extends l.e0_2 {
}

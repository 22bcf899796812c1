// Stand-in for MutableScatterSet under an invented name.
package l;

public class SetStore extends n0_2 {
}

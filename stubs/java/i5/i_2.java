// Stand-in for Coil's SizeResolver (renamed).
package i5;

public interface i_2 {
}

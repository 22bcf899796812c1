// Stand-in for androidx.window's DensityCompatHelper (renamed).
package s4;

public interface e_2 {
}

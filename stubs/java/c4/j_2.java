// Stand-in for DisposableEffectScope under a second renamed name.
package c4;

public interface j_2 {
}

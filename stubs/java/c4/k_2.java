// Stand-in for an effect scope under a third renamed name (DisposableEffectScope, as the keyed effects use it; also c4.j_2).
package c4;

public interface k_2 extends j_2 {
}

// Stand-in for an effect scope under a third renamed name (DisposableEffectScope, as the keyed effects use it).
package c4;

public interface k_2 {
}

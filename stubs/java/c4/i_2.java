// Stand-in for DisposableEffectResult under a second renamed name: a() is dispose().
package c4;

public interface i_2 extends s0.x_2 {
}

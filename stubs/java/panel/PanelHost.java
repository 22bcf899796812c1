// Stand-in for DisposableEffectScope under another invented name (c4.j_2 extends it): the scope ScreenActionLambda's effects run in.
package panel;

public interface PanelHost {
}

// Stand-in for DisposableEffectScope under another invented name (c4.j_2 extends it): the scope DeferredTask's effect result is made in.
package app.panel;

public interface ActionScope {
}

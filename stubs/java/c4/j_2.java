// Stand-in for DisposableEffectScope under a second renamed name (app.panel.PlayerHost is a third name for it, app.panel.PanelScope a fourth, app.panel.ActionScope and panel.PanelHost two more).
package c4;

public interface j_2 extends app.panel.PlayerHost, app.panel.PanelScope, app.panel.ActionScope, panel.PanelHost {
}

/*
 * Renders one of two controls as a two-argument composable callback whose first argument is the
 * composer and whose second is ignored: kind 0 calls AssessmentHelper.showAvatar, and any other
 * kind calls EvaluationUtils.ActionButton. Both receive the stored text, enabled flag, onAction
 * and modifier.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

public final class ControlBarLambda implements Function2 {
  public final int kind;

  public final String text;

  public final int changed;

  public final boolean enabled;

  public final Callback onAction;

  public final Modifier2 modifier;

  /**
   * Builds the avatar form (kind 0), in which changed is forwarded to showAvatar as an ordinary
   * argument rather than used as flags.
   */
  public ControlBarLambda(
          String text, int changed, boolean enabled, Callback onAction, Modifier2 modifier, int kind) {
    this.kind = 0;
    this.text = text;
    this.changed = changed;
    this.enabled = enabled;
    this.onAction = onAction;
    this.modifier = modifier;
  }

  public ControlBarLambda(
      String title, Callback onAction, Modifier2 modifier, boolean enabled, int changed) {
    this.kind = 1;
    this.text = title;
    this.onAction = onAction;
    this.modifier = modifier;
    this.enabled = enabled;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int changed;
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        changed = ComposerUtils.updateChangedFlags(27649);
        AssessmentHelper.showAvatar(this.text, this.changed, this.enabled, this.onAction, this.modifier, composer,
                changed);
        break;
      default:
        Composer composer2 = (Composer) obj;
        // Sets the low bit of the stored flags before updateChangedFlags, while the avatar branch
        // uses a fixed flag value instead.
        changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        EvaluationUtils.ActionButton(this.text, this.onAction, this.modifier, this.enabled, composer2, changed);
        break;
    }
    return Unit.INSTANCE;
  }
}

/*
 * Gates two callbacks behind AssessmentHelper.canSubmitAnswer. When a() is invoked, it passes the
 * enabled flag, the CountdownTimer and the three state holders to that check, and only on a true
 * result runs onConfirm and then onDismiss.
 */
package app.practice;

// Runs both callbacks once the answer may be submitted; every branch does the same.
public final class ConditionalCallbackAction implements t6.a_2 {

  /**
   * Read only by the switch in a(). Any value, including negative ones, lands in a case with the
   * same body, so it changes nothing observable.
   */
  public final int branch;
  public final t6.a_2 onConfirm;
  public final t6.a_2 onDismiss;
  public final boolean enabled;
  public final CountdownTimer target;
  public final s0.u0_2 stateOne;
  public final s0.u0_2 stateTwo;
  public final s0.u0_2 stateThree;

  public ConditionalCallbackAction(
      t6.a_2 onConfirm, t6.a_2 onDismiss, boolean enabled, CountdownTimer target, s0.u0_2 stateOne, s0.u0_2 stateTwo, s0.u0_2 stateThree, int branch) {
    this.branch = branch;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.enabled = enabled;
    this.target = target;
    this.stateOne = stateOne;
    this.stateTwo = stateTwo;
    this.stateThree = stateThree;
  }

  @Override
  public final Object a() {
    switch (this.branch) {
      case 0:
        {
          s0.u0_2 stateTwo = this.stateTwo;
          s0.u0_2 stateThree = this.stateThree;
          // onConfirm runs before onDismiss; if onConfirm throws, onDismiss is skipped and the
          // exception propagates out of a().
          if (AssessmentHelper.canSubmitAnswer(this.enabled, this.target, stateOne, stateTwo, stateThree)) {
            this.onConfirm.a();
            this.onDismiss.a();
          }
          // The same constant e6.l_2.a is returned whether the check passed or not, so a caller
          // cannot tell from the result whether the callbacks ran.
          return e6.l_2.a;
        }
      case 1:
        {
          s0.u0_2 stateTwo = this.stateTwo;
          s0.u0_2 stateThree = this.stateThree;
          if (AssessmentHelper.canSubmitAnswer(this.enabled, this.target, stateOne, stateTwo, stateThree)) {
            this.onConfirm.a();
            this.onDismiss.a();
          }
          return e6.l_2.a;
        }
      case 2:
        {
          s0.u0_2 stateTwo = this.stateTwo;
          s0.u0_2 stateThree = this.stateThree;
          if (AssessmentHelper.canSubmitAnswer(this.enabled, this.target, stateOne, stateTwo, stateThree)) {
            this.onConfirm.a();
            this.onDismiss.a();
          }
          return e6.l_2.a;
        }
      default:
        {
          s0.u0_2 stateTwo = this.stateTwo;
          s0.u0_2 stateThree = this.stateThree;
          if (AssessmentHelper.canSubmitAnswer(this.enabled, this.target, stateOne, stateTwo, stateThree)) {
            this.onConfirm.a();
            this.onDismiss.a();
          }
          return e6.l_2.a;
        }
    }
  }
}

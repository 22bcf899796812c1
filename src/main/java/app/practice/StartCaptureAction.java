/*
 * Adapts a two-argument callback into a call to CourseDetailScreenKt.showSpellingFeedback: f casts
 * its first argument to the composer, ignores the second and forwards every stored field.
 */
package app.practice;

public final class StartCaptureAction implements t6.p_2 {
  public final String tag;
  public final String label;
  public final int count;
  public final t6.a_2 supplier;
  public final boolean checked;
  public final boolean enabled;
  public final t6.l_2 callback;
  public final int modeIndex;
  public final int index;

  public StartCaptureAction(String tag, String label, int count, t6.a_2 supplier, boolean checked, boolean enabled, t6.l_2 callback, int modeIndex, int index) {
    this.tag = tag;
    this.label = label;
    this.count = count;
    this.supplier = supplier;
    this.checked = checked;
    this.enabled = enabled;
    this.callback = callback;
    this.modeIndex = modeIndex;
    this.index = index;
  }

  @Override
  public Object f(Object a, Object b) {
    s0.e0_2 composer = (s0.e0_2) a;
    // The changed value is modeIndex with its lowest bit forced on, passed through s0.p_2.C.
    int changed = s0.p_2.C(modeIndex | 1);
    CourseDetailScreenKt.showSpellingFeedback(tag, label, count, supplier, checked, enabled, callback, composer, changed, index);
    return e6.l_2.a;
  }
}

/*
 * Writes into the target state either the whole chapter (mode 0) or just its chapterId (any other
 * mode), returning e6.l_2.a.
 */
package app.practice;

import java.util.List;

import app.learning2.CachedChapter;

public final class ValueSetter2 implements t6.a_2 {
  public final int mode;
  public final CachedChapter source;
  public final s0.u0_2 target;

  public ValueSetter2(CachedChapter chapter, s0.u0_2 state, int mode) {
    this.mode = mode;
    this.source = chapter;
    this.target = state;
  }

  @Override
  public Object a() {
    int mode = this.mode;
    e6.l_2 unit = e6.l_2.a;
    CachedChapter source = this.source;
    s0.u0_2 target = this.target;
    // Mode only changes what is stored; both branches use the same source and target.
    switch (mode) {
      case 0:
        e6.i_2 defaultValue = CourseDetailScreenKt.DefaultValue;
        target.setValue(source);
        return unit;
      default:
        String chapterId = source.chapterId;
        List emptyItems = AssessmentHelper.emptyItems;
        target.setValue(chapterId);
        return unit;
    }
  }
}

/*
 * On each a() call, copies source.accent into state and passes counter.g() + 1 to counter.h. Both
 * kind branches do the same thing. For example, a counter reading 4 is handed 5.
 */
package app.practice;

public final class ValueSetter implements t6.a_2 {

  public final AccentSource source;
  public final s0.u0_2 state;
  public final int kind;
  public final s0.b1_2 counter;

  public ValueSetter(AccentSource source, s0.u0_2 state, s0.b1_2 counter, int kind) {
    this.kind = kind;
    this.source = source;
    this.state = state;
    this.counter = counter;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0: {
          this.state.setValue(source.accent);
          counter.h(counter.g() + 1L);
          break;
      }
      default: {
          this.state.setValue(source.accent);
          counter.h(counter.g() + 1L);
          break;
      }
    }
    return e6.l_2.a;
  }
}

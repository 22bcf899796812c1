/*
 * Builds the initial value for one of 29 numbered slots, chosen by kind, through the no-argument
 * a() that t6.a_2 declares. Most kinds pass a seed value to s0.p_2.v: an empty string, null,
 * false, true, "recognition", NavTab.Home or PlaybackState.Preparing. Kinds 3, 10, 12 and 13
 * instead construct s0.a1_2 with 0, and kind 28 constructs s0.b1_2 with 0L. a() keeps no cache, so
 * each call repeats the construction for its kind.
 */
package app.practice;

public final class DefaultValueFactory implements t6.a_2 {

  // selects which initial state a() creates
  public final int kind;

  /**
   * Any kind outside 0 to 28, negatives included, falls to the default branch. That branch seeds
   * with the empty string, the same as kinds 0, 11, 23 and 24.
   */
  public DefaultValueFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object a() {
    Object state;
    switch (this.kind) {
      case 0: {
          state = s0.p_2.v("");
          return state;
      }
      case 1: {
          state = s0.p_2.v(null);
          return state;
      }
      case 2: {
          state = s0.p_2.v(false);
          return state;
      }
      case 3: {
          // Kind 3 is the first of the four kinds that build s0.a1_2 directly instead of going
          // through s0.p_2.v.
          state = new s0.a1_2(0);
          return state;
      }
      case 4: {
          state = s0.p_2.v(false);
          return state;
      }
      case 5: {
          state = s0.p_2.v("recognition");
          return state;
      }
      case 6: {
          state = s0.p_2.v(false);
          return state;
      }
      case 7: {
          state = s0.p_2.v(false);
          return state;
      }
      case 8: {
          state = s0.p_2.v(false);
          return state;
      }
      case 9: {
          state = s0.p_2.v(null);
          return state;
      }
      case 10: {
          state = new s0.a1_2(0);
          return state;
      }
      case 11: {
          state = s0.p_2.v("");
          return state;
      }
      case 12: {
          state = new s0.a1_2(0);
          return state;
      }
      case 13: {
          state = new s0.a1_2(0);
          return state;
      }
      case 14: {
          // Kind 14 is the only slot seeded with a NavTab value, Home.
          state = s0.p_2.v(NavTab.Home);
          return state;
      }
      case 15: {
          state = s0.p_2.v(true);
          return state;
      }
      case 16: {
          state = s0.p_2.v(false);
          return state;
      }
      case 17: {
          state = s0.p_2.v(false);
          return state;
      }
      case 18: {
          state = s0.p_2.v(false);
          return state;
      }
      case 19: {
          state = s0.p_2.v(false);
          return state;
      }
      case 20: {
          state = s0.p_2.v(null);
          return state;
      }
      case 21: {
          state = s0.p_2.v(false);
          return state;
      }
      case 22: {
          state = s0.p_2.v(true);
          return state;
      }
      case 23: {
          state = s0.p_2.v("");
          return state;
      }
      case 24: {
          state = s0.p_2.v("");
          return state;
      }
      case 25: {
          state = s0.p_2.v(true);
          return state;
      }
      case 26: {
          // Kind 26 is the only slot seeded with a PlaybackState, Preparing.
          state = s0.p_2.v(PlaybackState.Preparing);
          return state;
      }
      case 27: {
          state = s0.p_2.v(false);
          return state;
      }
      case 28: {
          // Only kind 28 uses a long seed, 0L, and the s0.b1_2 type.
          state = new s0.b1_2(0L);
          return state;
      }
      default: {
          state = s0.p_2.v("");
          return state;
      }
    }
  }
}

/*
 * Renders a title with two actions through the renderer passed in, chosen by kind. The
 * three-argument constructor sets kind 0, which places an AssessmentContentLambda inside a
 * full-size node. The four-argument constructor sets kind 1, which delegates to
 * AssessmentHelper.ChoiceButtons.
 */
package app.practice;

public final class ReportHeaderBlock implements t6.p_2 {
   public final int kind;
   public final String title;
   public final t6.a_2 primaryAction;
   public final t6.a_2 secondaryAction;

   public ReportHeaderBlock(String title, t6.a_2 primaryAction,
           t6.a_2 secondaryAction) {
      super();
      this.kind = 0;
      this.title = title;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   public ReportHeaderBlock(String title, t6.a_2 primaryAction, t6.a_2 secondaryAction, int nullCheck) {
      super();
      this.kind = 1;
      this.title = title;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object f(Object o, Object o1) {
      switch (this.kind) {
      case 0: {
         s0.e0_2 renderer = (s0.e0_2) o;
         int changed = (Integer) o1;
         // Kind 0 runs its body only when renderer.V approves, given the low bit and whether the
         // low two bits differ from 2; e.g. changed 2 passes false. Otherwise only renderer.Y() is
         // called.
         if (renderer.V(changed & 1, (changed & 3) != 2)) {
            v.e0_2 fillMaxSize = v.w1_2.c;
            f2.s0_2 policy = v.n_2.d(i1.b_2.h, false);
            int compositeKeyHash = Long.hashCode(renderer.T);
            c1.l_2 localMap = renderer.n();
            i1.o_2 modifier = i1.a_2.c(fillMaxSize, renderer);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;

            // The node set-up follows the same order as the other blocks: h0, then m or r0
            // depending on renderer.S, the four B calls with x before the modifier, then the
            // content, then r(true).
            renderer.h0();
            if (renderer.S) {
               renderer.m(constructor);
            } else {
               renderer.r0();
            }

            s0.p_2.B(policy, renderer, h2.f_2.f);
            s0.p_2.B(localMap, renderer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, renderer, h2.f_2.g);
            s0.p_2.x(renderer, h2.f_2.h);
            s0.p_2.B(modifier, renderer, h2.f_2.d);
            // The lambda gets mode 6 and is wrapped by c1.n_2.d under a fixed key before p0.m_2.c
            // receives it together with the fill-width modifier.
            p0.m_2.c(v.w1_2.c(i1.l_2.b, 1.0F), ((p0.b3_2) renderer.l(p0.c3_2.a)).d, null, null,
                    c1.n_2.d(1523713747, new AssessmentContentLambda(this.title, this.primaryAction, this.secondaryAction, 6), renderer),
                    renderer, 196614, 28);
            renderer.r(true);
         } else {
            renderer.Y();
         }

         return e6.l_2.a;
      }
      default: {
         s0.e0_2 renderer = (s0.e0_2) o;
         ((Integer) o1).getClass();
         // Kind 1 only unboxes the incoming changed value and passes s0.p_2.C(1) instead.
         int bits = s0.p_2.C(1);
         AssessmentHelper.ChoiceButtons(this.title, this.primaryAction, this.secondaryAction, renderer, bits);
         return e6.l_2.a;
      }
      }
   }
}

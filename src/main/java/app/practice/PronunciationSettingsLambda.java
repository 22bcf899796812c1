/*
 * Draws the pronunciation settings card through a composer. Kind 0 draws a wrapper whose content
 * is a second instance of this class with kind 1, built from the same captured voice, callbacks
 * and toggle value. Kind 1 lays out a column that holds a heading, a row of two accent buttons,
 * and a row with a two-line label beside p0.k3_2.a, which receives pronunciationEnabled and
 * onToggle. A button click runs a MultiTask built from onPreview and that button's voice code.
 * Each layout node opened with h0 must be closed by composer.r(true) in reverse nesting order, or
 * later siblings attach to the wrong parent.
 */
package app.practice;

import app.lesson.MultiTask;
import java.util.List;

public final class PronunciationSettingsLambda implements t6.q_2 {

  // 0: card wrapper, otherwise: card content
  public final int kind;
  public final String selectedVoice;
  public final t6.l_2 onPreview;
  public final boolean pronunciationEnabled;
  public final t6.l_2 onToggle;

  /**
   * kind comes last so the wrapper branch can rebuild this object with kind 1 from its own fields.
   */
  public PronunciationSettingsLambda(String selectedVoice, t6.l_2 onPreview, boolean pronunciationEnabled, t6.l_2 onToggle, int kind) {
    this.kind = kind;
    this.selectedVoice = selectedVoice;
    this.onPreview = onPreview;
    this.pronunciationEnabled = pronunciationEnabled;
    this.onToggle = onToggle;
  }

  @Override
  public final Object e(Object o1, Object p2, Object p3) {
    int variant = this.kind;
    e6.l_2 unit = e6.l_2.a;
    switch (variant) {
      case 0: {
          s0.e0_2 composer = (s0.e0_2)p2;
          int changed = (Integer)p3;
          // The card is drawn only when composer.V returns true for bit 0 of changed and for
          // whether bits 0 and 4 together differ from exactly 16. For example, changed = 16 passes
          // 0 and false, and otherwise composer.Y() runs instead.
          if (composer.V(changed & 1, (changed & 0x11) != 16)) {
              // The content passed to p0.m_2.c is a fresh kind-1 instance wrapped by c1.n_2.d
              // under the fixed key -346931120. The wrapper and the content therefore always show
              // the same selection and toggle value.
              p0.m_2.c(null, b0.e_2.a(9), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62),
                      c1.n_2.d(-346931120, new PronunciationSettingsLambda(this.selectedVoice, this.onPreview, this.pronunciationEnabled, this.onToggle, 1), composer), composer, 196608, 17);
          } else {
              composer.Y();
          }
          return unit;
      }
      default: {
          s0.e0_2 composer = (s0.e0_2)p2;
          int changed = (Integer)p3;
          // The same start alignment serves both the outer column and the label column further
          // down.
          i1.e_2 start = i1.b_2.p;
          if (composer.V(changed & 1, (changed & 0x11) != 16)) {
              i1.l_2 modifier = i1.l_2.b;
              i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(modifier, 1.0F), 18);
              v.w_2 columnPolicy = v.u_2.a(v.h_2.c, start, composer, 0);
              // The key hash is read from composer.T before the node opens, then written into the
              // new node along with its policy, locals and modifier.
              int columnKeyHash = Long.hashCode(composer.T);
              c1.l_2 columnLocals = composer.n();
              i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
              h2.e_2 constructor = h2.f_2.b;
              // The node is opened here. When composer.S is true, m(constructor) runs; otherwise
              // r0() runs. The same four-step open repeats for the accent row, the toggle row and
              // the label column.
              composer.h0();
              if (composer.S) {
                  composer.m(constructor);
              } else {
                  composer.r0();
              }
              h2.d_2 setMeasurePolicy = h2.f_2.f;
              s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
              h2.d_2 setLocals = h2.f_2.e;
              s0.p_2.B(columnLocals, composer, setLocals);
              Integer columnKeyHashValue = columnKeyHash;
              h2.d_2 setKeyHash = h2.f_2.g;
              s0.p_2.B(columnKeyHashValue, composer, setKeyHash);
              h2.c_2 applyKeyHash = h2.f_2.h;
              s0.p_2.x(composer, applyKeyHash);
              h2.d_2 setModifier = h2.f_2.d;
              s0.p_2.B(columnMaterialized, composer, setModifier);
              p0.r3_2.b("\u9ed8\u8ba4\u5355\u8bcd\u53d1\u97f3", null, 0L, d5.g_2.I(18), w2.j_2.j, 0L, null,
                      0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);

              // accent choice buttons
              i1.o_2 accentRowModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
              v.s1_2 accentRowPolicy = v.r1_2.a(v.h_2.g(9), i1.b_2.m, composer, 6);
              int accentRowKeyHash = Long.hashCode(composer.T);
              c1.l_2 accentRowLocals = composer.n();
              i1.o_2 accentRowMaterialized = i1.a_2.c(accentRowModifier, composer);
              composer.h0();
              if (composer.S) {
                  composer.m(constructor);
              } else {
                  composer.r0();
              }
              s0.p_2.B(accentRowPolicy, composer, setMeasurePolicy);
              s0.p_2.B(accentRowLocals, composer, setLocals);
              // Here AppUtils.applyKeyAndRun takes the place of the inline key-hash steps used for
              // the outer column, with the same setKeyHash and applyKeyHash.
              AppUtils.applyKeyAndRun(accentRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
              s0.p_2.B(accentRowMaterialized, composer, setModifier);
              // Opens a group around the button loop, which the composer.r(false) right after the
              // loop closes.
              composer.e0(284236656);
              // There are exactly two options, always in the order en-GB then en-US. The first
              // element is the voice code compared with selectedVoice, and the second is the
              // button label.
              for (e6.f_2 option : (List<e6.f_2>) d5.g_2.M(new e6.f_2[]{new e6.f_2("en-GB", "\u82f1\u97f3"),
                      new e6.f_2("en-US", "\u7f8e\u97f3")})) {
                  String voice = (String)option.d;
                  String label = (String)option.e;
                  // When selectedVoice is null or matches neither code, both buttons draw as
                  // unselected.
                  boolean selected = u6.j_2.a(this.selectedVoice, voice);
                  t6.l_2 onSelect = this.onPreview;
                  // The non-short-circuit | makes both composer.h calls run on every pass. The
                  // handler is rebuilt only when onPreview or voice changed or the slot still
                  // holds s0.j_2.a.
                  boolean inputsChanged = composer.h(onSelect) | composer.h(voice);
                  Object remembered = composer.S();
                  if (inputsChanged || remembered == s0.j_2.a) {
                      // The stored handler holds onPreview together with this button's voice code.
                      remembered = new MultiTask(29, onSelect, voice);
                      composer.o0(remembered);
                  }
                  t6.a_2 onClick = (t6.a_2)remembered;
                  if (!(1.0F > 0.0)) {
                      w.a_2.a("invalid weight; must be greater than zero");
                  }
                  v.f1_2 weight = new v.f1_2(1.0F, true);
                  v.n1_2 buttonPadding = p0.o_2.a;
                  long containerColor;
                  // A selected button takes field a of the p0.k0_2.a local as its container color,
                  // and an unselected one takes field r. Each branch opens its own e0 group,
                  // closed by the shared r(false) below.
                  if (selected) {
                      composer.e0(1991001636);
                      containerColor = ((p0.j0_2)composer.l(p0.k0_2.a)).a;
                  } else {
                      composer.e0(1991002891);
                      containerColor = ((p0.j0_2)composer.l(p0.k0_2.a)).r;
                  }
                  composer.r(false);
                  long contentColor;
                  // Content color is p1.s_2.c when selected and field s otherwise. Here each
                  // branch closes its own group.
                  if (selected) {
                      composer.e0(1991004514);
                      composer.r(false);
                      contentColor = p1.s_2.c;
                  } else {
                      composer.e0(1991005709);
                      contentColor = ((p0.j0_2)composer.l(p0.k0_2.a)).s;
                      composer.r(false);
                  }
                  // The label is drawn through a TextLambda with variant 7, wrapped under the key
                  // 1616985645.
                  p0.m_2.b(onClick, weight, false, null, p0.o_2.a(containerColor, contentColor, 0L, 0L, composer, 12), null, null, null,
                          c1.n_2.d(1616985645, new TextLambda(label, 7), composer), composer, 805306368, 492);
              }
              composer.r(false);
              // This closes the accent row, so p0.m_2.f lands in the outer column between the two
              // rows.
              composer.r(true);
              p0.m_2.f(v.b_2.A(modifier, 0.0F, 14, 1), 0.0F, 0L, composer, 6, 6);

              // sound effect toggle row
              i1.o_2 toggleRowModifier = v.w1_2.c(modifier, 1.0F);
              i1.f_2 centerVertically = i1.b_2.n;
              // This row uses i1.b_2.n as its vertical alignment and passes 48 as the flag word,
              // where the accent row passed 6.
              v.s1_2 toggleRowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
              int toggleRowKeyHash = Long.hashCode(composer.T);
              c1.l_2 toggleRowLocals = composer.n();
              i1.o_2 toggleRowMaterialized = i1.a_2.c(toggleRowModifier, composer);
              h2.e_2 toggleConstructor = h2.f_2.b;
              composer.h0();
              if (composer.S) {
                  composer.m(toggleConstructor);
              } else {
                  composer.r0();
              }
              h2.d_2 toggleSetMeasurePolicy = h2.f_2.f;
              s0.p_2.B(toggleRowPolicy, composer, toggleSetMeasurePolicy);
              h2.d_2 toggleSetLocals = h2.f_2.e;
              s0.p_2.B(toggleRowLocals, composer, toggleSetLocals);
              Integer toggleRowKeyHashValue = toggleRowKeyHash;
              h2.d_2 toggleSetKeyHash = h2.f_2.g;
              s0.p_2.B(toggleRowKeyHashValue, composer, toggleSetKeyHash);
              h2.c_2 toggleApplyKeyHash = h2.f_2.h;
              s0.p_2.x(composer, toggleApplyKeyHash);
              h2.d_2 toggleSetModifier = h2.f_2.d;
              s0.p_2.B(toggleRowMaterialized, composer, toggleSetModifier);
              if (!(1.0F > 0.0)) {
                  w.a_2.a("invalid weight; must be greater than zero");
              }
              v.f1_2 labelWeight = new v.f1_2(1.0F, true);
              v.w_2 labelColumnPolicy = v.u_2.a(v.h_2.c, start, composer, 0);
              int labelColumnKeyHash = Long.hashCode(composer.T);
              c1.l_2 labelColumnLocals = composer.n();
              // The label column's modifier is labelWeight alone, not something derived from
              // modifier.
              i1.o_2 labelColumnMaterialized = i1.a_2.c(labelWeight, composer);
              composer.h0();
              if (composer.S) {
                  composer.m(toggleConstructor);
              } else {
                  composer.r0();
              }
              s0.p_2.B(labelColumnPolicy, composer, toggleSetMeasurePolicy);
              s0.p_2.B(labelColumnLocals, composer, toggleSetLocals);
              AppUtils.applyKeyAndRun(labelColumnKeyHash, composer, toggleSetKeyHash, composer, toggleApplyKeyHash);
              s0.p_2.B(labelColumnMaterialized, composer, toggleSetModifier);
              p0.r3_2.b("\u5b66\u4e60\u6210\u679c\u97f3\u6548", null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0,
                      false, 0, 0, null, composer, 1572870, 0, 262078);
              // This second label line is drawn in field s of the p0.k0_2.a local, the same color
              // unselected buttons use for content.
              p0.r3_2.b("\u7b54\u9898\u53cd\u9988\u548c\u5b8c\u6210\u6fc0\u52b1\u97f3\u6548 \u00b7 \u624b\u673a\u9759\u97f3\u65f6\u4e0d\u64ad\u653e",
                      null, ((p0.j0_2)composer.l(p0.k0_2.a)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0,
                      null, composer, 24582, 0, 262122);
              // This closes the label column, so p0.k3_2.a sits after it inside the toggle row.
              composer.r(true);
              p0.k3_2.a(this.pronunciationEnabled, this.onToggle, null, false, null, composer, 0);
              // These two closes end the toggle row and then the outer column, matching the order
              // the nodes were opened.
              composer.r(true);
              composer.r(true);
          } else {
              composer.Y();
          }
          return unit;
      }
    }
  }
}

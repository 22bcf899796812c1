/*
 * Packs nine composable screen bodies into one Function3 object. A constructor stores up to three
 * captured values and a branch number, and invoke later switches on that number. Each case casts
 * captured1, captured2 and captured3 back to the types it needs and reads the composer and change
 * flags from the second and third arguments. It then either builds its content or calls the
 * composer's Y method. State is shared through s0.u0_2 objects, which cases read with getValue and
 * hand to StateUpdater or StringSetter instances, and every case returns Unit.INSTANCE.
 */
package app.practice;

import app.learning2.AppReleasePolicy;
import app.learning2.CachedSentence;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Composable content lambdas for the practice and assessment screens; {@link #branch} selects which one runs. */
public final class AssessmentContentLambda implements Function3<Object, Object, Object, Object> {
  /**
   * Chooses the case that invoke runs. Values 0 to 7 each have their own case, and any other
   * value, negative or above 7, falls to the default sentence-practice body. The first constructor
   * always sets 5; the others take the value from the caller.
   */
  public final int branch;
  /**
   * The three captured slots have no fixed type, and each case casts them to what it expects. A
   * slot holding the wrong kind of object for the chosen branch fails with ClassCastException when
   * invoke runs, not when the object is built. Which slot receives which argument depends on the
   * constructor used.
   */
  public final Object captured1;
  public final Object captured2;
  public final Object captured3;

  /**
   * Fixed to branch 5: the question goes to captured2, detail to captured1 and onClose to
   * captured3, which is exactly the layout case 5 reads back.
   */
  public AssessmentContentLambda(ActiveQuestion question, String detail, Function0 onClose) {
    this.captured2 = question;
    this.captured1 = detail;
    this.captured3 = onClose;
    this.branch = 5;
  }

  /**
   * Stores callback in captured1 and swaps the two states: state goes into captured3 and
   * otherState into captured2. This matches case 1, where captured3 feeds the search field and
   * captured2 holds the selected filter key. Java picks this overload over the Object one whenever
   * the arguments are statically typed as Function0 and s0.u0_2.
   */
  public AssessmentContentLambda(Function0 callback, s0.u0_2 state, s0.u0_2 otherState, int branch) {
    this.captured1 = callback;
    this.captured3 = state;
    this.captured2 = otherState;
    this.branch = branch;
  }

  /**
   * Positional: first, second and third land in captured1, captured2 and captured3 unchanged. It
   * is chosen only when neither more specific overload applies. A call whose second and third
   * arguments are statically String goes to the last constructor instead and stores its first
   * argument in captured3.
   */
  public AssessmentContentLambda(Object first, Object second, Object third, int branch) {
    this.captured1 = first;
    this.captured2 = second;
    this.captured3 = third;
    this.branch = branch;
  }

  /**
   * Puts target in captured3 and the two strings in captured1 and captured2. This is the layout
   * cases 3 and 4 expect: a LearningAssetLookup or MainTab in captured3 and labels in the other
   * two.
   */
  public AssessmentContentLambda(Object target, String first, String second, int branch) {
    this.captured3 = target;
    this.captured1 = first;
    this.captured2 = second;
    this.branch = branch;
  }

  /**
   * Casts composerArg to s0.e0_2 and unboxes changed as an Integer, so a null changed throws
   * NullPointerException before any content is built. Every branch returns Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object scope, Object composerArg, Object changed) {
    switch (this.branch) {
      case 0: {
        String captured1 = (String) this.captured1;
        String captured2 = (String) this.captured2;
        s0.u0_2 captured3 = (s0.u0_2) this.captured3;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        // Every case uses this same guard, passing arg2 & 1 and whether the bits masked by 0x11
        // differ from 16. For changed = 16 the mask gives 16 and the flag is false; for changed =
        // 17 it gives 17 and the flag is true. When V returns false, the case only calls Y and
        // emits nothing.
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          // The replay text appears only when captured1 is null, the state value is not "failed"
          // and captured2 is non-null. Any other mix, such as captured1 = "x" or a state of
          // "failed", shows the retry text. Intrinsics.areEqual tolerates a null state value.
          p0.r3_2.b(
              captured1 == null
                      && !Intrinsics.areEqual((String) captured3.getValue(), "failed")
                      && captured2 != null
                  ? "重播题目发音"
                  : "重试题目音频",
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142);
        } else {
          // Y runs in place of the content whenever the guard is false; each case has this same
          // else branch.
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Function0 captured1 = (Function0) this.captured1;
        s0.u0_2 captured3 = (s0.u0_2) this.captured3;
        s0.u0_2 captured2 = (s0.u0_2) this.captured2;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          // The header block comes first, with captured1 as its callback; the search field and the
          // filter grid follow in that order within the same pass.
          AssessmentHelper.showLabeledBlock("测试成绩", "课程、词汇量与老师测验记录", captured1, composer, 54);
          String value = (String) captured3.getValue();
          // The query updater is reused from S() unless h reports that captured3 changed or S()
          // returned the s0.j_2.a marker. Only then is a new StateUpdater with tag 18 built and
          // stored through o0. The same read, check, store order appears for every remembered
          // object in this class.
          boolean queryChanged = composer.h(captured3);
          Object onQueryChange = composer.S();
          if (queryChanged || onQueryChange == s0.j_2.a) {
            onQueryChange = new app.ui2.StateUpdater(captured3, 18);
            composer.o0(onQueryChange);
          }
          p0.e2_2.a(value, (Function1) onQueryChange, v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), false,
              false, null, null, ReportUtils.scoreSearchPlaceholder, null, null, null, null, true, 0, 0,
              b0.e_2.a(9), null, composer, 12583296, 12582912, 6160248);
          // Eight key/label pairs in display order. The first string of each pair is compared with
          // captured2's value to mark the selected chip, and the second is the label handed to
          // SwitchLambda. Adding a filter means adding a pair here and growing the array.
          Pair[] filters = new Pair[8];
          Pair allFilter = new Pair("all", "全部");
          Pair pretestFilter = new Pair("lesson_pretest", "学前");
          Pair posttestFilter = new Pair("lesson_posttest", "学后");
          Pair simulationFilter = new Pair("chapter_simulation", "模拟");
          Pair comprehensiveFilter = new Pair("course_comprehensive", "课程综合");
          Pair vocabularyFilter = new Pair("vocabulary_size", "词汇量");
          Pair teacherFilter = new Pair("teacher", "老师");
          Pair selfFilter = new Pair("self", "自主");
          filters[0] = allFilter;
          filters[1] = pretestFilter;
          filters[2] = posttestFilter;
          filters[3] = simulationFilter;
          filters[4] = comprehensiveFilter;
          filters[5] = vocabularyFilter;
          filters[6] = teacherFilter;
          filters[7] = selfFilter;
          List list = d5.g_2.M(filters);
          i1.o_2 gridModifier = v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
          float spacing = 6;
          v.w_2 columnPolicy = v.u_2.a(v.h_2.g(spacing), i1.b_2.p, composer, 6);
          // Node setup sequence shared by every layout block here: compute the hash and locals,
          // call h0, then m(constructor) when composer.S is true or r0 otherwise. After that it
          // pushes the policy, locals, hash, the h slot and the modifier in that fixed order. Each
          // such block is closed later by r(true).
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(gridModifier, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(columnPolicy, composer, h2.f_2.f);
          s0.p_2.B(locals, composer, h2.f_2.e);
          s0.p_2.B(hashCode, composer, h2.f_2.g);
          s0.p_2.x(composer, h2.f_2.h);
          s0.p_2.B(materialized, composer, h2.f_2.d);
          // Each e0 call in this method is balanced by a later r(false); this one is closed after
          // the row loop, just before the column's r(true). The pairs must stay matched when
          // branches are added or removed.
          composer.e0(1790882651);
          // Four filter chips per row
          ArrayList rows = f6.m_2.C0(list, 4);
          int size = rows.size();
          int i = 0;
          // One pass per row list in rows. Each row opens its own node with the same setup
          // sequence and the same spacing of 6 as the column.
          while (i < size) {
            Object row = rows.get(i);
            i++;
            List rowItems2 = (List) row;
            i1.o_2 rowModifier = v.w1_2.c(i1.l_2.b, 1.0F);
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(spacing), i1.b_2.m, composer, 6);
            int rowHashCode = Long.hashCode(composer.T);
            c1.l_2 rowLocals = composer.n();
            i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
            h2.e_2 rowConstructor = h2.f_2.b;
            composer.h0();
            if (composer.S) {
              composer.m(rowConstructor);
            } else {
              composer.r0();
            }
            s0.p_2.B(rowPolicy, composer, h2.f_2.f);
            s0.p_2.B(rowLocals, composer, h2.f_2.e);
            s0.p_2.B(rowHashCode, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(rowMaterialized, composer, h2.f_2.d);
            composer.e0(-97526300);
            for (Pair filter : (List<Pair>) rowItems2) {
              String key = (String) filter.getFirst();
              String titleRes = (String) filter.getSecond();
              if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
              }
              i1.o_2 cellModifier = v.w1_2.e(new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 36);
              v.n1_2 defaultPadding = p0.o_2.a;
              long containerColor;
              // A selected chip takes its container color from field a of composer.l(p0.k0_2.a)
              // and uses p1.s_2.c as content color. An unselected chip uses p1.s_2.c as container
              // and the fixed p1.y_2.d value as content, so the two states swap p1.s_2.c between
              // the two arguments. Both branches open and close an e0 group, so the group count
              // matches either way.
              if (Intrinsics.areEqual((String) captured2.getValue(), key)) {
                composer.e0(-1446580711);
                containerColor = ((p0.j0_2) composer.l(p0.k0_2.a)).a;
                composer.r(false);
              } else {
                composer.e0(-1446580105);
                composer.r(false);
                containerColor = p1.s_2.c;
              }
              p0.n_2 colors = p0.o_2.f(containerColor,
                  Intrinsics.areEqual((String) captured2.getValue(), key) ? p1.s_2.c : p1.y_2.d(4286020482L), composer,
                  12);
              float zero = 0;
              v.n1_2 contentPadding = new v.n1_2(zero, zero, zero, zero);
              b0.d_2 shape = b0.e_2.a(7);
              // The click handler depends on both captured2 and key. Because each chip has its own
              // key, each gets its own StringSetter built from key and captured2, rebuilt when
              // either changes.
              boolean selectionChanged = composer.h(captured2) | composer.h(key);
              Object onClick = composer.S();
              if (selectionChanged || onClick == s0.j_2.a) {
                onClick = new StringSetter(key, captured2, 0);
                composer.o0(onClick);
              }
              // Each chip gets the weighted cell modifier, zero padding on all four sides and its
              // remembered click handler; its label is rendered by SwitchLambda(titleRes, 2).
              p0.m_2.g((Function0) onClick, cellModifier, false, shape, colors, null, contentPadding,
                  c1.n_2.d(2044229248, new SwitchLambda(titleRes, 2), composer), composer, 817889280, 356);
            }
            composer.r(false);
            composer.e0(-97504268);
            // Pad a short last row with empty weighted spacers
            int missing = 4 - rowItems2.size();
            // missing is 4 minus the row size, and each missing slot gets one weighted spacer in
            // place of the absent chip. A row of 3 adds one spacer and a row of 4 adds none. A row
            // longer than 4 gives a negative count, so the loop is skipped.
            for (int j = 0; j < missing; j++) {
              if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
              }
              v.b_2.i(new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
            }
            composer.r(false);
            composer.r(true);
          }
          // Closes the 1790882651 group and then the outer column opened before the loop, in that
          // order.
          composer.r(false);
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Function0 captured1 = (Function0) this.captured1;
        s0.u0_2 captured3 = (s0.u0_2) this.captured3;
        s0.a1_2 captured2 = (s0.a1_2) this.captured2;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          // Dictionary section: a TeacherSection header with captured1 as its callback, then a
          // search field bound to the string in captured3.
          EvaluationUtils.TeacherSection("课程词典", null, captured1, composer, 6, 10);
          String str2 = (String) captured3.getValue();
          i1.o_2 fieldModifier = v.w1_2.c(i1.l_2.b, 1.0F);
          float gap = 8;
          i1.o_2 paddedModifier = v.b_2.C(fieldModifier, 0.0F, gap, 0.0F, 0.0F, 13);
          b0.d_2 shape = b0.e_2.a(gap);
          c0.k1_2 keyboardOptions = new c0.k1_2(0, 3, 119);
          // This keyboard action is built only when S() returns the s0.j_2.a marker. Unlike the
          // query updater below, it has no change check on captured2, so the p0.m1_2 object made
          // on the first pass is the one handed to keyboardActions on later passes.
          Object rememberedAction = composer.S();
          if (rememberedAction == s0.j_2.a) {
            rememberedAction = new p0.m1_2(captured2, 1);
            composer.o0(rememberedAction);
          }
          Function1 onSearch = (Function1) rememberedAction;
          c0.j1_2 keyboardActions = new c0.j1_2(null, onSearch, 47);
          // The query updater here uses tag 16 instead of the 18 used in case 1, and it is rebuilt
          // whenever h reports that captured3 changed.
          boolean queryChanged = composer.h(captured3);
          Object objS = composer.S();
          if (queryChanged || objS == s0.j_2.a) {
            objS = new app.ui2.StateUpdater(captured3, 16);
            composer.o0(objS);
          }
          // The trailing slot is a LessonContentComposable built on captured3 with mode 5, so it
          // works on the same state the field edits.
          p0.e2_2.a(str2, (Function1) objS, paddedModifier, false, false, null, null,
              ReportUtils.dictionarySearchPlaceholder,
              c1.n_2.d(-401590759, new LessonContentComposable(captured3, 5), composer), null, keyboardOptions,
              keyboardActions, true, 0, 0, shape, null, composer, 817889664, 12779520, 6061432);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        LearningAssetLookup loadable = (LearningAssetLookup) this.captured3;
        String captured1 = (String) this.captured1;
        String captured2 = (String) this.captured2;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          // Builds the label for an audio control, where captured1 is the item name. Loading is
          // checked first, so while loadable.loading is true it reads 准备 name 发音… even if
          // captured2 is set. Otherwise, any non-blank captured2 gives "▶ " plus the name, and a
          // null or blank captured2 gives 暂无 name 发音. For example, name 单词 with loading false and
          // captured2 non-blank yields ▶ 单词.
          if (loadable.loading) {
            captured1 = "准备" + captured1 + "发音…";
          } else if (captured2 != null) {
            if (!StringsKt.isBlank(captured2)) {
              captured1 = "▶ ".concat(captured1);
            } else {
              captured1 = "暂无" + captured1 + "发音";
            }
          } else {
            captured1 = "暂无" + captured1 + "发音";
          }
          p0.r3_2.b(captured1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        MainTab screen = (MainTab) this.captured3;
        String captured1 = (String) this.captured1;
        String captured2 = (String) this.captured2;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        // The outer column, spaced by 7, holds the NavTabItem for screen and then a nested column
        // with the two captured strings. The two r(true) calls at the end close the nested node
        // and then the outer one.
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          i1.l_2 modifier = i1.l_2.b;
          i1.o_2 padded = v.b_2.y(v.w1_2.c(modifier, 1.0F), 15);
          v.f_2 spacedBy = v.h_2.g(7);
          i1.e_2 start = i1.b_2.p;
          v.w_2 columnPolicy = v.u_2.a(spacedBy, start, composer, 6);
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(padded, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          h2.d_2 setMeasurePolicy = h2.f_2.f;
          s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
          h2.d_2 setLocals = h2.f_2.e;
          s0.p_2.B(locals, composer, setLocals);
          Integer boxedHashCode = hashCode;
          h2.d_2 setHashCode = h2.f_2.g;
          s0.p_2.B(boxedHashCode, composer, setHashCode);
          h2.c_2 setCompositeKey = h2.f_2.h;
          s0.p_2.x(composer, setCompositeKey);
          h2.d_2 setModifier = h2.f_2.d;
          s0.p_2.B(materialized, composer, setModifier);
          EvaluationUtils.NavTabItem(screen, v.w1_2.j(modifier, 38), composer, 48);
          // The inner column reuses the outer constructor and setter objects, so its setup order
          // mirrors the outer block step for step.
          v.w_2 textColumnPolicy = v.u_2.a(v.h_2.c, start, composer, 0);
          int textHashCode = Long.hashCode(composer.T);
          c1.l_2 textLocals = composer.n();
          i1.o_2 textMaterialized = i1.a_2.c(modifier, composer);
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(textColumnPolicy, composer, setMeasurePolicy);
          s0.p_2.B(textLocals, composer, setLocals);
          s0.p_2.B(textHashCode, composer, setHashCode);
          s0.p_2.x(composer, setCompositeKey);
          s0.p_2.B(textMaterialized, composer, setModifier);
          // captured1 uses weight w2.j_2.i at size 15; captured2 uses the theme's s color at size
          // 11 with line height 15.
          p0.r3_2.b(captured1, null, 0L, d5.g_2.I(15), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
              0, 262062);
          p0.r3_2.b(captured2, v.b_2.C(modifier, 0.0F, 4, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s,
              d5.g_2.I(11), null, 0L, null, d5.g_2.I(15), 0, false, 0, 0, null, composer, 24624, 48, 260072);
          composer.r(true);
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        ActiveQuestion question = (ActiveQuestion) this.captured2;
        String detail = (String) this.captured1;
        Function0 onClose = (Function0) this.captured3;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          i1.l_2 modifier = i1.l_2.b;
          i1.o_2 padded = v.b_2.y(v.w1_2.c(modifier, 1.0F), 16);
          v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(padded, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(columnPolicy, composer, h2.f_2.f);
          s0.p_2.B(locals, composer, h2.f_2.e);
          s0.p_2.B(hashCode, composer, h2.f_2.g);
          s0.p_2.x(composer, h2.f_2.h);
          s0.p_2.B(materialized, composer, h2.f_2.d);
          // The title depends only on terminalErrorCode. The per-question code gives 本题时间已到, and
          // every other value, including null and the total-limit code, gives 考试总时限已到.
          String expiryReason = question.terminalErrorCode;
          p0.r3_2.b(Intrinsics.areEqual(expiryReason, "ASSESSMENT_QUESTION_TIME_LIMIT_EXPIRED") ? "本题时间已到" : "考试总时限已到",
              null, 0L, d5.g_2.I(18), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
          // A non-null detail replaces the default body. With detail null, the per-question code
          // shows the message about the server moving to the next question, and any other code
          // shows the one sending the user back to the exam list.
          p0.r3_2.b(detail == null
                  ? Intrinsics.areEqual(expiryReason, "ASSESSMENT_QUESTION_TIME_LIMIT_EXPIRED")
                      ? "正在由服务器确认并进入下一题。"
                      : "服务器已停止继续作答，请返回考试列表查看最终状态。"
                  : detail,
              v.b_2.C(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
              48, 0, 262140);
          // The close button appears only for the total-limit code or when a detail is given.
          // Traces: the per-question code with null detail shows no button; the same code with
          // detail "x" shows it; a null code with null detail shows the total-limit title but no
          // button. Both branches open an e0 group, so the r(false) below always has a partner.
          if (Intrinsics.areEqual(expiryReason, "ASSESSMENT_TOTAL_TIME_LIMIT_EXPIRED") || detail != null) {
            composer.e0(-649306673);
            p0.m_2.b(onClose, v.w1_2.f(v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 48, 0.0F, 2),
                false, null, null, null, null, null, ReportUtils.timeUpButtonContent, composer, 805306416, 508);
          } else {
            composer.e0(-978366403);
          }
          composer.r(false);
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        // Connection-error screen: a status image and a fixed heading, then the starting text,
        // then a button running onRetry and a second one running onUseSystem. Both buttons share
        // the height value 48.
        String starting = (String) this.captured1;
        Function0 onRetry = (Function0) this.captured2;
        Function0 onUseSystem = (Function0) this.captured3;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          i1.l_2 modifier = i1.l_2.b;
          i1.o_2 padded = v.b_2.y(modifier, 26);
          i1.e_2 centerHorizontally = i1.b_2.q;
          v.w_2 columnPolicy = v.u_2.a(v.h_2.c, centerHorizontally, composer, 48);
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(padded, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(columnPolicy, composer, h2.f_2.f);
          s0.p_2.B(locals, composer, h2.f_2.e);
          s0.p_2.B(hashCode, composer, h2.f_2.g);
          s0.p_2.x(composer, h2.f_2.h);
          s0.p_2.B(materialized, composer, h2.f_2.d);
          CommonWidgets.statusImage(LoadState2.Error, null, composer, 6);
          // The heading uses size 22 and weight w2.j_2.j. The starting text uses the theme's s
          // color and takes gap 10 as its top spacing value, the same value used for the secondary
          // button.
          p0.r3_2.b("暂时无法连接服务器", v.b_2.C(modifier, 0.0F, 20, 0.0F, 0.0F, 13), 0L, d5.g_2.I(22), w2.j_2.j, 0L, null,
              0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
          float gap = 10;
          p0.r3_2.b(starting, v.b_2.C(modifier, 0.0F, gap, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L,
              null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261112);
          i1.o_2 retryModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 24, 0.0F, 0.0F, 13);
          float buttonHeight = 48;
          p0.m_2.b(onRetry, v.w1_2.e(retryModifier, buttonHeight), false, null, null, null, null, null,
              ReportUtils.errorPrimaryButtonContent, composer, 805306416, 508);
          p0.m_2.g(onUseSystem, v.w1_2.e(v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13), buttonHeight),
              false, null, null, null, null, ReportUtils.errorSecondaryButtonContent, composer, 805306416, 508);
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        // Update screen driven by policy: a heading, a line naming policy.latestVersion, optional
        // release notes, then the download button and the close button.
        AppReleasePolicy policy = (AppReleasePolicy) this.captured1;
        Function0 onDownloadInstall = (Function0) this.captured2;
        Function0 onClose = (Function0) this.captured3;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          i1.l_2 modifier = i1.l_2.b;
          i1.o_2 padded = v.b_2.y(v.w1_2.c(modifier, 1.0F), 28);
          i1.e_2 centerHorizontally = i1.b_2.q;
          v.w_2 columnPolicy = v.u_2.a(v.h_2.c, centerHorizontally, composer, 48);
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(padded, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(columnPolicy, composer, h2.f_2.f);
          s0.p_2.B(locals, composer, h2.f_2.e);
          s0.p_2.B(hashCode, composer, h2.f_2.g);
          s0.p_2.x(composer, h2.f_2.h);
          s0.p_2.B(materialized, composer, h2.f_2.d);
          CommonWidgets.statusImage(LoadState2.Update, null, composer, 6);
          v.b_2.i(v.w1_2.e(modifier, 22), composer);
          p0.r3_2.b("需要更新满分", null, 0L, d5.g_2.I(25), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer,
              1597446, 0, 262062);
          p0.r3_2.b("当前版本已停止服务，请更新到 " + policy.latestVersion + " 后继续学习。",
              v.b_2.C(modifier, 0.0F, 10, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null,
              0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
          String str2 = policy.releaseNotes;
          // Release notes are passed to the text call only when non-null, so an empty but non-null
          // string still goes through. Each branch opens its own e0 key, and the r(false) below
          // closes whichever one was opened.
          if (str2 == null) {
            composer.e0(1737028136);
          } else {
            composer.e0(1737028137);
            p0.r3_2.b(str2, v.b_2.C(modifier, 0.0F, 14, 0.0F, 0.0F, 13), 0L, d5.g_2.I(13), null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24624, 0, 262124);
          }
          composer.r(false);
          v.b_2.i(v.w1_2.e(modifier, 24), composer);
          i1.o_2 fullWidth = v.w1_2.c(modifier, 1.0F);
          String downloadUrl = policy.downloadUrl;
          // hasDownload is true only for a non-null, non-blank downloadUrl; null, "" and "  " all
          // give false. It becomes the third argument of the primary button call.
          boolean hasDownload = !(downloadUrl == null || StringsKt.isBlank(downloadUrl));
          p0.m_2.b(onDownloadInstall, fullWidth, hasDownload, null, null, null, null, null,
              ReportUtils.updatePrimaryButtonContent, composer, 805306416, 504);
          p0.m_2.g(onClose, v.w1_2.c(modifier, 1.0F), false, null, null, null, null,
              ReportUtils.updateSecondaryButtonContent, composer, 805306416, 508);
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
      default: {
        // Sentence-practice body for any unlisted branch value: a prompt in ACCENT_COLOR, the
        // English text of tracked at size 26, and its Chinese text at size 16. After those come a
        // p0.m_2.f call with a fixed color and then the text built from sentence.links.
        CachedSentence tracked = (CachedSentence) this.captured1;
        PracticeSentence sentence = (PracticeSentence) this.captured2;
        SentencePracticeKey practiceKey = (SentencePracticeKey) this.captured3;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int arg2 = (Integer) changed;
        if (composer.V(arg2 & 1, (arg2 & 0x11) != 16)) {
          i1.o_2 padded = v.b_2.y(v.w1_2.c(i1.l_2.b, 1.0F), 22);
          v.w_2 columnPolicy = v.u_2.a(v.h_2.g(16), i1.b_2.p, composer, 6);
          int hashCode = Long.hashCode(composer.T);
          c1.l_2 locals = composer.n();
          i1.o_2 materialized = i1.a_2.c(padded, composer);
          h2.e_2 constructor = h2.f_2.b;
          composer.h0();
          if (composer.S) {
            composer.m(constructor);
          } else {
            composer.r0();
          }
          s0.p_2.B(columnPolicy, composer, h2.f_2.f);
          s0.p_2.B(locals, composer, h2.f_2.e);
          s0.p_2.B(hashCode, composer, h2.f_2.g);
          s0.p_2.x(composer, h2.f_2.h);
          s0.p_2.B(materialized, composer, h2.f_2.d);
          p0.r3_2.b("先听一句，再大胆跟读", null, SentencePracticeKt.ACCENT_COLOR, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0,
              0, null, composer, 24966, 0, 262122);
          String title = tracked.english;
          long titleSize = d5.g_2.I(26);
          long titleLineHeight = d5.g_2.I(36);
          w2.j_2 fontWeight = w2.j_2.i;
          p0.r3_2.b(title, null, p1.y_2.d(4280500021L), titleSize, fontWeight, 0L, null, titleLineHeight, 0, false, 0,
              0, null, composer, 1597824, 48, 260010);
          String subtitle = tracked.chinese;
          long subtitleSize = d5.g_2.I(16);
          long subtitleLineHeight = d5.g_2.I(24);
          long bodyColor = SentencePracticeKt.TEXT_COLOR;
          p0.r3_2.b(subtitle, null, bodyColor, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null,
              composer, 24960, 48, 260074);
          p0.m_2.f(null, 0.0F, p1.y_2.d(4293784302L), composer, 384, 3);
          List list2 = sentence.links;
          // The transform is rebuilt whenever practiceKey changes, so each entry line is
          // produced with the current key.
          boolean zJ = composer.j(practiceKey);
          Object objS = composer.S();
          if (zJ || objS == s0.j_2.a) {
            objS = new b7.n_2(23, practiceKey);
            composer.o0(objS);
          }
          // The body text is the result of P0 over sentence.links, with a newline separator and
          // the remembered transform. It is drawn at size 12 with line height 20 in TEXT_COLOR,
          // the same color as the Chinese subtitle.
          p0.r3_2.b(f6.m_2.P0(list2, "\n", null, null, (Function1) objS, 30), null, bodyColor, d5.g_2.I(12), null, 0L,
              null, d5.g_2.I(20), 0, false, 0, 0, null, composer, 24960, 48, 260074);
          // This single r(true) closes the column opened at the top of this case.
          composer.r(true);
        } else {
          composer.Y();
        }
        return Unit.INSTANCE;
      }
    }
  }
}

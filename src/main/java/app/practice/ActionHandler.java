/*
 * Selects one fixed piece of practice-screen content per instance: the int given to the
 * constructor picks a branch of e, and every later call to e runs that same branch. Each branch
 * casts its receiver to x.c_2 or v.t1_2 and calls getClass() on it. It also unboxes the third
 * argument as an int flag set and hands two bits of it to the composer's V. When V returns true
 * the branch passes a fixed label and styling arguments to p0.r3_2.b or a helper; otherwise it
 * calls the composer's Y. Both paths return e6.l_2.a.
 */
package app.practice;

/** Composable content lambdas for the practice screens, selected by {@link #kind}. */
public final class ActionHandler implements t6.q_2 {
    /**
     * Fixed at construction. Values 0 to 28 each pick their own branch of e, and any other value,
     * negative ones included, runs the default branch. Renumbering the branches therefore changes
     * what an existing kind value produces.
     */
    public final int kind;

    /**
     * Stores i without range checking; an out-of-range value is accepted here and only shows up
     * later as the default branch's label.
     */
    public ActionHandler(int i) {
        this.kind = i;
    }

    /**
     * Expects a non-null receiver of the type its branch casts to, an s0.e0_2 composer and a boxed
     * Integer as the third argument; otherwise a cast, getClass() or unboxing throws before
     * anything is passed on. The gate computed in every branch works like this: changed=16 gives
     * 16&17=16, so V gets false as its second argument; changed=17 or 0 gives 17 or 0, so it gets
     * true. The first argument is the low bit alone, 0 or 1.
     */
    @Override // t6.q_2
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 passes a title and a message to AssessmentHelper.showConfirmDialog, with null
            // in the third slot and 54 and 4 forwarded unchanged. The message says a past test
            // kept only its total score and statistics, so its per-question answers cannot be
            // shown.
            case 0:
                x.c_2 courseViewModel = (x.c_2) receiver;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() here has no use besides throwing NullPointerException for a null
                // receiver; no branch reads the receiver otherwise.
                courseViewModel.getClass();
                // False only when bit 4 of the flags is set and bit 0 is clear; every other
                // combination of those two bits yields true.
                boolean shouldCompose = composer.V(intValue & 1, (intValue & 17) != 16);
                // Read before the gate and returned on both paths, the same as in every other
                // branch.
                e6.l_2 unit = e6.l_2.a;
                if (shouldCompose) {
                    AssessmentHelper.showConfirmDialog("暂无逐题明细", "本次历史测试只保留了总分和统计，不能还原当时的逐题答案。", null, composer, 54, 4);
                } else {
                    // Reached only when V returned false; nothing is handed to AssessmentHelper on
                    // this path.
                    composer.Y();
                }
                return unit;
            // Kind 1 is the only branch that sets the token w2.j_2.j. It also fills a modifier
            // built by v.b_2.C from i1.l_2.b with 4 in its third slot, and the size d5.g_2.I(17).
            case 1:
                x.c_2 courseViewModel2 = (x.c_2) receiver;
                s0.e0_2 composer2 = (s0.e0_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                courseViewModel2.getClass();
                boolean shouldCompose2 = composer2.V(intValue2 & 1, (intValue2 & 17) != 16);
                e6.l_2 unit2 = e6.l_2.a;
                if (shouldCompose2) {
                    long fontSize = d5.g_2.I(17);
                    w2.j_2 textColorToken = w2.j_2.j;
                    // With those slots filled the call passes 1597494 and 262060 where plain
                    // labels pass 6 and 262142. When adding or removing an argument, take the
                    // integers from a branch that fills the same slots.
                    p0.r3_2.b("逐题记录", v.b_2.C(i1.l_2.b, 0.0f, 4, 0.0f, 0.0f, 13), 0L, fontSize, textColorToken, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597494, 0, 262060);
                } else {
                    composer2.Y();
                }
                return unit2;
            // Kinds 2 to 7 differ only in the label: viewing this exam's result, reconnecting,
            // saving and exiting, continuing the assessment, starting the test, and clearing. Each
            // passes nulls and zeros for every styling slot with the integers 6, 0 and 262142.
            case 2:
                v.t1_2 examViewModel = (v.t1_2) receiver;
                s0.e0_2 composer3 = (s0.e0_2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                examViewModel.getClass();
                boolean shouldCompose3 = composer3.V(intValue3 & 1, (intValue3 & 17) != 16);
                e6.l_2 unit3 = e6.l_2.a;
                if (shouldCompose3) {
                    // The same call shape, label aside, recurs in kinds 3 to 7, 10 to 12, 15 to
                    // 17, 19, 20, 23, 25, 27, 28 and the default branch.
                    p0.r3_2.b("查看本次考试结果", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.Y();
                }
                return unit3;
            case 3:
                v.t1_2 examViewModel2 = (v.t1_2) receiver;
                s0.e0_2 composer4 = (s0.e0_2) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                examViewModel2.getClass();
                boolean shouldCompose4 = composer4.V(intValue4 & 1, (intValue4 & 17) != 16);
                e6.l_2 unit4 = e6.l_2.a;
                if (shouldCompose4) {
                    p0.r3_2.b("重新连接", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return unit4;
            case 4:
                v.t1_2 examViewModel3 = (v.t1_2) receiver;
                s0.e0_2 composer5 = (s0.e0_2) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                examViewModel3.getClass();
                boolean shouldCompose5 = composer5.V(intValue5 & 1, (intValue5 & 17) != 16);
                e6.l_2 unit5 = e6.l_2.a;
                if (shouldCompose5) {
                    p0.r3_2.b("保存并退出", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Y();
                }
                return unit5;
            case 5:
                v.t1_2 examViewModel4 = (v.t1_2) receiver;
                s0.e0_2 composer6 = (s0.e0_2) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                examViewModel4.getClass();
                boolean shouldCompose6 = composer6.V(intValue6 & 1, (intValue6 & 17) != 16);
                e6.l_2 unit6 = e6.l_2.a;
                if (shouldCompose6) {
                    p0.r3_2.b("继续测评", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Y();
                }
                return unit6;
            case 6:
                v.t1_2 examViewModel5 = (v.t1_2) receiver;
                s0.e0_2 composer7 = (s0.e0_2) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                examViewModel5.getClass();
                boolean shouldCompose7 = composer7.V(intValue7 & 1, (intValue7 & 17) != 16);
                e6.l_2 unit7 = e6.l_2.a;
                if (shouldCompose7) {
                    p0.r3_2.b("开始测试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return unit7;
            case 7:
                v.t1_2 examViewModel6 = (v.t1_2) receiver;
                s0.e0_2 composer8 = (s0.e0_2) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                examViewModel6.getClass();
                boolean shouldCompose8 = composer8.V(intValue8 & 1, (intValue8 & 17) != 16);
                e6.l_2 unit8 = e6.l_2.a;
                if (shouldCompose8) {
                    p0.r3_2.b("清除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.Y();
                }
                return unit8;
            // Kind 8 is the only branch that calls l on the composer: it passes p0.k0_2.a to l,
            // casts the result to p0.j0_2 and uses its s field as the third argument, next to the
            // size d5.g_2.I(13).
            case 8:
                x.c_2 courseViewModel3 = (x.c_2) receiver;
                s0.e0_2 composer9 = (s0.e0_2) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                courseViewModel3.getClass();
                boolean shouldCompose9 = composer9.V(intValue9 & 1, (intValue9 & 17) != 16);
                e6.l_2 unit9 = e6.l_2.a;
                if (shouldCompose9) {
                    // The cast throws ClassCastException if l returns something other than a
                    // p0.j0_2. This branch pairs its filled slots with 24582 and 262122.
                    p0.r3_2.b("词典范围为当前账号已授权课程。", null, ((p0.j0_2) composer9.l(p0.k0_2.a)).s, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24582, 0, 262122);
                } else {
                    composer9.Y();
                }
                return unit9;
            // Kind 9 goes to EvaluationUtils.TextActionButton instead of p0.r3_2.b. It passes a
            // title about looking up course vocabulary, a line about matching English words to
            // Chinese meanings, three nulls, and 54 and 28 forwarded as given.
            case 9:
                x.c_2 courseViewModel4 = (x.c_2) receiver;
                s0.e0_2 composer10 = (s0.e0_2) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                courseViewModel4.getClass();
                boolean shouldCompose10 = composer10.V(intValue10 & 1, (intValue10 & 17) != 16);
                e6.l_2 unit10 = e6.l_2.a;
                if (shouldCompose10) {
                    EvaluationUtils.TextActionButton("正在查找课程词汇", "正在匹配英文单词和中文释义。", null, null, null, composer10, 54, 28);
                } else {
                    composer10.Y();
                }
                return unit10;
            // Kind 10 carries a close label with the plain-label arguments.
            case 10:
                v.t1_2 examViewModel7 = (v.t1_2) receiver;
                s0.e0_2 composer11 = (s0.e0_2) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                examViewModel7.getClass();
                boolean shouldCompose11 = composer11.V(intValue11 & 1, (intValue11 & 17) != 16);
                e6.l_2 unit11 = e6.l_2.a;
                if (shouldCompose11) {
                    p0.r3_2.b("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.Y();
                }
                return unit11;
            // Kinds 11, 16 and 17 pass the same back-to-course label with the same arguments, and
            // kinds 23 and 27 do the same with a plain back label. Each group therefore produces
            // identical calls, and editing one case leaves the others unchanged.
            case 11:
                v.t1_2 examViewModel8 = (v.t1_2) receiver;
                s0.e0_2 composer12 = (s0.e0_2) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                examViewModel8.getClass();
                boolean shouldCompose12 = composer12.V(intValue12 & 1, (intValue12 & 17) != 16);
                e6.l_2 unit12 = e6.l_2.a;
                if (shouldCompose12) {
                    p0.r3_2.b("返回课程", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return unit12;
            case 12:
                v.t1_2 examViewModel9 = (v.t1_2) receiver;
                s0.e0_2 composer13 = (s0.e0_2) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                examViewModel9.getClass();
                boolean shouldCompose13 = composer13.V(intValue13 & 1, (intValue13 & 17) != 16);
                e6.l_2 unit13 = e6.l_2.a;
                if (shouldCompose13) {
                    p0.r3_2.b("再练一遍", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return unit13;
            // Kinds 13 and 14, replay and listening to one's own recording, add the size
            // d5.g_2.I(14) in the fourth slot. They pass 24582 and 262126 where plain labels pass
            // 6 and 262142.
            case 13:
                v.t1_2 examViewModel10 = (v.t1_2) receiver;
                s0.e0_2 composer14 = (s0.e0_2) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                examViewModel10.getClass();
                boolean shouldCompose14 = composer14.V(intValue14 & 1, (intValue14 & 17) != 16);
                e6.l_2 unit14 = e6.l_2.a;
                if (shouldCompose14) {
                    p0.r3_2.b("重播", null, 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24582, 0, 262126);
                } else {
                    composer14.Y();
                }
                return unit14;
            case 14:
                v.t1_2 examViewModel11 = (v.t1_2) receiver;
                s0.e0_2 composer15 = (s0.e0_2) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                examViewModel11.getClass();
                boolean shouldCompose15 = composer15.V(intValue15 & 1, (intValue15 & 17) != 16);
                e6.l_2 unit15 = e6.l_2.a;
                if (shouldCompose15) {
                    p0.r3_2.b("听我的录音", null, 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 24582, 0, 262126);
                } else {
                    composer15.Y();
                }
                return unit15;
            case 15:
                v.t1_2 examViewModel12 = (v.t1_2) receiver;
                s0.e0_2 composer16 = (s0.e0_2) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                examViewModel12.getClass();
                boolean shouldCompose16 = composer16.V(intValue16 & 1, (intValue16 & 17) != 16);
                e6.l_2 unit16 = e6.l_2.a;
                if (shouldCompose16) {
                    p0.r3_2.b("继续跟读", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Y();
                }
                return unit16;
            case 16:
                v.t1_2 examViewModel13 = (v.t1_2) receiver;
                s0.e0_2 composer17 = (s0.e0_2) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                examViewModel13.getClass();
                boolean shouldCompose17 = composer17.V(intValue17 & 1, (intValue17 & 17) != 16);
                e6.l_2 unit17 = e6.l_2.a;
                if (shouldCompose17) {
                    p0.r3_2.b("返回课程", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return unit17;
            case 17:
                v.t1_2 examViewModel14 = (v.t1_2) receiver;
                s0.e0_2 composer18 = (s0.e0_2) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                examViewModel14.getClass();
                boolean shouldCompose18 = composer18.V(intValue18 & 1, (intValue18 & 17) != 16);
                e6.l_2 unit18 = e6.l_2.a;
                if (shouldCompose18) {
                    p0.r3_2.b("返回课程", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.Y();
                }
                return unit18;
            // Kind 18 passes no label: it builds a modifier from i1.l_2.b and 18 through v.w1_2.j
            // and attaches a PaintActions callback to it through m1.g_2.c. It then passes the
            // result to v.n_2.a with 0.
            case 18:
                v.t1_2 examViewModel15 = (v.t1_2) receiver;
                s0.e0_2 composer19 = (s0.e0_2) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                examViewModel15.getClass();
                boolean shouldCompose19 = composer19.V(intValue19 & 1, (intValue19 & 17) != 16);
                e6.l_2 unit19 = e6.l_2.a;
                if (shouldCompose19) {
                    i1.o_2 modifier = v.w1_2.j(i1.l_2.b, 18);
                    // Reuse the remembered draw callback across recompositions
                    Object remembered = composer19.S();
                    // A new PaintActions(0) is built and handed to o0 only when S returns the
                    // s0.j_2.a marker; any other object S returns is used as it is.
                    if (remembered == s0.j_2.a) {
                        remembered = new PaintActions(0);
                        composer19.o0(remembered);
                    }
                    // The cast to t6.l_2 covers both fresh and reused objects, so whatever S
                    // returns must implement t6.l_2 or this line throws ClassCastException.
                    v.n_2.a(m1.g_2.c(modifier, (t6.l_2) remembered), composer19, 0);
                } else {
                    composer19.Y();
                }
                return unit19;
            case 19:
                v.t1_2 examViewModel16 = (v.t1_2) receiver;
                s0.e0_2 composer20 = (s0.e0_2) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                examViewModel16.getClass();
                boolean shouldCompose20 = composer20.V(intValue20 & 1, (intValue20 & 17) != 16);
                e6.l_2 unit20 = e6.l_2.a;
                if (shouldCompose20) {
                    // Kinds 19 and 20 are the British and American accent labels, both with plain
                    // arguments.
                    p0.r3_2.b("英音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return unit20;
            case 20:
                v.t1_2 examViewModel17 = (v.t1_2) receiver;
                s0.e0_2 composer21 = (s0.e0_2) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                examViewModel17.getClass();
                boolean shouldCompose21 = composer21.V(intValue21 & 1, (intValue21 & 17) != 16);
                e6.l_2 unit21 = e6.l_2.a;
                if (shouldCompose21) {
                    p0.r3_2.b("美音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return unit21;
            // Kinds 21 and 22, going to a new lesson and going to review, stretch the label with
            // v.w1_2.c(i1.l_2.b, 1.0f). They also pass new d3.k_2(3) in the seventh slot, paired
            // with 54 and 261116.
            case 21:
                v.t1_2 examViewModel18 = (v.t1_2) receiver;
                s0.e0_2 composer22 = (s0.e0_2) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                examViewModel18.getClass();
                boolean shouldCompose22 = composer22.V(intValue22 & 1, (intValue22 & 17) != 16);
                e6.l_2 unit22 = e6.l_2.a;
                if (shouldCompose22) {
                    // A fresh d3.k_2 is allocated on every call that gets past the gate.
                    p0.r3_2.b("去学习新课时", v.w1_2.c(i1.l_2.b, 1.0f), 0L, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer22, 54, 0, 261116);
                } else {
                    composer22.Y();
                }
                return unit22;
            case 22:
                v.t1_2 examViewModel19 = (v.t1_2) receiver;
                s0.e0_2 composer23 = (s0.e0_2) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                examViewModel19.getClass();
                boolean shouldCompose23 = composer23.V(intValue23 & 1, (intValue23 & 17) != 16);
                e6.l_2 unit23 = e6.l_2.a;
                if (shouldCompose23) {
                    p0.r3_2.b("去复习", v.w1_2.c(i1.l_2.b, 1.0f), 0L, 0L, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, null, composer23, 54, 0, 261116);
                } else {
                    composer23.Y();
                }
                return unit23;
            case 23:
                v.t1_2 examViewModel20 = (v.t1_2) receiver;
                s0.e0_2 composer24 = (s0.e0_2) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                examViewModel20.getClass();
                boolean shouldCompose24 = composer24.V(intValue24 & 1, (intValue24 & 17) != 16);
                e6.l_2 unit24 = e6.l_2.a;
                if (shouldCompose24) {
                    p0.r3_2.b("返回", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return unit24;
            // Kinds 24 and 26 pass the colour p1.y_2.d(4283400937L) in the third slot with 390 and
            // 262138. The literal is written out in both branches, so changing one leaves the
            // other as it was.
            case 24:
                v.t1_2 examViewModel21 = (v.t1_2) receiver;
                s0.e0_2 composer25 = (s0.e0_2) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                examViewModel21.getClass();
                boolean shouldCompose25 = composer25.V(intValue25 & 1, (intValue25 & 17) != 16);
                e6.l_2 unit25 = e6.l_2.a;
                if (shouldCompose25) {
                    p0.r3_2.b("更新老师信息", null, p1.y_2.d(4283400937L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 262138);
                } else {
                    composer25.Y();
                }
                return unit25;
            // Kind 25, contacting the teacher, uses the plain arguments without that colour.
            case 25:
                v.t1_2 examViewModel22 = (v.t1_2) receiver;
                s0.e0_2 composer26 = (s0.e0_2) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                examViewModel22.getClass();
                boolean shouldCompose26 = composer26.V(intValue26 & 1, (intValue26 & 17) != 16);
                e6.l_2 unit26 = e6.l_2.a;
                if (shouldCompose26) {
                    p0.r3_2.b("联系老师", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return unit26;
            case 26:
                v.t1_2 examViewModel23 = (v.t1_2) receiver;
                s0.e0_2 composer27 = (s0.e0_2) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                examViewModel23.getClass();
                boolean shouldCompose27 = composer27.V(intValue27 & 1, (intValue27 & 17) != 16);
                e6.l_2 unit27 = e6.l_2.a;
                if (shouldCompose27) {
                    p0.r3_2.b("复制", null, p1.y_2.d(4283400937L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 390, 0, 262138);
                } else {
                    composer27.Y();
                }
                return unit27;
            case 27:
                v.t1_2 examViewModel24 = (v.t1_2) receiver;
                s0.e0_2 composer28 = (s0.e0_2) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                examViewModel24.getClass();
                boolean shouldCompose28 = composer28.V(intValue28 & 1, (intValue28 & 17) != 16);
                e6.l_2 unit28 = e6.l_2.a;
                if (shouldCompose28) {
                    p0.r3_2.b("返回", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.Y();
                }
                return unit28;
            // Kind 28 carries a start-local-trial label with plain arguments.
            case 28:
                v.t1_2 examViewModel25 = (v.t1_2) receiver;
                s0.e0_2 composer29 = (s0.e0_2) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                examViewModel25.getClass();
                boolean shouldCompose29 = composer29.V(intValue29 & 1, (intValue29 & 17) != 16);
                e6.l_2 unit29 = e6.l_2.a;
                if (shouldCompose29) {
                    p0.r3_2.b("开始本地试用", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.Y();
                }
                return unit29;
            // Reached for kind 29 and for every value outside 0 to 28, so an unexpected kind
            // produces the end-this-round-and-keep-answers label rather than an error.
            default:
                v.t1_2 examViewModel26 = (v.t1_2) receiver;
                s0.e0_2 composer30 = (s0.e0_2) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                examViewModel26.getClass();
                boolean shouldCompose30 = composer30.V(intValue30 & 1, (intValue30 & 17) != 16);
                e6.l_2 unit30 = e6.l_2.a;
                if (shouldCompose30) {
                    p0.r3_2.b("结束本轮并保留作答", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.Y();
                }
                // Returned whether or not anything was passed on, as in every branch.
                return unit30;
        }
    }
}

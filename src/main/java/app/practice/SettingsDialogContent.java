/*
 * Selects, by caseIndex, one of fourteen composable bodies that all read the same stateHolder.
 * Most cases draw a single text label whose wording is picked from the holder's current value;
 * cases 3 to 6 lay out rows, columns and clickable elements whose handlers are cached in composer
 * slots. Every case first casts its own scope, composer and change mask, lets composer.V decide
 * whether to draw or call composer.Y to skip, and returns e6.l_2.a. The scope class differs by
 * case, so the caller must pair each index with the matching scope type or the cast fails.
 */
package app.practice;

import app.lesson.MultiTask;
import app.broad.RoundState;
import app.broad.TrialView;

public final class SettingsDialogContent implements t6.q_2 {
    /**
     * Indices 0 to 12 choose a dedicated body; any other value, negative included, falls to the
     * default label body.
     */
    public final int caseIndex;
    public final s0.u0_2 stateHolder;

    public SettingsDialogContent(s0.u0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 1, 2, 7 to 12 and the default expect a v.t1_2 scope; getClass on it
                // throws early if the scope is null.
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                // The body is drawn only when composer.V accepts; with changed = 16 the masked
                // bits equal 16, so false is passed as the second argument.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The holder must contain a Boolean here, since a null value would throw on
                    // unboxing; true picks the first label, false the second.
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "播放中" : "重读";
                    // Draws at size d5.g_2.I(12) with flags 24576 and mask 262126; cases 0 and 1
                    // share these values.
                    p0.r3_2.b(label, null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same pattern as case 0 with a different pair of labels.
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "使用英文按键" : "使用系统键盘";
                    p0.r3_2.b(label, null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 2: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "重试播放" : "重听";
                    // Unlike cases 0 and 1, no size is given; w2.j_2.j goes in the fifth argument,
                    // with flags and mask changed to match.
                    p0.r3_2.b(label, null, 0L, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 3: {
                // Cases 3 and 6 expect a v.x_2 scope, cases 4 and 5 an x.c_2 scope.
                v.x_2 columnScope = (v.x_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Case 3 lays out a full-width row, padded by 6 and with 6 between children,
                    // holding one chip per Level entry.
                    i1.o_2 fillWidth = v.w1_2.c(i1.l_2.b, 1.0F);
                    float spacing = 6;
                    i1.o_2 padded = v.b_2.y(fillWidth, spacing);
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(spacing), i1.b_2.m, composer, 6);
                    // Node setup: the key from composer.T, the current locals from composer.n and
                    // the materialized modifier are gathered first, then composer.h0 opens the
                    // node, which is created from nodeFactory when composer.S is true and reused
                    // through r0 otherwise.
                    int compoundKey = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materialized = i1.a_2.c(padded, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // Policy, locals, key and modifier are written into the node through s0.p_2.B,
                    // in that order with x(h2.f_2.h) before the modifier; the node stays open
                    // until the matching composer.r(true).
                    s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(compoundKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    // composer.e0 opens a group around the loop, which composer.r(false) closes
                    // after the last chip.
                    composer.e0(1099361710);
                    // One weighted, clickable chip per level; the selected one is highlighted.
                    for (Level level : (Iterable<Level>) Level.entries) {
                        s0.f2_2 state = this.stateHolder;
                        // Selection is an identity check, so the holder must contain one of the
                        // Level constants; a null matches no chip.
                        boolean selected = state.getValue() == level;
                        // The weight is the constant 1, so this guard never reaches w.a_2.a.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        i1.o_2 background = q.o_2.f(new v.f1_2(1.0F, true), selected ? p1.y_2.d(4293587711L) : p1.s_2.f, b0.e_2.a(13));
                        // Each chip's handler is keyed on the holder and its level's ordinal, so
                        // it is rebuilt only when either changes.
                        boolean keysChanged = composer.h(state) | composer.f(level.ordinal());
                        Object onClick = composer.S();
                        if (keysChanged || onClick == s0.j_2.a) {
                            // MultiTask receives code 25 together with the chip's level and the
                            // holder.
                            onClick = new MultiTask(25, level, state);
                            composer.o0(onClick);
                        }
                        i1.o_2 clickable = v.b_2.A(q.o_2.j(background, false, null, null, (t6.a_2) onClick, 15), 0.0F, 11, 1);
                        f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.h, false);
                        int itemKey = Long.hashCode(composer.T);
                        c1.l_2 itemLocalMap = composer.n();
                        i1.o_2 itemModifier = i1.a_2.c(clickable, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 itemNodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(itemNodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(boxPolicy, composer, h2.f_2.f);
                        s0.p_2.B(itemLocalMap, composer, h2.f_2.e);
                        s0.p_2.B(itemKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(itemModifier, composer, h2.f_2.d);
                        // Selected chips switch both the text colour and the w2.j_2 value; each
                        // chip's node is then closed with composer.r(true).
                        p0.r3_2.b(level.label, null, p1.y_2.d(selected ? 4281626577L : 4285824135L), d5.g_2.I(13), selected ? w2.j_2.j : w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                        composer.r(true);
                    }
                    composer.r(false);
                    // Closes the row node opened before the loop.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 4: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i1.l_2 modifier = i1.l_2.b;
                    float weight = 1.0F;
                    // Case 4 places two cards in a full-width row with 10 between them, each given
                    // a v.f1_2 of 1.
                    i1.o_2 fillWidth = v.w1_2.c(modifier, 1.0F);
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(10), i1.b_2.m, composer, 6);
                    int compoundKey = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materialized = i1.a_2.c(fillWidth, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // Same node write order as case 3: policy, locals, key, then modifier.
                    s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(compoundKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The value is clamped to Float.MAX_VALUE; with 1 it stays 1.
                    v.f1_2 firstWeight = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    s0.u0_2 state = this.stateHolder;
                    boolean stateChanged = composer.h(state);
                    Object firstClick = composer.S();
                    s0.c_2 empty = s0.j_2.a;
                    // Both card handlers are StateResetter instances over the same holder,
                    // differing only in code 3 or 4, and each is rebuilt only when the holder
                    // changes.
                    if (stateChanged || firstClick == empty) {
                        firstClick = new StateResetter(state, 3);
                        composer.o0(firstClick);
                    }
                    // The cards target MainTab.Courses and MainTab.Memo with fixed title and
                    // subtitle strings and flags 438.
                    AssessmentHelper.TabShortcutCard(MainTab.Courses, "英语统计", "英语课程学习情况", firstWeight, (t6.a_2) firstClick, composer, 438);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // secondWeight reads the weight local, which also holds 1.
                    v.f1_2 secondWeight = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    boolean stateChangedAgain = composer.h(state);
                    Object secondClick = composer.S();
                    if (stateChangedAgain || secondClick == empty) {
                        secondClick = new StateResetter(state, 4);
                        composer.o0(secondClick);
                    }
                    AssessmentHelper.TabShortcutCard(MainTab.Memo, "词汇分析", "掌握度与薄弱词汇", secondWeight, (t6.a_2) secondClick, composer, 438);
                    // Closes the row node opened above both cards.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 5: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Case 5 checks only for the empty slot, so the handler built from the first
                    // holder is kept for the life of this slot even if stateHolder later changes.
                    Object onClick = composer.S();
                    if (onClick == s0.j_2.a) {
                        onClick = new StateResetter(this.stateHolder, 6);
                        composer.o0(onClick);
                    }
                    // The p0.m_2.g call gets a full-width modifier of height 50 and
                    // ReportUtils.primaryButtonContent as content.
                    p0.m_2.g((t6.a_2) onClick, v.w1_2.e(v.w1_2.c(i1.l_2.b, 1.0F), 50), false, null, null, null, null, ReportUtils.primaryButtonContent, composer, 805306422, 508);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 6: {
                v.x_2 columnScope = (v.x_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Case 6 builds a full-width column padded by 20 holding a heading, a hint
                    // coloured from the value read through composer.l(p0.k0_2.a), and a p0.m_2.h
                    // call with ReportUtils.outlinedButtonContent.
                    i1.o_2 padded = v.b_2.y(v.w1_2.c(i1.l_2.b, 1.0F), 20);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    int compoundKey = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materialized = i1.a_2.c(padded, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(compoundKey, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    p0.r3_2.b("没有找到匹配课程", null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    p0.r3_2.b("试试其他课程名称，或清空搜索查看全部课程。", null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    s0.u0_2 state = this.stateHolder;
                    boolean stateChanged = composer.h(state);
                    Object onClick = composer.S();
                    if (stateChanged || onClick == s0.j_2.a) {
                        // That last element's handler is StateResetter code 8 over the holder,
                        // rebuilt when the holder changes.
                        onClick = new StateResetter(state, 8);
                        composer.o0(onClick);
                    }
                    p0.m_2.h((t6.a_2) onClick, null, false, null, null, null, ReportUtils.outlinedButtonContent, composer, 805306368, 510);
                    // Closes the column node; the p0.m_2.h element is its last child.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 7: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 7, 8, 10, 11 and the default share one shape: a Boolean holder picks
                    // between two labels drawn with flags 0 and mask 262142.
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "正在检查…" : "检查更新";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 8: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "管理" : "去开启";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 9: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    s0.f2_2 state = this.stateHolder;
                    // Three-way choice by identity: Failed and Skipped each get their own label,
                    // and any other value, null included, gets the third.
                    String label = state.getValue() == PlaybackState2.Failed
                            ? "已阅读文字说明，开始作答"
                            : state.getValue() == PlaybackState2.Skipped
                            ? "继续进入本组作答"
                            : "开始本组作答";
                    p0.r3_2.b(label, null, 0L, 0L, w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 10: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "收起说明" : "依据与说明";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 11: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "仅看最近五轮" : "查看全部本机记录";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 12: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The holder may be null or a TrialView; only a non-null view whose stop is
                    // RoundState.RUNNING gets the long save-and-return label, all else gets the
                    // short one.
                    TrialView trialView = (TrialView) this.stateHolder.getValue();
                    String label = (trialView != null ? trialView.stop : null) == RoundState.RUNNING ? "保存记录并返回（计时继续）" : "返回";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                v.t1_2 rowScope = (v.t1_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Reached by any index not handled above.
                    String label = ((Boolean) this.stateHolder.getValue()).booleanValue() ? "正在准备…" : "安装更新";
                    p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}

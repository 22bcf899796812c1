/*
 * Produces one fixed piece of content per kind value chosen at construction, mostly short Chinese
 * labels, empty-state messages and notice texts. Each call to e casts its second argument to e0_2
 * and its third to a Number, then asks V whether to emit. It either passes the case's strings to a
 * helper or calls Y instead. Every branch returns l_2.a.
 */
package app.practice;

import d5.g_2;
import e6.l_2;
import p0.r3_2;
import p1.y_2;
import s0.e0_2;
import t6.q_2;
import w2.j_2;

public final class DialogActionHandler2 implements q_2 {
    /**
     * Selects the branch in e. Values 0 to 28 each have their own case, and every other value,
     * including negatives, uses the default notice about missing test scores.
     */
    public final int kind;

    public DialogActionHandler2(int i) {
        this.kind = i;
    }

    @Override // t6.q_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                e0_2 composer = (e0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When V returns false nothing is passed on and Y is called instead; every case
                // below repeats this pattern.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    // Label reads "not downloading for now"; the 6 and 262142 passed with it are
                    // shared by most plain labels here.
                    r3_2.b("暂不下载", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return l_2.a;
            case 1:
                e0_2 composer2 = (e0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Label reads "choose course".
                    r3_2.b("选择课程", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Y();
                }
                return l_2.a;
            case 2:
                e0_2 composer3 = (e0_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Only case that calls LoadingIndicator, passing 0 and the e0_2 object and no
                    // text.
                    AssessmentHelper.LoadingIndicator(0, composer3);
                } else {
                    composer3.Y();
                }
                return l_2.a;
            case 3:
                e0_2 composer4 = (e0_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Label reads "clear search".
                    r3_2.b("清空搜索", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return l_2.a;
            case 4:
                e0_2 composer5 = (e0_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Label reads "study". Unlike the plain labels, it fills the fourth slot with
                    // g_2.I(12) and passes 24582 and 262126 instead of 6 and 262142.
                    r3_2.b("学习", null, 0L, g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262126);
                } else {
                    composer5.Y();
                }
                return l_2.a;
            case 5:
                e0_2 composer6 = (e0_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Label reads "pause" and uses the same g_2.I(12) value and integers as case
                    // 4.
                    r3_2.b("暂停", null, 0L, g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24582, 0, 262126);
                } else {
                    composer6.Y();
                }
                return l_2.a;
            case 6:
                e0_2 composer7 = (e0_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Label reads "pause download".
                    r3_2.b("暂停下载", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return l_2.a;
            case 7:
                e0_2 composer8 = (e0_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Label reads "mark all read". The third slot carries y_2.d of a fixed long,
                    // and the integers change to 390 and 262138.
                    r3_2.b("全部已读", null, y_2.d(4283400937L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 262138);
                } else {
                    composer8.Y();
                }
                return l_2.a;
            case 8:
                e0_2 composer9 = (e0_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Label reads "start studying".
                    r3_2.b("开始学习", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.Y();
                }
                return l_2.a;
            case 9:
                e0_2 composer10 = (e0_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer10.V(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Label reads "update course materials".
                    r3_2.b("更新课程资料", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Y();
                }
                return l_2.a;
            case 10:
                e0_2 composer11 = (e0_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if (composer11.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The title says no validly licensed courses exist, and the message says due
                    // review words appear here once course access is granted. Every
                    // TextActionButton call in this method passes 54 and 28.
                    EvaluationUtils.TextActionButton("暂无有效授权课程", "获得课程授权后，待复习词汇会自动显示在这里。", null, null, null, composer11, 54, 28);
                } else {
                    composer11.Y();
                }
                return l_2.a;
            case 11:
                e0_2 composer12 = (e0_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if (composer12.V(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Loading state for the memo book: the title reads "reading memo book" and the
                    // message says all licensed courses are being gathered.
                    EvaluationUtils.TextActionButton("正在读取备忘本", "正在汇总所有授权课程。", null, null, null, composer12, 54, 28);
                } else {
                    composer12.Y();
                }
                return l_2.a;
            case 12:
                e0_2 composer13 = (e0_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (composer13.V(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Empty state shown when no licensed course has review words due.
                    EvaluationUtils.TextActionButton("暂无待复习词汇", "所有授权课程当前都没有到期复习词。", null, null, null, composer13, 54, 28);
                } else {
                    composer13.Y();
                }
                return l_2.a;
            case 13:
                e0_2 composer14 = (e0_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if (composer14.V(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Search found no words; the message asks for a different word, course or
                    // chapter keyword.
                    EvaluationUtils.TextActionButton("未找到相关词汇", "请更换单词、课程或章节关键词。", null, null, null, composer14, 54, 28);
                } else {
                    composer14.Y();
                }
                return l_2.a;
            case 14:
                e0_2 composer15 = (e0_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if (composer15.V(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Label reads "test memo book".
                    r3_2.b("测试备忘本", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.Y();
                }
                return l_2.a;
            case 15:
                e0_2 composer16 = (e0_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if (composer16.V(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Label reads "view notice details".
                    r3_2.b("查看通知详情", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Y();
                }
                return l_2.a;
            case 16:
                e0_2 composer17 = (e0_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if (composer17.V(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The title says there are no local history statistics. The message says
                    // history can be viewed after fetching it online and that records saved on the
                    // device are kept. Every showConfirmDialog call here passes 54 and 4.
                    AssessmentHelper.showConfirmDialog("暂无本地历史统计", "联网获取历史后可查看统计；本机已保存的学习记录不会丢失。", null, composer17, 54, 4);
                } else {
                    composer17.Y();
                }
                return l_2.a;
            case 17:
                e0_2 composer18 = (e0_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if (composer18.V(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Shown when no English study records exist; the message says accuracy and
                    // mastery progress appear per chapter after vocabulary study.
                    AssessmentHelper.showConfirmDialog("暂无英语学习记录", "完成词汇学习后，这里会按章节显示正确率和掌握进度", null, composer18, 54, 4);
                } else {
                    composer18.Y();
                }
                return l_2.a;
            case 18:
                e0_2 composer19 = (e0_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if (composer19.V(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Explains that weak and unmastered words enter review and must still recur on
                    // the memory schedule after a correct answer, so one right answer is not taken
                    // as mastery.
                    AssessmentHelper.showConfirmDialog("分析说明", "薄弱词和未掌握词会进入复习；答对后仍需按记忆节奏复现，避免一次答对就被误判为真正掌握。", null, composer19, 54, 4);
                } else {
                    composer19.Y();
                }
                return l_2.a;
            case 19:
                e0_2 composer20 = (e0_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if (composer20.V(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Empty state for teacher quizzes, which the message says appear once
                    // published.
                    AssessmentHelper.showConfirmDialog("暂无老师测验", "老师发布后会显示在这里", null, composer20, 54, 4);
                } else {
                    composer20.Y();
                }
                return l_2.a;
            case 20:
                e0_2 composer21 = (e0_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if (composer21.V(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Label reads "close".
                    r3_2.b("关闭", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return l_2.a;
            case 21:
                e0_2 composer22 = (e0_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if (composer22.V(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Label reads "save and exit".
                    r3_2.b("保存并退出", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.Y();
                }
                return l_2.a;
            case 22:
                e0_2 composer23 = (e0_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if (composer23.V(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Label reads "continue test".
                    r3_2.b("继续测试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.Y();
                }
                return l_2.a;
            case 23:
                e0_2 composer24 = (e0_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if (composer24.V(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Label reads "back to login".
                    r3_2.b("返回登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return l_2.a;
            case 24:
                e0_2 composer25 = (e0_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                if (composer25.V(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Label reads "skip login for now".
                    r3_2.b("暂不登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.Y();
                }
                return l_2.a;
            case 25:
                e0_2 composer26 = (e0_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                if (composer26.V(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Label reads "replay pronunciation".
                    r3_2.b("重播发音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return l_2.a;
            case 26:
                e0_2 composer27 = (e0_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                if (composer27.V(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Label reads "submit answer". It puts j_2.j in the fifth slot and passes
                    // 1572870 and 262078.
                    r3_2.b("提交答案", null, 0L, 0L, j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer27, 1572870, 0, 262078);
                } else {
                    composer27.Y();
                }
                return l_2.a;
            case 27:
                e0_2 composer28 = (e0_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                if (composer28.V(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Loading text for test scores, with the message "please wait".
                    EvaluationUtils.TextActionButton("正在读取测试成绩", "请稍候。", null, null, null, composer28, 54, 28);
                } else {
                    composer28.Y();
                }
                return l_2.a;
            case 28:
                e0_2 composer29 = (e0_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                if (composer29.V(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Same title and message as case 27.
                    EvaluationUtils.TextActionButton("正在读取测试成绩", "请稍候。", null, null, null, composer29, 54, 28);
                } else {
                    composer29.Y();
                }
                return l_2.a;
            default:
                e0_2 composer30 = (e0_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                if (composer30.V(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Default for kinds outside 0 to 28: no test scores yet, and scores, dates and
                    // answer statistics are kept after a course test.
                    AssessmentHelper.showConfirmDialog("暂无测试成绩", "完成课程测试后会自动保留分数、日期与答题统计", null, composer30, 54, 4);
                } else {
                    composer30.Y();
                }
                return l_2.a;
        }
    }
}

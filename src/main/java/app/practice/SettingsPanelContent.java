/*
 * Holds one stored action and a variant that selects what invoke does with its three arguments.
 * Variants 0 to 18 each render one settings or status entry and pass the action along. An entry is
 * a header through EvaluationUtils.TeacherSection, a message with a retry label through
 * EvaluationUtils.TextActionButton, a titled block through AssessmentHelper.showLabeledBlock, or a
 * marked message through AssessmentHelper.showMessage. Every other variant is a measuring step: it
 * calls the action for a float, uses that float as a minimum height, and places the measured item.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsPanelContent implements Function3 {
    /**
     * 0 to 18 select a rendering entry. Any other value, including 19 or a negative, selects the
     * measuring branch, where the three arguments have entirely different types.
     */
    public final int variant;
    /**
     * The rendering variants only pass it on. In the measuring branch it is invoked on every call
     * and must return an e3.f_2, or the cast throws.
     */
    public final Function0 action;

    public SettingsPanelContent(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                x.c_2 courseViewModel = (x.c_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                // obj3 must be an Integer, or the cast throws; its value feeds the V check below.
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass() throws NullPointerException when obj is null.
                courseViewModel.getClass();
                // The mask 17 tests bits 0 and 4: 16 makes the second argument false, while 0, 1
                // and 17 make it true. Higher bits are ignored, so 48 behaves like 16.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    // Uses flags 6 and 10 with a null second argument; case 7 passes a modifier
                    // instead and uses 54 and 8.
                    EvaluationUtils.TeacherSection("通知中心", null, this.action, composer, 6, 10);
                } else {
                    composer.Y();
                }
                // Every rendering branch returns Unit.INSTANCE, whether it drew or called Y.
                return Unit.INSTANCE;
            case 1:
                x.c_2 courseViewModel2 = (x.c_2) obj;
                s0.e0_2 composer2 = (s0.e0_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                courseViewModel2.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Every TextActionButton entry uses the same retry label "重试", a null third
                    // argument and flags 3126 and 4; the entries differ only in their two message
                    // strings.
                    EvaluationUtils.TextActionButton("暂无本地备忘记录", "联网后可更新。", null, "重试", this.action, composer2, 3126, 4);
                } else {
                    composer2.Y();
                }
                return Unit.INSTANCE;
            case 2:
                x.c_2 courseViewModel3 = (x.c_2) obj;
                s0.e0_2 composer3 = (s0.e0_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                courseViewModel3.getClass();
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    EvaluationUtils.TextActionButton("考试读取失败", "暂时无法取得考试，请重试。", null, "重试", this.action, composer3, 3126, 4);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            case 3:
                x.c_2 courseViewModel4 = (x.c_2) obj;
                s0.e0_2 composer4 = (s0.e0_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                courseViewModel4.getClass();
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    EvaluationUtils.TextActionButton("记录暂时未能打开", "请稍后重试。", null, "重试", this.action, composer4, 3126, 4);
                } else {
                    composer4.Y();
                }
                return Unit.INSTANCE;
            case 4:
                x.c_2 courseViewModel5 = (x.c_2) obj;
                s0.e0_2 composer5 = (s0.e0_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                courseViewModel5.getClass();
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Every showLabeledBlock entry passes a title, a subtitle, the action and flag
                    // 54.
                    AssessmentHelper.showLabeledBlock("登录设备", "只读查看当前有效登录", this.action, composer5, 54);
                } else {
                    composer5.Y();
                }
                return Unit.INSTANCE;
            case 5:
                x.c_2 courseViewModel6 = (x.c_2) obj;
                s0.e0_2 composer6 = (s0.e0_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                courseViewModel6.getClass();
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("通知偏好", "与服务器账号设置保持一致", this.action, composer6, 54);
                } else {
                    composer6.Y();
                }
                return Unit.INSTANCE;
            case 6:
                x.c_2 courseViewModel7 = (x.c_2) obj;
                s0.e0_2 composer7 = (s0.e0_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                courseViewModel7.getClass();
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    EvaluationUtils.TeacherSection("设置", null, this.action, composer7, 6, 10);
                } else {
                    composer7.Y();
                }
                return Unit.INSTANCE;
            case 7:
                x.c_2 courseViewModel8 = (x.c_2) obj;
                s0.e0_2 composer8 = (s0.e0_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                courseViewModel8.getClass();
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The only header with a non-null modifier, built from i1.l_2.b by v.b_2.A.
                    // Its flags 54 and 8 differ from the 6 and 10 used by the other headers.
                    EvaluationUtils.TeacherSection("课程介绍", v.b_2.A(i1.l_2.b, 2, 0.0f, 2), this.action, composer8, 54, 8);
                } else {
                    composer8.Y();
                }
                return Unit.INSTANCE;
            case 8:
                x.c_2 courseViewModel9 = (x.c_2) obj;
                s0.e0_2 composer9 = (s0.e0_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                courseViewModel9.getClass();
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("我的学习计划", "仅显示当前账号的正式计划", this.action, composer9, 54);
                } else {
                    composer9.Y();
                }
                return Unit.INSTANCE;
            case 9:
                x.c_2 courseViewModel10 = (x.c_2) obj;
                s0.e0_2 composer10 = (s0.e0_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                courseViewModel10.getClass();
                if (composer10.V(intValue10 & 1, (intValue10 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("正式协议与隐私", "查看协议、确认记录与隐私申请", this.action, composer10, 54);
                } else {
                    composer10.Y();
                }
                return Unit.INSTANCE;
            case 10:
                x.c_2 courseViewModel11 = (x.c_2) obj;
                s0.e0_2 composer11 = (s0.e0_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                courseViewModel11.getClass();
                if (composer11.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    EvaluationUtils.TextActionButton("暂未取得协议记录", "请重试，暂不能确认是否存在待处理事项", null, "重试", this.action, composer11, 3126, 4);
                } else {
                    composer11.Y();
                }
                return Unit.INSTANCE;
            case 11:
                x.c_2 courseViewModel12 = (x.c_2) obj;
                s0.e0_2 composer12 = (s0.e0_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                courseViewModel12.getClass();
                if (composer12.V(intValue12 & 1, (intValue12 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("个性化", "选择主题后立即生效", this.action, composer12, 54);
                } else {
                    composer12.Y();
                }
                return Unit.INSTANCE;
            case 12:
                x.c_2 courseViewModel13 = (x.c_2) obj;
                s0.e0_2 composer13 = (s0.e0_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                courseViewModel13.getClass();
                if (composer13.V(intValue13 & 1, (intValue13 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("关于乐学", "智能英语学习平台", this.action, composer13, 54);
                } else {
                    composer13.Y();
                }
                return Unit.INSTANCE;
            case 13:
                x.c_2 courseViewModel14 = (x.c_2) obj;
                s0.e0_2 composer14 = (s0.e0_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                courseViewModel14.getClass();
                if (composer14.V(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Each of the three showMessage entries passes a one-character mark, a color
                    // built by p1.y_2.d from a fixed long, and flag 3510.
                    AssessmentHelper.showMessage("用户协议", "§", p1.y_2.d(4283992555L), this.action, composer14, 3510);
                } else {
                    composer14.Y();
                }
                return Unit.INSTANCE;
            case 14:
                x.c_2 courseViewModel15 = (x.c_2) obj;
                s0.e0_2 composer15 = (s0.e0_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                courseViewModel15.getClass();
                if (composer15.V(intValue15 & 1, (intValue15 & 17) != 16)) {
                    AssessmentHelper.showMessage("隐私政策", "i", p1.y_2.d(4283484624L), this.action, composer15, 3510);
                } else {
                    composer15.Y();
                }
                return Unit.INSTANCE;
            case 15:
                x.c_2 courseViewModel16 = (x.c_2) obj;
                s0.e0_2 composer16 = (s0.e0_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                courseViewModel16.getClass();
                if (composer16.V(intValue16 & 1, (intValue16 & 17) != 16)) {
                    AssessmentHelper.showMessage("课程素材来源与许可", "文", p1.y_2.d(4282753402L), this.action, composer16, 3510);
                } else {
                    composer16.Y();
                }
                return Unit.INSTANCE;
            case 16:
                x.c_2 courseViewModel17 = (x.c_2) obj;
                s0.e0_2 composer17 = (s0.e0_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                courseViewModel17.getClass();
                if (composer17.V(intValue17 & 1, (intValue17 & 17) != 16)) {
                    AssessmentHelper.showLabeledBlock("账号与服务", "账号记录、学习计划与通知偏好", this.action, composer17, 54);
                } else {
                    composer17.Y();
                }
                return Unit.INSTANCE;
            case 17:
                x.c_2 courseViewModel18 = (x.c_2) obj;
                s0.e0_2 composer18 = (s0.e0_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                courseViewModel18.getClass();
                if (composer18.V(intValue18 & 1, (intValue18 & 17) != 16)) {
                    EvaluationUtils.TextActionButton("暂无可展示的当前正文", "服务器未返回此类当前协议，请稍后重试或联系运营方。", null, "重试", this.action, composer18, 3126, 4);
                } else {
                    composer18.Y();
                }
                return Unit.INSTANCE;
            case 18:
                x.c_2 courseViewModel19 = (x.c_2) obj;
                s0.e0_2 composer19 = (s0.e0_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                courseViewModel19.getClass();
                if (composer19.V(intValue19 & 1, (intValue19 & 17) != 16)) {
                    EvaluationUtils.TeacherSection("每日作业", null, this.action, composer19, 6, 10);
                } else {
                    composer19.Y();
                }
                return Unit.INSTANCE;
            default:
                // Measures the child with a minimum height taken from the supplied Dp value, when it is set.
                f2.u0_2 lessonSession = (f2.u0_2) obj;
                f2.r0_2 interactor = (f2.r0_2) obj2;
                e3.a_2 itemKey = (e3.a_2) obj3;
                // Invokes the stored action each time this branch runs; field d of its result
                // supplies the float used for the minimum height.
                float minHeightDp = ((e3.f_2) this.action.invoke()).d;
                // Read once and used both when computing minHeight and as the base of the copy
                // below.
                long constraintsValue = itemKey.a;
                // A NaN value yields 0; otherwise the value is first passed through
                // lessonSession.Q. Either result is then combined with the incoming constraints by
                // e3.b_2.f.
                int minHeight = e3.b_2.f(!e3.f_2.b(minHeightDp, Float.NaN) ? lessonSession.Q(minHeightDp) : 0, constraintsValue);
                // Copies the incoming constraints with minHeight in the fourth position and mask
                // 11, then passes the copy to interactor.e. Fields d and e of the returned item
                // give the width and height below.
                f2.g1_2 lessonItem = interactor.e(e3.a_2.a(itemKey.a, 0, 0, minHeight, 0, 11));
                int itemWidth = lessonItem.d;
                int itemHeight = lessonItem.e;
                // Unlike the rendering branches, this branch returns the result of m0 instead of
                // Unit. The placement lambda receives the measured item and the constant 6.
                return lessonSession.m0(itemWidth, itemHeight, f6.s_2.d, new c0.b1_2(lessonItem, 6));
        }
    }
}

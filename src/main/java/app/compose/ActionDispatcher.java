/*
 * Implements a three-argument function whose behaviour is fixed by the integer kind given at
 * construction; each invoke casts its three Object arguments to the types that kind expects and
 * runs one branch. Kind 0 measures an item and lays it out through a LessonSession, returning that
 * layout's result. Kind 25 takes a CourseViewModel and calls EvaluationUtils.TextActionButton with
 * a message pair. Every other kind takes an ExamViewModel, a Composer and an Integer bit mask,
 * asks the Composer whether to render, then either hands one fixed Chinese label to p0.r3_2.b or
 * skips. All branches except kind 0 return Unit.INSTANCE.
 */
package app.compose;

import app.practice.EvaluationUtils;
import app.lesson.sync.ItemFilter;
import app.theme.ThemeColors;
import app.ui2.ItemCallback;
import style.Icon2;
import units.ItemKey;
import kotlin.Unit;
import layout.Interactor;
import layout.LessonSession;
import ordering.DefaultOrder;
import runtime.Composer;
import functions.TriFunction;
import layout.ExamViewModel;
import lazy.CourseViewModel;

// Each kind selects one composable body to run.
public final class ActionDispatcher implements TriFunction {
    /**
     * Set once by the creator and never changed, so one instance always runs the same branch;
     * values outside 0 to 28 fall to the default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The expected argument types depend on kind: a wrong type for the chosen kind fails with
     * ClassCastException at the first cast, and a null c fails with NullPointerException when it
     * is unboxed or read.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Kinds 0 to 28 have their own case; any other value, including 29 and negatives, reaches
        // default.
        switch (this.kind) {
            case 0: {
                LessonSession session = (LessonSession) a;
                // Measures b using the key's value as the input, producing the Placeable whose
                // width and height become the first two layout arguments below.
                layout.Placeable item = ((Interactor) b).measure(((ItemKey) c).value);
                // The same measured item is handed to ItemCallback together with 4, tying the
                // callback to this measurement; whatever layout returns is passed back unchanged,
                // unlike the Unit returned by other kinds.
                return session.layout(item.width, item.height, DefaultOrder.INSTANCE, new ItemFilter(22), new ItemCallback(item, 4));
            }
            // Kind 1 is the template for the label kinds below: a is an ExamViewModel, b the
            // Composer, c the changed bit mask.
            case 1: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                // getClass() throws NullPointerException when a is null, so a missing view model
                // fails here before anything is drawn.
                examViewModel.getClass();
                // The second argument is false only when bit 4 of the mask is set and bit 0 is
                // clear: for i = 16, 16 & 17 = 16 gives false with i & 1 = 0; for i = 17 or i = 0
                // it is true.
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // Draws the label "刷新历史" (refresh history); 6, 0 and 262142 are the trailing
                    // integers shared by every plain label case below.
                    p0.r3_2.b("刷新历史", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldRender returns false; no call to p0.r3_2.b is made on this
                    // path.
                    composer.skipRemaining();
                }
                // Callers receive Unit.INSTANCE whether or not anything was drawn.
                return Unit.INSTANCE;
            }
            // Kind 2 follows the kind 1 pattern with the label "退出登录" (log out).
            case 2: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("退出登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 uses the label "上一页" (previous page).
            case 3: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("上一页", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 uses the label "下一页" (next page).
            case 4: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("下一页", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 uses the label "重新读取" (read again).
            case 5: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("重新读取", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 uses the label "继续学习" (continue studying).
            case 6: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("继续学习", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 uses the label "重播发音" (replay pronunciation).
            case 7: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("重播发音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 uses the label "跳过并记录问题" (skip and record the problem).
            case 8: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("跳过并记录问题", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 uses the label "重试提交" (retry submission).
            case 9: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("重试提交", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 uses the label "继续" (continue).
            case 10: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // Differs from the plain label call in three places at once: d5.g_2.I(17) as
                    // the fourth argument, 24582 instead of 6, and 262126 instead of 262142, which
                    // is 16 lower.
                    p0.r3_2.b("继续", null, 0L, d5.g_2.I(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 uses the label "删除一个字母" (delete one letter).
            case 11: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("删除一个字母", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 12 uses the label "不会" (don't know).
            case 12: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("不会", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 uses the label "取消" (cancel); kind 27 repeats this exact call, so both kinds
            // render the same.
            case 13: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 14 uses the label "预览" (preview).
            case 14: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // Has the most non-default arguments of any label call: d5.g_2.I(12), a new
                    // Icon2(3) built on each render in the seventh slot, 1 in the eleventh, and
                    // 24582, 24576, 244718 as the trailing integers.
                    p0.r3_2.b("预览", null, 0L, d5.g_2.I(12), null, 0L, new Icon2(3), 0L, 0, false, 1, 0, null, composer, 24582, 24576, 244718);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 15 uses the label "重试播放" (retry playback).
            case 15: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("重试播放", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 16 uses the label "课时模拟" (lesson simulation).
            case 16: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // Same argument shape as kind 10, but with d5.g_2.I(12).
                    p0.r3_2.b("课时模拟", null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 uses the label "开始跟读" (start read-along).
            case 17: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // The only label call that also passes ThemeColors.ink as the third argument;
                    // with it the trailing integers become 24966 and 262122, which is 20 below the
                    // plain 262142.
                    p0.r3_2.b("开始跟读", null, ThemeColors.ink, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 18 uses the label "返回课程" (back to course).
            case 18: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("返回课程", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 19 uses the label "停止播放" (stop playback).
            case 19: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("停止播放", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 20 uses the label "英音" (British accent).
            case 20: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("英音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 21 uses the label "美音" (American accent).
            case 21: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("美音", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 22 uses the label "答案" (answer), with the same shape as kind 10 but with
            // d5.g_2.I(13).
            case 22: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("答案", null, 0L, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 23 uses the label "重试" (retry).
            case 23: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 24 uses the label "返回" (back).
            case 24: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("返回", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 25 expects a CourseViewModel as a, so callers must choose the view model type
            // by kind.
            case 25: {
                CourseViewModel courseViewModel = (CourseViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                courseViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    // Passes the title "未找到相关词汇" (no related words found) and the hint
                    // "请检查拼写或更换关键词。" (check the spelling or try another keyword), with 54 and 28
                    // as the trailing integers.
                    EvaluationUtils.TextActionButton("未找到相关词汇", "请检查拼写或更换关键词。", null, null, null, composer, 54, 28);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 26 uses the label "返回登录" (back to login).
            case 26: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("返回登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 27 repeats the kind 13 "取消" call exactly.
            case 27: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Kind 28 uses the label "拍照" (take a photo).
            case 28: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("拍照", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            // Any kind without its own case draws the label "从相册选择" (choose from album).
            default: {
                ExamViewModel examViewModel = (ExamViewModel) a;
                Composer composer = (Composer) b;
                int i = (Integer) c;
                examViewModel.getClass();
                if (composer.shouldRender(i & 1, (i & 17) != 16)) {
                    p0.r3_2.b("从相册选择", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

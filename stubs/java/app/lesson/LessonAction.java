// Stand-in for foundation's merged onDispose results under the invented name app.lesson.LessonAction: kind 8 lets a
// View stop using the WindowInsetsHolder, kind 9 marks a lazy item's key as composed before (LazySaveableStateHolder).
package app.lesson;

public final class LessonAction implements s0.x_2 {
    public final int kind;
    public final Object holder;
    public final Object target;

    public LessonAction(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void a() {
        if (kind == 8) {
            ((app.offset.InsetsHolder) holder).detach((android.view.View) target);
        } else if (kind == 9) {
            ((app.lazy.SaveableHolder) holder).keys.add(target);
        }
    }
}

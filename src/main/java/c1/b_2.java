package c1;

/**
 * A remembered action over three captured values; kind picks the body. Kinds 3/4 are learningContent's back. Kind 5 is drawElapsedBadge's
 * elapsed text. Kind 8 (StudyPlanContent) hands the
 * course summary and chapter to the screen's open callback. Kind 13 (HomeScreenContent's course page) goes home:
 * no course page, the checked state off, the Home tab.
 */
public final class b_2 implements t6.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
                // the learning area's back (learningContent's onBack, also reviewScreen's): a running round asks first
                // (the exit dialog's flag), anything else leaves the learning area.
                if (this.first instanceof app.practice.ActiveState) ((s0.u0_2) this.third).setValue(Boolean.TRUE);
                else ((app.practice.AssessmentViewModel) this.second).closeLearning();
                return e6.l_2.a;
            case 4:
                // the system back over the learning area: its onBack while the model holds an outcome.
                if (this.first != app.practice.NoOutcome.INSTANCE) ((t6.a_2) this.second).a();
                return e6.l_2.a;
            case 5: {
                // drawElapsedBadge's text: the clock's elapsed time at the latest tick as HH:MM:SS.
                app.practice.RecordingClock clock = (app.practice.RecordingClock) this.first;
                long millis = clock.elapsedMillisAt(((s0.b1_2) this.second).g(), clock.bootCount);
                long seconds = millis / 1000;
                return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60,
                        seconds % 60);
            }
            case 8:
                ((t6.p_2) this.first).f(this.second, this.third);
                return e6.l_2.a;
            case 13:
                ((s0.u0_2) this.first).setValue(null);
                app.practice.AssessmentHelper.setCheckedState((s0.u0_2) this.second, false);
                ((s0.u0_2) this.third).setValue(app.practice.NavTab.Home);
                return e6.l_2.a;
            default:
                throw new IllegalStateException("c1.b_2 kind " + this.kind + " is not used");
        }
    }
}

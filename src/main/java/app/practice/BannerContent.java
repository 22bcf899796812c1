/*
 * Carries the six values of one text row and, when invoked with a composer, forwards them to
 * CourseDetailScreenKt.showTextRow and returns e6.l_2.a.
 */
package app.practice;

public final class BannerContent implements t6.p_2 {
    public final String title;
    public final String subtitle;
    public final long durationMillis;
    public final boolean showIcon;
    public final int iconRes;
    public final int textRes;

    public BannerContent(String title, String subtitle, long durationMillis, boolean showIcon, int iconRes, int textRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.showIcon = showIcon;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags argument comes from iconRes with its lowest bit forced on (6 becomes 7) before
        // s0.p_2.C; textRes is passed last, after the composer.
        int updatedFlags = s0.p_2.C(this.iconRes | 1);
        CourseDetailScreenKt.showTextRow(this.title, this.subtitle, this.durationMillis, this.showIcon, composer, updatedFlags, this.textRes);
        return e6.l_2.a;
    }
}

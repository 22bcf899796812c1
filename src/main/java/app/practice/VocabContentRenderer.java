/*
 * Packs the course, sections, word map, title, subtitle, open and back callbacks and header switch
 * into a two-argument function that draws them through AssessmentHelper.ReviewList and returns
 * Unit.
 */
package app.practice;

import app.learning2.CachedWord;
import app.learning2.WordBookEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class VocabContentRenderer implements t6.p_2 {
    public final WordBookEntry course;
    public final List sections;
    public final CachedWord unitMap;
    public final String title;
    public final String subtitle;
    public final t6.r_2 onOpen;
    public final boolean showHeader;
    public final Function0 onBack;

    public VocabContentRenderer(WordBookEntry course, List sections, CachedWord unitMap, String title, String subtitle,
            t6.r_2 onOpen, boolean showHeader, Function0 onBack, int flags) {
        this.course = course;
        this.sections = sections;
        this.unitMap = unitMap;
        this.title = title;
        this.subtitle = subtitle;
        this.onOpen = onOpen;
        this.showHeader = showHeader;
        this.onBack = onBack;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        // var2 only has to be an Integer; its value is not read, and null or another type throws
        // before drawing.
        s0.e0_2 composer = (s0.e0_2) var1;
        ((Integer) var2).getClass();
        // ReviewList always receives s0.p_2.C(1) as its final argument.
        int var5 = s0.p_2.C(1);
        AssessmentHelper.ReviewList(course, sections, unitMap, title, subtitle, onOpen, showHeader, onBack, composer,
                var5);
        return Unit.INSTANCE;
    }
}

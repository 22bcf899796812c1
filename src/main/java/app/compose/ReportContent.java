/*
 * Acts as a one-argument callback with two behaviours, fixed by whichever constructor ran. Mode 0
 * places already-measured placeables into a placement context. Mode 1 registers keyed items in a
 * lazy list. Both modes share the same Object-typed fields and cast them differently, so a field's
 * meaning depends on the mode. invoke dispatches on mode and always returns Unit.
 */
package app.compose;

import java.util.Map;

import app.exam.ComposableLambda;
import foundation.Insets;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import layout.IntrinsicMeasureScope;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementContext;
import lazy.LazyItems;
import app.learning2.LocalJournalStatistics;
import app.learning2.StudentLearningReport;
import app.practice.LocalFirstReportDisplay;
import app.learning2.ReportComparison;
import app.practice.StatsTextBlock;
import app.tasks.DispatchLambda;
import app.practice.LearningReportDisplayLabels;
import app.practice.StatsPanel;
import app.practice.StatsContentLambda;
import reportui.StateContentLambda;
import runtime.StateHolder;
import scaffold.FabLayoutInfo;

public final class ReportContent implements Function1 {
    /**
     * 0 means placement and any non-zero value means lazy-item registration; only the constructors
     * set it, to 0 or 1.
     */
    public final int mode;

    /**
     * The fields are typed Object so both constructors can share them, and every cast in invoke or
     * invokeMode1 must match the constructor that set mode.
     */
    public final Object header;
    public final Object cache;
    public final Object trend;
    public final int extent;
    public final Object action;
    public final Object settings;
    public final int height;

    public final Object scope;
    public final Object extra;
    public final Object offset;

    public final int padding;
    public final Object policy;

    /**
     * The parameter order differs from the field layout: here extra holds the journal statistics,
     * policy holds the labels, and offset holds a StateHolder.
     */
    public ReportContent(StudentLearningReport header, int extent, LocalFirstReportDisplay cache, StudentLearningReport trend, t6.l_2 action, LocalJournalStatistics extra, LearningReportDisplayLabels policy, e6.f_2 scope, int height, int padding, ReportComparison settings, StateHolder offset) {
        this.mode = 1;
        this.header = header;
        this.extent = extent;
        this.cache = cache;
        this.trend = trend;
        this.action = action;
        this.extra = extra;
        this.policy = policy;
        this.scope = scope;
        this.height = height;
        this.padding = padding;
        this.settings = settings;
        this.offset = offset;
    }

    /**
     * In this mode offset and extra are read only when settings is non-null, so they may be absent
     * otherwise.
     */
    public ReportContent(Placeable header, Placeable cache, Placeable trend, int extent, Insets policy, MeasureScope scope, int height, int padding, Placeable action, FabLayoutInfo settings, Placeable extra, Integer offset) {
        this.mode = 0;
        this.header = header;
        this.cache = cache;
        this.trend = trend;
        this.extent = extent;
        this.policy = policy;
        this.scope = scope;
        this.height = height;
        this.padding = padding;
        this.action = action;
        this.settings = settings;
        this.extra = extra;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.mode != 0) {
            return invokeMode1(receiver);
        }
        Placeable header = (Placeable) this.header;
        Placeable cache = (Placeable) this.cache;
        Placeable trend = (Placeable) this.trend;
        Insets policy = (Insets) this.policy;
        IntrinsicMeasureScope scope = (MeasureScope) this.scope;
        Placeable action = (Placeable) this.action;
        FabLayoutInfo settings = (FabLayoutInfo) this.settings;
        Placeable extra = (Placeable) this.extra;
        Integer offset = (Integer) this.offset;
        PlacementContext placementScope = (PlacementContext) receiver;
        PlacementContext.place(placementScope, header, 0, 0);
        PlacementContext.place(placementScope, cache, 0, 0);
        int trendWidth = trend.width;
        // freeWidth is the horizontal space left after the trend placeable. For example, an extent
        // of 400 and a trendWidth of 100 give 300, and equal insets of 16 then give trendX = (16 +
        // 300 - 16) / 2 = 150.
        int freeWidth = this.extent - trendWidth;
        // Centres the trend placeable between the left and right insets
        int trendX = (policy.getLeft(scope, scope.getLayoutDirection()) + freeWidth - policy.getRight(scope, scope.getLayoutDirection())) / 2;
        int i = this.height;
        // Trend's top sits padding above height, while action is placed flush with the bottom edge
        // by subtracting its own measured height.
        PlacementContext.place(placementScope, trend, trendX, i - this.padding);
        PlacementContext.place(placementScope, action, 0, i - action.height);
        // offset is unboxed with intValue, so it must be non-null whenever settings is present.
        // extra is then placed at the FAB's left edge, offset above height.
        if (settings != null) {
            int left = settings.left;
            PlacementContext.place(placementScope, extra, left, i - offset.intValue());
        }

        return Unit.INSTANCE;
    }

    private final Object invokeMode1(Object obj) {
        StudentLearningReport header = (StudentLearningReport) this.header;
        LocalFirstReportDisplay cache = (LocalFirstReportDisplay) this.cache;
        StudentLearningReport trend = (StudentLearningReport) this.trend;
        t6.l_2 action = (t6.l_2) this.action;
        LocalJournalStatistics extra = (LocalJournalStatistics) this.extra;
        LearningReportDisplayLabels policy = (LearningReportDisplayLabels) this.policy;
        e6.f_2 scope = (e6.f_2) this.scope;
        ReportComparison settings = (ReportComparison) this.settings;
        StateHolder offset = (StateHolder) this.offset;
        LazyItems registry = (LazyItems) obj;

        // Items are registered in a fixed order: overview, actions, then the optional recent-cache
        // and local-records entries, and finally the trend section. Each item has its own string
        // key.
        int extent = this.extent;
        StatsPanel overview = new StatsPanel(extent, action, extra, trend, policy, scope,
                this.height, this.padding, settings, 0);
        LazyItems.item(registry, "report-overview", new ComposableLambda(-189105872, true, overview), 2);

        StateContentLambda actions = new StateContentLambda(offset, 4);
        LazyItems.item(registry, "report-actions", new ComposableLambda(-1856194983, true, actions), 2);

        LocalJournalStatistics localRecords = null;
        // The recent-cache item is added only when there is no header report, extent is exactly 1,
        // and the cache's cached map holds a report under key 1.
        if (header == null && extent == 1) {
            Map map;
            StudentLearningReport recentReport;
            if (cache != null && (map = cache.cached) != null) {
                recentReport = (StudentLearningReport) map.get(1);
            } else {
                recentReport = null;
            }
            if (recentReport != null) {
                DispatchLambda recent = new DispatchLambda(9, cache);
                LazyItems.item(registry, "recent-cache", new ComposableLambda(-169047371, true, recent), 2);
            }
        }

        // Local records are looked up in cache.local by extent. The item is added only when there
        // is no header, trend is non-null, and a value is found.
        if (header == null && trend != null) {
            if (cache != null) {
                Map map2 = cache.local;
                if (map2 != null) {
                    localRecords = (LocalJournalStatistics) map2.get(extent);
                }
            }
            if (localRecords != null) {
                StatsTextBlock records = new StatsTextBlock(cache, extent);
                LazyItems.item(registry, "separate-local-records", new ComposableLambda(240155294, true, records), 2);
            }
        }

        // The trend section is added unconditionally, so even when every optional item is skipped,
        // the list still has overview, actions and trend.
        StatsContentLambda trendSection = new StatsContentLambda(extra, trend, 0);
        LazyItems.item(registry, "report-trend", new ComposableLambda(1389400312, true, trendSection), 2);

        return Unit.INSTANCE;
    }
}

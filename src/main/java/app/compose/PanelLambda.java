/*
 * Runs one of four unrelated jobs over the same eight captured fields, with classId picking the
 * job on each call to g. Id 0 draws a square fill with an optional outline on a canvas, then draws
 * part of a three-point path. Id 1 fills a lazy list with a header and then either one placeholder
 * item or one item per element of a list state. Id 2 handles a text event for a question by
 * passing it to feedback, confirming it or selecting it, and any other id downloads one course
 * asset to a file. The first constructor always yields id 0, the second takes the id and the
 * fields in declaration order, and g reads the fields without ever writing them.
 */
package app.compose;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.practice.ActiveState;
import app.practice.CourseAttribution;
import app.practice.ChapterSectionContent;
import app.practice.ListItemLookup;
import app.practice.MultiStepTask;
import app.practice.PaintActions;
import app.practice.ReportLoadFunction;
import app.practice.ThumbnailStateLambda;

import app.learning2.AudioResolver;
import app.learning2.CourseAsset;
import app.learning2.CourseCache;
import app.learning2.CourseDownloader;
import app.learning2.CourseSummary;
import app.learning2.LearningAnswerFeedback;
import app.learning2.QuestionItem;

public final class PanelLambda implements t6.l_2 {
    /**
     * Picks the branch in g; every value other than 0, 1 and 2 takes the download branch.
     */
    public final int classId;
    /**
     * The Object fields are cast differently in each branch, and their names fit case 0 only
     * loosely; alphaState, for example, is the shape-fraction state in case 0, a mutable state in
     * case 1, a callback in case 2 and the asset name in the download branch.
     */
    public final Object alphaState;
    public final Object callback;
    public final Object context;
    public final Object itemsState;
    public final Object leftState;
    public final Object rightState;
    public final Object valueState;
    public final Object weight;

    /**
     * Builds the drawing variant; weight receives the outline style, callback the path style, and
     * context the holder of the reusable path, measure and segment objects.
     */
    public PanelLambda(s0.f2_2 state, s0.f2_2 state2, r1.h_2 strokeStyle, s0.f2_2 state3, o.a1_2 floatState, o.a1_2 floatState2, r1.h_2 strokeStyle2, p0.b0_2 coroutineUtils) {
        this.classId = 0;
        this.leftState = state;
        this.rightState = state2;
        this.weight = strokeStyle;
        this.valueState = state3;
        this.itemsState = floatState;
        this.alphaState = floatState2;
        this.callback = strokeStyle2;
        this.context = coroutineUtils;
    }

    @Override
    public final Object g(Object obj) {
        e6.l_2 unit = e6.l_2.a;
        switch (this.classId) {
            case 0:
                // Draws the two background shapes, then a three-point path trimmed to the current fraction.
                r1.d_2 canvas2 = (r1.d_2) obj;
                // Both colors are read on every call, so a change to either state shows on the
                // next draw.
                long fillColor = ((p1.s_2) ((s0.f2_2) this.leftState).getValue()).a;
                long borderColor = ((p1.s_2) ((s0.f2_2) this.rightState).getValue()).a;
                float radius = canvas2.y(p0.i0_2.c);
                float strokeWidth = ((r1.h_2) this.weight).a;
                float halfStroke = strokeWidth / 2.0f;
                // Only the float in the high 32 bits of canvas2.d() is used, so every size below
                // is width by width and the low half is ignored.
                float width = Float.intBitsToFloat((int) (canvas2.d() >> 32));
                // Equal fill and border colors draw one fill over the whole square instead of an
                // inset fill plus an outline.
                boolean sameColor = p1.s_2.c(fillColor, borderColor);
                r1.g_2 fill = r1.g_2.a;
                // Each long below packs the same float into its high and low 32 bits.
                if (sameColor) {
                    long sizePacked = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(width) & 4294967295L);
                    long radiusPacked = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                    r1.d_2.k0(canvas2, fillColor, 0L, sizePacked, radiusPacked, fill, 226);
                } else {
                    // With width 48 and strokeWidth 4, the fill starts at (4, 4) with side 40, and
                    // the outline starts at (2, 2) with side 44 and radius reduced by 2, so a
                    // 4-wide line centred on it spans 0 to 4 from the edge and meets the fill.
                    long offsetPacked = ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L);
                    float innerSize = width - 2 * strokeWidth;
                    long innerSizePacked = ((long) Float.floatToRawIntBits(innerSize) << 32) | (Float.floatToRawIntBits(innerSize) & 4294967295L);
                    // Clamped at zero so that a strokeWidth larger than radius cannot give the
                    // fill a negative corner radius.
                    float innerRadius = Math.max(0.0f, radius - strokeWidth);
                    long innerRadiusPacked = ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L);
                    r1.d_2.k0(canvas2, fillColor, offsetPacked, innerSizePacked, innerRadiusPacked, fill, 224);
                    long strokeOffsetPacked = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                    float strokeSize = width - strokeWidth;
                    long strokeSizePacked = (Float.floatToRawIntBits(strokeSize) & 4294967295L) | ((long) Float.floatToRawIntBits(strokeSize) << 32);
                    float strokeRadius = radius - halfStroke;
                    long strokeRadiusPacked = (Float.floatToRawIntBits(strokeRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(strokeRadius) << 32);
                    r1.d_2.k0(canvas2, borderColor, strokeOffsetPacked, strokeSizePacked, strokeRadiusPacked, (r1.h_2) this.weight, 224);
                }
                long pathColor = ((p1.s_2) ((s0.f2_2) this.valueState).getValue()).a;
                float progress = ((Number) ((s0.f2_2) this.itemsState).getValue()).floatValue();
                float shapeFraction = ((Number) ((s0.f2_2) this.alphaState).getValue()).floatValue();
                float pathWidth = Float.intBitsToFloat((int) (canvas2.d() >> 32));
                // The first and last points keep x at 0.2 and 0.8 of the width; every other
                // coordinate comes from lerp with shapeFraction, and every call has 0.5 as its
                // second bound, the fourth call as both bounds.
                float fLerp2 = AudioResolver.lerp(0.4f, 0.5f, shapeFraction);
                float fLerp3 = AudioResolver.lerp(0.7f, 0.5f, shapeFraction);
                float fLerp4 = AudioResolver.lerp(0.5f, 0.5f, shapeFraction);
                float fLerp5 = AudioResolver.lerp(0.3f, 0.5f, shapeFraction);
                p0.b0_2 coroutineUtils = (p0.b0_2) this.context;
                // The holder's objects are reused across draws, so the path is rewound before the
                // three points are added; without this, each draw would append to the previous
                // points.
                coroutineUtils.a.a.rewind();
                p1.i_2 pathBuilder = coroutineUtils.a;
                pathBuilder.g(0.2f * pathWidth, fLerp4 * pathWidth);
                pathBuilder.f(fLerp2 * pathWidth, fLerp3 * pathWidth);
                pathBuilder.f(0.8f * pathWidth, pathWidth * fLerp5);
                p1.j_2 pathMeasure = coroutineUtils.b;
                // setPath with false measures the open path, so the length covers no closing
                // segment back to the start.
                pathMeasure.a.setPath(pathBuilder != null ? pathBuilder.a : null, false);
                p1.i_2 segmentPath = coroutineUtils.c;
                segmentPath.a.rewind();
                // After rewinding the target, the segment from 0 to length times progress is
                // copied into it; for a length of 100 and a progress of 0.25 only the first 25
                // units are drawn, and a progress of 1 draws the whole path.
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * progress, segmentPath);
                // The trimmed segment is drawn with the callback field's style, which is separate
                // from the outline style in weight.
                r1.d_2.F(canvas2, coroutineUtils.c, pathColor, (r1.h_2) this.callback, 52);
                return unit;
            case 1:
                CourseAttribution courseAttribution = (CourseAttribution) this.leftState;
                s0.u0_2 mutableState = (s0.u0_2) this.rightState;
                s0.u0_2 mutableState2 = (s0.u0_2) this.valueState;
                s0.f2_2 state = (s0.u0_2) this.itemsState;
                s0.u0_2 mutableState3 = (s0.u0_2) this.alphaState;
                s0.a1_2 counterRef = (s0.a1_2) this.weight;
                i2.u0_2 navigationSource = (i2.u0_2) this.callback;
                Context context = (Context) this.context;
                x.f_2 lazyListScope = (x.f_2) obj;
                // The header item is added before either branch, so the list always begins with
                // it.
                app.ui2.LessonContentLambda lessonContentLambda = new app.ui2.LessonContentLambda(courseAttribution, mutableState, mutableState2, state, 1);
                x.f_2.a(lazyListScope, null, new c1.h_2(456612790, true, lessonContentLambda), 3);
                // Without an attribution one placeholder item follows; otherwise one item follows
                // per list element, so an empty list adds nothing after the header.
                if (courseAttribution == null) {
                    ThumbnailStateLambda thumbnailStateLambda = new ThumbnailStateLambda(mutableState3, counterRef, 0);
                    x.f_2.a(lazyListScope, null, new c1.h_2(-1826939205, true, thumbnailStateLambda), 3);
                } else {
                    // The list is read once, and the same reference gives the count and is handed
                    // to all three lambdas, so they index the same list.
                    List list = (List) state.getValue();
                    PaintActions paintActions = new PaintActions(2);
                    int size = list.size();
                    c0.v0_2 valueStatePanelContentLambda = new c0.v0_2(4, paintActions, list);
                    ListItemLookup itemLookupLambda = new ListItemLookup(list, 0, false);
                    ChapterSectionContent itemContentLambda = new ChapterSectionContent(list, navigationSource, context, 0);
                    lazyListScope.b(size, valueStatePanelContentLambda, itemLookupLambda, new c1.h_2(802480018, true, itemContentLambda));
                }
                return unit;
            case 2:
                LearningAnswerFeedback learningAnswerFeedback = (LearningAnswerFeedback) this.leftState;
                t6.a_2 callback = (t6.a_2) this.rightState;
                String questionId = ((QuestionItem) this.valueState).id;
                ActiveState activeState = (ActiveState) this.itemsState;
                t6.a_2 callback1 = (t6.a_2) this.alphaState;
                t6.l_2 callback2 = (t6.l_2) this.weight;
                s0.u0_2 selectedId = (s0.u0_2) this.callback;
                s0.u0_2 mutableState4 = (s0.u0_2) this.context;
                String text = (String) obj;
                // When feedback is present only callback runs, and selectedId is left unchanged.
                if (learningAnswerFeedback != null) {
                    callback.a();
                } else if (u6.j_2.a((String) selectedId.getValue(), questionId)) {
                    mutableState4.setValue(activeState.value);
                    callback1.a();
                } else {
                    selectedId.setValue(questionId);
                    callback2.g(text);
                }
                return unit;
            default:
                CourseCache courseCache = (CourseCache) this.leftState;
                String lang = (String) this.rightState;
                String courseName = (String) this.valueState;
                CourseSummary downloadTracker = (CourseSummary) this.itemsState;
                String assetName = (String) this.alphaState;
                i6.g_2 coroutineContext = (i6.g_2) this.weight;
                ReportLoadFunction reportLoadFunction = (ReportLoadFunction) this.callback;
                e6.f_2 pair = (e6.f_2) this.context;
                // The pair's d holds the asset to fetch and its e holds the target file.
                e6.f_2 entry = (e6.f_2) obj;
                CourseAsset courseAsset = (CourseAsset) entry.d;
                File file = (File) entry.e;
                // The task bundles the cache, names, tracker, coroutine context, report function
                // and captured pair, and it is passed as the sixth argument of the download call.
                MultiStepTask multiStepTask = new MultiStepTask(courseCache, courseName, downloadTracker, assetName, coroutineContext, reportLoadFunction, pair);
                Long downloaded = CourseDownloader.download$default(courseCache.downloader, courseAsset.url, lang, file, courseAsset.sha256, courseAsset.byteSize, multiStepTask, 448);
                // The returned Long is paired with the same asset, so the caller can match each
                // result to its asset.
                return new e6.f_2(courseAsset, downloaded);
        }
    }

    /**
     * Stores the eight values in field order with the given id; each branch casts the fields to
     * its own types, so values given in the wrong order for an id fail with ClassCastException
     * when g runs.
     */
    public PanelLambda(Object leftState, Object rightState, Object valueState, Object itemsState, Object alphaState, Object weight, Object callback, Object context, int classId) {
        this.classId = classId;
        this.leftState = leftState;
        this.rightState = rightState;
        this.valueState = valueState;
        this.itemsState = itemsState;
        this.alphaState = alphaState;
        this.weight = weight;
        this.callback = callback;
        this.context = context;
    }
}

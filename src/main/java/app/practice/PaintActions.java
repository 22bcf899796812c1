/*
 * A single Callback2 whose construction-time variant selects one of thirty behaviours: canvas
 * drawing routines, field extractors, string formatters, flow builders over course chapters, and
 * notification setup. Case 3 shows them working together: it builds a PaintActions(4) as its
 * chapter predicate and wraps the filtered flow in a ResultMapper. Any variant not matched by
 * cases 0 to 28 reaches the default branch, which dispatches a notification builder. The argument
 * must have the type its variant casts to, or invoke throws ClassCastException.
 */
package app.practice;

import collections.CollectionUtils;
import e6.f_2;
import kotlin.Unit;
import app.course2.CourseUtils;
import app.drawing.Canvas2;
import app.drawing.StrokeStyle;



import functions.Callback2;
import app.geometry.ColorMath;
import graphics.ColorUtils;
import graphics.Colors;
import app.graphics.PathBuilder;
import app.graphics.PathFactory;
import app.graphics.Recorder;
import app.learning2.AgreementDocumentSummary;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseSummary;
import app.learning2.LoginDevice;
import app.learning2.PendingEvent;
import app.learning2.PrivacyRequestSummary;
import app.learning2.StudentNotification;
import app.learning2.StudentStudyPlan;
import app.learning2.WordBookEntry;
import app.learning2.WordExample;
import app.reflect.Slot;
import app.semantics.ChannelRegistry;
import app.semantics.NotificationBuilder;
import app.semantics.NotificationChannel;
import app.semantics.NotificationHelper;
import text.StringUtils;
import a2.Strings;

public final class PaintActions implements Callback2 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final int variant;

    public PaintActions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Canvas2 canvas = (Canvas2) obj;
                canvas.getClass();
                PathBuilder platformPath = PathFactory.create();
                // packedSize carries two raw float bit patterns: the upper 32 bits give the x
                // extent and the lower 32 bits the y extent. The path starts at 70% across and 10%
                // down.
                platformPath.moveTo(Float.intBitsToFloat((int) (canvas.packedSize() >> 32)) * 0.7f, Float.intBitsToFloat((int) (canvas.packedSize() & 4294967295L)) * 0.1f);
                // The three points (0.7, 0.1), (0.25, 0.5) and (0.7, 0.9) form a left-pointing
                // chevron; on a 100x200 canvas they are (70, 20), (25, 100) and (70, 180).
                platformPath.lineTo(Float.intBitsToFloat((int) (canvas.packedSize() >> 32)) * 0.25f, Float.intBitsToFloat((int) (canvas.packedSize() & 4294967295L)) * 0.5f);
                platformPath.lineTo(Float.intBitsToFloat((int) (canvas.packedSize() >> 32)) * 0.7f, Float.intBitsToFloat((int) (canvas.packedSize() & 4294967295L)) * 0.9f);
                // The stroke width is 1.5 passed through canvas.scale, so the line thickness
                // follows the canvas's scaling rather than raw pixels.
                Canvas2.drawPath(canvas, platformPath, ColorUtils.fromArgb(4281545523L), new StrokeStyle(canvas.scale((float) 1.5d), 0.0f, 0, 0, 30), 52);
                return Unit.INSTANCE;
            case 1:
                Canvas2 canvas2 = (Canvas2) obj;
                canvas2.getClass();
                long baseColor = Colors.baseColor;
                long rgba = Colors.withAlpha(0.14f, baseColor);
                // Both blobs take their radius from the same size-based value, here at 0.42 and
                // below at 0.28.
                float radius = 0.42f * ColorMath.luminance(canvas2.packedSize());
                // The center is packed like packedSize, with x = 0.84 of the width in the high
                // word and y = 0.12 of the height in the low word, e.g. (84, 24) on 100x200. The &
                // 4294967295L mask stops a negative int's sign extension from overwriting the high
                // word.
                long center = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas2.packedSize() & 4294967295L)) * 0.12f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas2.packedSize() >> 32)) * 0.84f) << 32);
                Canvas2.drawBlob(canvas2, rgba, radius, center, null, 120);
                long rgba2 = Colors.withAlpha(0.1f, baseColor);
                float radius2 = 0.28f * ColorMath.luminance(canvas2.packedSize());
                // The second, fainter blob (alpha 0.1) sits at (0.12, 0.86), the corner opposite
                // the first.
                long center2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas2.packedSize() >> 32)) * 0.12f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas2.packedSize() & 4294967295L)) * 0.86f) & 4294967295L);
                Canvas2.drawBlob(canvas2, rgba2, radius2, center2, null, 120);
                return Unit.INSTANCE;
            case 2:
                Group section = (Group) obj;
                section.getClass();
                return section.id;
            case 3:
                f_2 pair = (f_2) obj;
                pair.getClass();
                CourseSummary descriptor = (CourseSummary) pair.first;
                // The manifest's chapters become a flow filtered by PaintActions(4), whose
                // predicate is true only for chapters with a non-empty word list. That flow is
                // then mapped through ResultMapper variant 0 with the course summary.
                b7.k_2 chapters = CollectionUtils.asFlow(((CachedCourseManifest) pair.second).chapters);
                PaintActions nonEmptyFilter = new PaintActions(4);
                b7.i_2 filtered = new b7.i_2(chapters, true, nonEmptyFilter);
                ResultMapper mapper = new ResultMapper(descriptor, 0);
                return new b7.u_2(filtered, mapper);
            case 4:
                CachedChapter chapter = (CachedChapter) obj;
                chapter.getClass();
                // Predicate used by case 3: true when the chapter has at least one word.
                return !chapter.words.isEmpty();
            case 5:
                Recorder recorder = (Recorder) obj;
                recorder.getClass();
                // Cases 5 and 8 are identical: each records 1 on the given recorder.
                recorder.record(1);
                return Unit.INSTANCE;
            case 6:
                WordExample word = (WordExample) obj;
                word.getClass();
                String english = word.english;
                String chinese = word.chinese;
                // The Chinese line is appended under the English only when it is non-null and not
                // blank, giving "· english\n  chinese"; otherwise the result is just "· english".
                return chinese != null && !StringUtils.isBlank(chinese) ? AppUtils.concatFour("· ", english, "\n  ", chinese) : Strings.concat("· ", english);
            case 7:
                CachedChapter chapter2 = (CachedChapter) obj;
                chapter2.getClass();
                return chapter2.chapterId;
            case 8:
                Recorder recorder2 = (Recorder) obj;
                recorder2.getClass();
                recorder2.record(1);
                return Unit.INSTANCE;
            case 9:
                ((NotificationBuilder) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 11:
                PendingEvent event = (PendingEvent) obj;
                event.getClass();
                // Joins the four event fields with "|"; e.g. account a1, endpoint /x, event e9 and
                // payload {} give a1|/x|e9|{}. A null field becomes the text null through string
                // concatenation.
                return event.accountId + "|" + event.endpoint + "|" + event.eventId + "|" + event.payload;
            case 12:
                f_2 pair2 = (f_2) obj;
                pair2.getClass();
                // Returns the pair's first element; the cast throws if it is not a String.
                return (String) pair2.first;
            case 13:
                double doubleValue = ((Double) obj).doubleValue();
                long longValue = (long) doubleValue;
                // Whole values print without a fraction, so 3.0 gives "3" while 2.5 stays "2.5".
                // NaN and values beyond the long range fail the equality test and print in double
                // form, e.g. 1e20 gives "1.0E20".
                return doubleValue == longValue ? String.valueOf(longValue) : String.valueOf(doubleValue);
            case 14:
                StudentNotification notification = (StudentNotification) obj;
                notification.getClass();
                return notification.notificationId;
            case 15:
                f_2 pair3 = (f_2) obj;
                pair3.getClass();
                CourseSummary descriptor2 = (CourseSummary) pair3.first;
                b7.k_2 chapters2 = CollectionUtils.asFlow(((CachedCourseManifest) pair3.second).chapters);
                ResultMapper mapper2 = new ResultMapper(descriptor2, 1);
                // Unlike case 3, no chapters are filtered out, and the mapper is ResultMapper
                // variant 1.
                return new b7.u_2(chapters2, mapper2);
            case 16:
                CachedWord cachedWord = (CachedWord) obj;
                cachedWord.getClass();
                return cachedWord.id;
            case 17:
                LoginDevice device = (LoginDevice) obj;
                device.getClass();
                return device.id;
            case 18:
                StudentStudyPlan plan = (StudentStudyPlan) obj;
                plan.getClass();
                return plan.id;
            case 19:
                NotificationBuilder builder = (NotificationBuilder) obj;
                builder.getClass();
                // Sets the longer saved-answer message on the builder, adds the shorter one on the
                // default channel, then dispatches with mode 0; the default branch dispatches with
                // 1 instead.
                NotificationHelper.apply(builder, "朗读答案已保存，交卷后查看评分");
                NotificationChannel channel = ChannelRegistry.defaultChannel;
                Slot defaultSlot = NotificationHelper.slots[0];
                builder.add(channel, "朗读答案已保存");
                NotificationHelper.dispatch(builder, 0);
                return Unit.INSTANCE;
            case 20:
                AgreementDocumentSummary agreement = (AgreementDocumentSummary) obj;
                agreement.getClass();
                // Keys carry a status prefix: pending- here, accepted- in case 22 and privacy- in
                // case 23. This keeps a pending and an accepted entry for the same document key
                // distinct.
                return Strings.concat("pending-", agreement.getKey());
            case 21:
                ((CompletionStatus) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                AgreementDocumentSummary agreement2 = (AgreementDocumentSummary) obj;
                agreement2.getClass();
                return Strings.concat("accepted-", agreement2.getKey());
            case 23:
                PrivacyRequestSummary privacyRequest = (PrivacyRequestSummary) obj;
                privacyRequest.getClass();
                return Strings.concat("privacy-", privacyRequest.id);
            case 24:
                ((CompletionStatus) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                Canvas2 canvas3 = (Canvas2) obj;
                canvas3.getClass();
                long indigo = ColorUtils.fromArgb(4289052388L);
                long purple = ColorUtils.fromArgb(4290950821L);

                // Two faint background discs: indigo at alpha 0.07 centred at (0.82, 0.58), and
                // purple at alpha 0.08 at (0.18, 0.64), with radii 0.34 and 0.24 of the size-based
                // value.
                long subtleDot = Colors.withAlpha(0.07f, indigo);
                float dotRadius = 0.34f * ColorMath.luminance(canvas3.packedSize());
                long dotCenter = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.82f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.58f) & 4294967295L);
                Canvas2.drawBlob(canvas3, subtleDot, dotRadius, dotCenter, null, 120);

                long subtleDot2 = Colors.withAlpha(0.08f, purple);
                float dotRadius2 = 0.24f * ColorMath.luminance(canvas3.packedSize());
                long dotCenter2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.18f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.64f) & 4294967295L);
                Canvas2.drawBlob(canvas3, subtleDot2, dotRadius2, dotCenter2, null, 120);

                long rgba3 = Colors.withAlpha(0.92f, Colors.baseColor);
                // The two packed points use fractions (0.22, 0.30) and (0.56, 0.42) of the canvas,
                // in the same x-high, y-low layout.
                long packedSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.22f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.30f) & 4294967295L));
                long packedSize2 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.56f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.42f) & 4294967295L));
                float cornerRadius = canvas3.scale(18);
                // The scaled 18 is packed into both halves, so the horizontal and vertical corner
                // radii are equal.
                Canvas2.drawRing(canvas3, rgba3, packedSize, packedSize2, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 240);

                long rgba4 = Colors.withAlpha(0.55f, indigo);
                // Both points share x = 0.50 of the width. The first y adds 10 scaled units to
                // 0.30 of the height, so on a 100x200 canvas at scale 1 the points are (50, 70)
                // and (50, 136).
                long packedSize3 = (Float.floatToRawIntBits(canvas3.scale(10) + Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.30f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.50f) << 32);
                long packedSize4 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.50f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.68f) & 4294967295L);
                Canvas2.drawGlow(canvas3, rgba4, packedSize3, packedSize4, canvas3.scale(2), 0, 496);

                long rgba5 = Colors.withAlpha(0.7f, purple);
                // Here the low word is written first in the expression, but the layout is
                // unchanged, x high and y low. This draw joins (0.30, 0.45) to (0.45, 0.39), and
                // the next joins (0.55, 0.39) to (0.70, 0.45), both 3 scaled units wide.
                long packedSize5 = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.45f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.30f) << 32);
                long packedSize6 = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.39f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.45f) << 32);
                Canvas2.drawGlow(canvas3, rgba5, packedSize5, packedSize6, canvas3.scale(3), 1, 480);

                long rgba6 = Colors.withAlpha(0.65f, indigo);
                long packedSize7 = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.39f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.55f) << 32);
                long packedSize8 = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L)) * 0.45f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas3.packedSize() >> 32)) * 0.70f) << 32);
                Canvas2.drawGlow(canvas3, rgba6, packedSize7, packedSize8, canvas3.scale(3), 1, 480);

                long rgba7 = Colors.withAlpha(0.55f, purple);
                float smallRadius = canvas3.scale(5);
                float smallY = 0.26f * Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L));
                float smallX = 0.16f * Float.intBitsToFloat((int) (canvas3.packedSize() >> 32));
                // Two small accent dots follow: purple at (0.16, 0.26) with radius 5, and indigo
                // at (0.84, 0.22) with radius 4, both radii scaled.
                Canvas2.drawBlob(canvas3, rgba7, smallRadius, ((long) Float.floatToRawIntBits(smallX) << 32) | (Float.floatToRawIntBits(smallY) & 4294967295L), null, 120);

                long rgba8 = Colors.withAlpha(0.45f, indigo);
                float tinyRadius = canvas3.scale(4);
                float tinyY = 0.22f * Float.intBitsToFloat((int) (canvas3.packedSize() & 4294967295L));
                float tinyX = 0.84f * Float.intBitsToFloat((int) (canvas3.packedSize() >> 32));
                Canvas2.drawBlob(canvas3, rgba8, tinyRadius, ((long) Float.floatToRawIntBits(tinyX) << 32) | (Float.floatToRawIntBits(tinyY) & 4294967295L), null, 120);
                return Unit.INSTANCE;
            case 26:
                WordBookEntry entry = (WordBookEntry) obj;
                entry.getClass();
                String courseTitle = entry.courseTitle;
                if (courseTitle == null) {
                    // A missing course title yields an empty string, so the result is never null.
                    courseTitle = "";
                }
                return courseTitle;
            case 27:
                WordBookEntry entry2 = (WordBookEntry) obj;
                entry2.getClass();
                String[] elements = {entry2.courseTitle, entry2.chapterTitle};
                // The course and chapter titles go through nonNullListOf and are joined with " /
                // ", e.g. "Course / Chapter".
                return CollectionUtils.joinToString(CourseUtils.nonNullListOf(elements), " / ", null, null, null, 62);
            case 28:
                WordExample example = (WordExample) obj;
                example.getClass();
                String exampleEnglish = example.english;
                String exampleChinese = example.chinese;
                String[] elements2 = {exampleEnglish, exampleChinese};
                // Same pattern as case 27, but joining the English and Chinese text with two
                // spaces.
                return CollectionUtils.joinToString(CourseUtils.nonNullListOf(elements2), "  ", null, null, null, 62);
            default:
                NotificationBuilder builder2 = (NotificationBuilder) obj;
                builder2.getClass();
                // Every variant not matched above, including any value over 28, dispatches with
                // mode 1.
                NotificationHelper.dispatch(builder2, 1);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Single-argument callback whose integer id picks one of thirty small behaviours: range checks,
 * text formatting for word examples and collocations, canvas path and gradient drawing, navigation
 * calls, a lock-guarded store read, logging, and JSON reshaping. One instance serves exactly one
 * id for its lifetime, so callers create a separate instance per behaviour. Every branch first
 * casts its argument to the type that branch expects. Any Throwable from a branch is caught and
 * rethrown as the same object, so callers see the original exception type.
 */
package app.practice;

import android.content.Context;
import android.util.Log;
import app.broad.TrialStore;
import app.broad.TrialView;
import app.course.CourseDataKt;
import app.learning2.ItemTransformer;
import app.learning2.WordCollocation;
import app.learning2.WordExample;
import app.learning2.StudentDailyHomework;
import a2.Strings;
import e6.f_2;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import window.WindowRef;
import kotlin.jvm.functions.Function1;

public final class ActionSwitch implements Function1 {
    /**
     * Fixed at construction and read on every invoke; ids 0–28 have their own branch, and any
     * other value, including negatives, runs the JSON branch.
     */
    public final int $r8$classId;

    public ActionSwitch(int i) {
        this.$r8$classId = i;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrowFatal(Throwable e) throws T {
        // The cast to T is erased at runtime, so e leaves unchanged, with its original class and
        // stack trace.
        throw (T) e;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            // A wrong argument type fails with ClassCastException at the cast, and the getClass()
            // calls turn a null argument into a NullPointerException before any field is read.
            switch (this.$r8$classId) {
                case 0:
                    // Ids 0 and 1 both test the closed range 0 to 1: 0.0 and 1.0 give true, -0.01
                    // and 1.01 give false, and NaN gives false because every comparison with it
                    // fails.
                    double dDoubleValue = ((Double) p0).doubleValue();
                    return Boolean.valueOf(0.0d <= dDoubleValue && dDoubleValue <= 1.0d);
                case 1:
                    double dDoubleValue2 = ((Double) p0).doubleValue();
                    return Boolean.valueOf(0.0d <= dDoubleValue2 && dDoubleValue2 <= 1.0d);
                case 2:
                    WordExample wordExample = (WordExample) p0;
                    wordExample.getClass();
                    String str = wordExample.english;
                    String str2 = wordExample.chinese;
                    // A null chinese becomes an empty string here, while english is passed on as
                    // it is.
                    if (str2 == null) {
                        str2 = "";
                    }
                    return AppUtils.concatFour("· ", str, "  ", str2);
                case 3:
                    r1.d_2 canvas2 = (r1.d_2) p0;
                    canvas2.getClass();
                    r1.d_2 canvas22 = canvas2;
                    float fY = canvas2.y(6 * 5);
                    float fY2 = canvas22.y(7 * 6);
                    float fY3 = canvas22.y(8 * 2);
                    // canvas22.d() packs two floats into one long: the high 32 bits give the width
                    // and the low 32 bits the height. The outline starts at depth fY on the left
                    // edge and rises into a trapezoid centred on half the width. It then runs to
                    // the right edge, down to the bottom corners, and closes. If y returned its
                    // input and the width were 200, the points would be (0,30), (42,30), (58,0),
                    // (142,0), (158,30), (200,30), then (200,height) and (0,height).
                    p1.i_2 pathBuilderA = p1.k_2.a();
                    pathBuilderA.g(0.0f, fY);
                    pathBuilderA.f((Float.intBitsToFloat((int) (canvas22.d() >> 32)) / 2) - fY2 - fY3, fY);
                    pathBuilderA.f((Float.intBitsToFloat((int) (canvas22.d() >> 32)) / 2) - fY2, 0.0f);
                    pathBuilderA.f((Float.intBitsToFloat((int) (canvas22.d() >> 32)) / 2) + fY2, 0.0f);
                    pathBuilderA.f((Float.intBitsToFloat((int) (canvas22.d() >> 32)) / 2) + fY2 + fY3, fY);
                    pathBuilderA.f(Float.intBitsToFloat((int) (canvas22.d() >> 32)), fY);
                    pathBuilderA.f(Float.intBitsToFloat((int) (canvas22.d() >> 32)), Float.intBitsToFloat((int) (canvas22.d() & 4294967295L)));
                    pathBuilderA.f(0.0f, Float.intBitsToFloat((int) (canvas22.d() & 4294967295L)));
                    pathBuilderA.c();
                    // The closed path is drawn with a fixed colour and an r1.h_2 built from
                    // canvas22.y(1).
                    r1.d_2.F(canvas22, pathBuilderA, p1.y_2.d(4293454056L), new r1.h_2(canvas22.y(1), 0.0f, 0, 0, 30), 52);
                    return Unit.INSTANCE;
                case 4:
                    p2.z_2 navHost = (p2.z_2) p0;
                    navHost.getClass();
                    // Hands the fixed text "返回" to p2.x_2.c; id 6 does the same with a different
                    // text.
                    p2.x_2.c(navHost, "返回");
                    return Unit.INSTANCE;
                case 5:
                    WordCollocation wordCollocation = (WordCollocation) p0;
                    wordCollocation.getClass();
                    String str3 = wordCollocation.english;
                    String str4 = wordCollocation.chinese;
                    if (str4 == null) {
                        str4 = "";
                    }
                    return Strings.concatThree(str3, "  ", str4);
                case 6:
                    p2.z_2 navHost2 = (p2.z_2) p0;
                    navHost2.getClass();
                    p2.x_2.c(navHost2, "光感书页学习插画");
                    return Unit.INSTANCE;
                case 7:
                    p1.i0_2 pathSink = (p1.i0_2) p0;
                    pathSink.getClass();
                    pathSink.h(1);
                    return Unit.INSTANCE;
                case 8:
                    h2.i0_2 drawScope = (h2.i0_2) p0;
                    drawScope.getClass();
                    // a() runs before both gradients, so they are drawn after it. Each gradient
                    // has p1.s_2.f at stops 0 and 1 and p1.s_2.b across its middle band, for
                    // example from 0.16 to 0.82 for the vertical one. Each offset packs x in the
                    // high 32 bits and y in the low 32 bits.
                    drawScope.a();
                    // Vertical fade: from (0, 0) to (0, +inf)
                    r1.d_2.u(drawScope, a3.n_2.m(new f_2[]{new f_2(Float.valueOf(0.0f), new p1.s_2(p1.s_2.f)), new f_2(Float.valueOf(0.16f), new p1.s_2(p1.s_2.b)), new f_2(Float.valueOf(0.82f), new p1.s_2(p1.s_2.b)), new f_2(Float.valueOf(1.0f), new p1.s_2(p1.s_2.f))}, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L)), 0L, 0L, 0.0f, null, 62);
                    // Horizontal fade: from (0, 0) to (+inf, 0)
                    r1.d_2.u(drawScope, a3.n_2.m(new f_2[]{new f_2(Float.valueOf(0.0f), new p1.s_2(p1.s_2.f)), new f_2(Float.valueOf(0.15f), new p1.s_2(p1.s_2.b)), new f_2(Float.valueOf(0.85f), new p1.s_2(p1.s_2.b)), new f_2(Float.valueOf(1.0f), new p1.s_2(p1.s_2.f))}, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L)), 0L, 0L, 0.0f, null, 62);
                    return Unit.INSTANCE;
                case 9:
                    r1.d_2 canvas23 = (r1.d_2) p0;
                    canvas23.getClass();
                    p1.i_2 pathBuilderA2 = p1.k_2.a();
                    // Each point is computed twice by scaleOffset13, once to read x from the high
                    // 32 bits and once to read y from the low 32 bits. The six points are joined
                    // in order and the path is closed.
                    pathBuilderA2.g(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 6.5f, 1.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 6.5f, 1.0f) & 4294967295L)));
                    pathBuilderA2.f(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 11.5f, 3.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 11.5f, 3.0f) & 4294967295L)));
                    pathBuilderA2.f(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 10.8f, 8.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 10.8f, 8.0f) & 4294967295L)));
                    pathBuilderA2.f(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 6.5f, 12.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 6.5f, 12.0f) & 4294967295L)));
                    pathBuilderA2.f(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 2.2f, 8.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 2.2f, 8.0f) & 4294967295L)));
                    pathBuilderA2.f(Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 1.5f, 3.0f) >> 32)), Float.intBitsToFloat((int) (EvaluationUtils.scaleOffset13(canvas23, 1.5f, 3.0f) & 4294967295L)));
                    pathBuilderA2.c();
                    // iY is the single width value shared by the outline and both segments. The
                    // segments run from (4,6.5) to (5.8,8.2) to (9,4.7) in scaleOffset13's input
                    // units, joined at the shared middle point.
                    float iY = canvas23.y(1);
                    r1.d_2.F(canvas23, pathBuilderA2, PracticePalette.iconColor, new r1.h_2(iY, 0.0f, 0, 0, 30), 52);
                    r1.d_2.H(canvas23, PracticePalette.iconColor, EvaluationUtils.scaleOffset13(canvas23, 4.0f, 6.5f), EvaluationUtils.scaleOffset13(canvas23, 5.8f, 8.2f), iY, 1, 480);
                    r1.d_2.H(canvas23, PracticePalette.iconColor, EvaluationUtils.scaleOffset13(canvas23, 5.8f, 8.2f), EvaluationUtils.scaleOffset13(canvas23, 9.0f, 4.7f), iY, 1, 480);
                    return Unit.INSTANCE;
                case 10:
                    StudentDailyHomework studentDailyHomework = (StudentDailyHomework) p0;
                    studentDailyHomework.getClass();
                    // Returns the homework's id field as it is.
                    return studentDailyHomework.id;
                case 11:
                    ((p2.z_2) p0).getClass();
                    return Unit.INSTANCE;
                case 12:
                    ((p2.z_2) p0).getClass();
                    return Unit.INSTANCE;
                case 13:
                    ((f2.f1_2) p0).getClass();
                    return Unit.INSTANCE;
                case 14:
                    ((String) p0).getClass();
                    return Unit.INSTANCE;
                case 15:
                    TrialStore trialStore = (TrialStore) p0;
                    trialStore.getClass();
                    // Runs QueueTaskAction(store, 3) inside withLock and casts whatever withLock
                    // returns to TrialView; ids 15 and 16 behave the same.
                    return (TrialView) trialStore.withLock(new QueueTaskAction(trialStore, 3));
                case 16:
                    TrialStore trialStore2 = (TrialStore) p0;
                    trialStore2.getClass();
                    return (TrialView) trialStore2.withLock(new QueueTaskAction(trialStore2, 3));
                case 17:
                    String str5 = (String) p0;
                    str5.getClass();
                    // Writes the string at info level under a fixed tag.
                    Log.i("ExampleAppVocabularyQA", str5);
                    return Unit.INSTANCE;
                case 18:
                    WordCollocation wordCollocation2 = (WordCollocation) p0;
                    wordCollocation2.getClass();
                    // Unlike id 5, chinese gets no empty-string substitute, and a newline plus two
                    // spaces separates the two parts.
                    return AppUtils.concatFour("· ", wordCollocation2.english, "\n  ", wordCollocation2.chinese);
                case 19:
                    ((h2.i0_2) p0).a();
                    return Unit.INSTANCE;
                case 20:
                    f2.f1_2 panelState2 = (f2.f1_2) p0;
                    // Only the cast happens, so a null argument is accepted and Unit is returned.
                    return Unit.INSTANCE;
                case 21:
                    ((Long) p0).getClass();
                    return Unit.INSTANCE;
                case 22:
                    c1.l_2 composeUiNode = (c1.l_2) p0;
                    int i = q.l_2.a;
                    s0.g2_2 contextKey = i2.k0_2.b;
                    composeUiNode.getClass();
                    // All three values are looked up through s0.p_2.w on the same node, each under
                    // its own key.
                    Context context = (Context) s0.p_2.w(composeUiNode, contextKey);
                    e3.c_2 layoutAnchor = (e3.c_2) s0.p_2.w(composeUiNode, i2.n1_2.h);
                    q.j1_2 playbackConfig = (q.j1_2) s0.p_2.w(composeUiNode, q.k1_2.a);
                    // Without a playback config the branch returns null instead of a q.k_2.
                    if (playbackConfig == null) {
                        return null;
                    }
                    return new q.k_2(context, layoutAnchor, playbackConfig.a, playbackConfig.b);
                case 23:
                    p2.z_2 navHost5 = (p2.z_2) p0;
                    p2.i_2 navTarget = p2.i_2.c;
                    a7.d_2[] navRouteArr = p2.x_2.a;
                    a7.d_2 navRoute = p2.x_2.a[1];
                    // The only call with an effect is navHost5.a with p2.v_2.c and p2.i_2.c.
                    navHost5.a(p2.v_2.c, navTarget);
                    return Unit.INSTANCE;
                case 24:
                    // Wraps the boxed int in a new q.u1_2.
                    return new q.u1_2(((Integer) p0).intValue());
                case 25:
                    p2.z_2 navHost6 = (p2.z_2) p0;
                    float f = q0.b_2.a;
                    return Unit.INSTANCE;
                case 26:
                    ((h2.e2_2) p0).getClass();
                    // Ids 26 and 27 never return normally: a null argument throws
                    // NullPointerException, and any other argument throws ClassCastException.
                    throw new ClassCastException();
                case 27:
                    ((h2.e2_2) p0).getClass();
                    throw new ClassCastException();
                case 28:
                    WindowRef windowRef = (WindowRef) p0;
                    windowRef.getClass();
                    // Returns the same object it received, after the null check.
                    return windowRef;
                default:
                    JSONObject jSONObject = (JSONObject) p0;
                    jSONObject.getClass();
                    // Keeps only the ten space-separated keys from the input. "words" is not among
                    // them and is added back below in transformed form.
                    JSONObject jSONObjectPickKeys = CourseDataKt.pickKeys("id title position course_unit_id unit_key unit_title unit_position lesson_title lesson_position updated_at", jSONObject);
                    // getJSONArray throws JSONException when "words" is missing or is not an
                    // array; the catch passes that exception through unchanged.
                    JSONArray jSONArrayJ = jSONObject.getJSONArray("words");
                    jSONArrayJ.getClass();
                    // Each array element goes through ItemTransformer(1) via mapJsonArray, and the
                    // result replaces "words" in the picked object.
                    jSONObjectPickKeys.put("words", CourseDataKt.mapJsonArray(jSONArrayJ, new ItemTransformer(1)));
                    return jSONObjectPickKeys;
            }
        } catch (Throwable e) {
            // rethrowFatal always throws; its return type only lets this line be written as a
            // throw, so the compiler treats the catch as ending here.
            throw rethrowFatal(e);
        }
    }
}

/*
 * Holds the inputs of several composable bodies in one class. kind picks the body f() runs, and
 * first, second, third and the boolean flag carry that body's data, with types that depend on
 * kind. Kinds 0, 2, 3, 5 and 7 first ask composer.V using bit 0 of changed and whether (changed &
 * 3) != 2, and call composer.Y() instead of drawing when it returns false. Kinds 1, 4, 6 and the
 * default ignore changed and hand everything to another screen function. Click and change
 * callbacks come from composer.S() and are rebuilt only when an input changes or the slot holds
 * s0.j_2.a.
 */
package app.practice;

import app.learning2.CachedSentence;
import app.learning2.LoginAgreementDocument;
import app.learning2.StudentAssessmentArrangement;
import app.tasks.DispatchLambda;
import app.ui2.StateUpdater;
import java.util.Iterator;
import java.util.List;

// Composable lambda bodies grouped by kind; kind 3 renders the agreement consent form.
public final class ContentLambda implements t6.p_2 {
    /**
     * The typed constructors fix this to 0, 2, 3, 5 or 7; the two generic ones take it from the
     * caller, and any value outside 0 to 7 falls into the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Kind 3 constructor: the documents to list, the busy flag, the holder given to each
     * document's click action, and the holder bound to the checkbox.
     */
    public ContentLambda(List documents, boolean busy, s0.u0_2 openedDocument, s0.u0_2 agreed) {
        kind = 3;
        first = documents;
        flag = busy;
        second = openedDocument;
        third = agreed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    StudentAssessmentArrangement arrangement = (StudentAssessmentArrangement) first;
                    CachedSentence sentence = (CachedSentence) second;
                    t6.a_2 onClick = (t6.a_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    // The body draws only when composer.V returns true; otherwise composer.Y() is
                    // called and nothing is emitted on this pass.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        i1.o_2 modifier = v.b_2.A(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F, 5, 1);
                        p0.x_2 colors = p0.m_2.j(p1.y_2.d(4294113023L), composer, 6);
                        // The card body is an ArrangementCardContent built from arrangement,
                        // sentence, onClick and flag, wrapped by c1.n_2.d under a fixed key.
                        p0.m_2.c(modifier, b0.e_2.a(12), colors, null,
                                c1.n_2.d(1629071553, new ArrangementCardContent(arrangement, sentence, onClick, flag), composer),
                                composer, 196614, 24);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 1:
                {
                    Complete item = (Complete) first;
                    CompletionContext options = (CompletionContext) second;
                    t6.l_2 onResult = (t6.l_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    // Kind 1 ignores changedObj, computes its flags with s0.p_2.C(1), and passes
                    // flag to showLoginFlow as its boolean argument.
                    int updated = s0.p_2.C(1);
                    CourseDetailScreenKt.showLoginFlow(item, options, flag, onResult, composer, updated);
                    break;
                }
            case 2:
                {
                    t6.a_2 onConfirm = (t6.a_2) third;
                    s0.f2_2 accepted = (s0.u0_2) first;
                    s0.u0_2 dialogVisible = (s0.u0_2) second;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The confirm button is enabled only when accepted holds true and flag is
                        // false; for example, accepted true with flag true gives false.
                        boolean enabled = (Boolean) accepted.getValue() && !flag;
                        boolean callbackChanged = composer.h(onConfirm);
                        Object remembered = composer.S();
                        // A new ClickLambda over onConfirm and dialogVisible, with 4, is built
                        // when composer.h reports that onConfirm changed or composer.S() returns
                        // s0.j_2.a; otherwise the stored one is reused.
                        if (callbackChanged || remembered == s0.j_2.a) {
                            remembered = new ClickLambda(onConfirm, dialogVisible, 4);
                            composer.o0(remembered);
                        }
                        p0.m_2.b((t6.a_2) remembered, null, enabled, null, null, null, null, null,
                                ReportUtils.confirmButtonContent, composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 3:
                {
                    Iterable documents = (List) first;
                    s0.u0_2 openedDocument = (s0.u0_2) second;
                    s0.u0_2 agreed = (s0.u0_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        i1.l_2 companion = i1.l_2.b;
                        // The column modifier passes 420 to v.w1_2.f, then wraps the result with
                        // q.o_2.q using q.o_2.p(composer) and true.
                        i1.o_2 columnModifier = q.o_2.q(v.w1_2.f(companion, 0.0F, 420, 1), q.o_2.p(composer), true);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        // The key, locals and modifier are read before composer.h0(), then written
                        // in a fixed order through s0.p_2.B into the h2.f_2 slots; the row below
                        // repeats the same sequence.
                        int columnKey = Long.hashCode(composer.T);
                        c1.l_2 columnLocals = composer.n();
                        i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                        h2.e_2 columnFactory = h2.f_2.b;
                        composer.h0();
                        // When composer.S is true, the node is created from columnFactory through
                        // composer.m; otherwise composer.r0() is called instead.
                        if (composer.S) {
                            composer.m(columnFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(columnLocals, composer, h2.f_2.e);
                        s0.p_2.B(columnKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(columnMaterialized, composer, h2.f_2.d);
                        // Fixed heading text shown above the document list.
                        p0.r3_2.b("\u9996\u6b21\u4f7f\u7528\u6216\u534f\u8bae\u66f4\u65b0\uff0c\u8bf7\u5148\u9605\u8bfb\u4ee5\u4e0b\u6587\u4ef6\u3002",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // This composer.e0 call and the composer.r(false) after the loop bracket
                        // the loop.
                        composer.e0(-593760945);
                        Iterator iterator = documents.iterator();
                        boolean busy;
                        s0.c_2 empty;
                        // busy and empty are assigned on every pass, including the final one that
                        // breaks, so both hold values for the row after the loop even when
                        // documents is empty.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            busy = flag;
                            empty = s0.j_2.a;
                            if (!hasNext) {
                                break;
                            }
                            LoginAgreementDocument document = (LoginAgreementDocument) iterator.next();
                            // Each document button is enabled only while busy is false.
                            boolean enabled = !busy;
                            float horizontal = 0;
                            float vertical = 4;
                            v.n1_2 padding = new v.n1_2(horizontal, vertical, horizontal, vertical);
                            // The click action is rebuilt when openedDocument or document has
                            // changed; the non-short-circuit | makes both composer.h calls run.
                            boolean invalid = composer.h(openedDocument) | composer.h(document);
                            Object remembered = composer.S();
                            if (invalid || remembered == empty) {
                                // An ItemClickAction with 2 ties this document to openedDocument.
                                remembered = new ItemClickAction(2, document, openedDocument);
                                composer.o0(remembered);
                            }
                            // Each document becomes a button with 0 horizontal and 4 vertical
                            // padding, labelled by a DispatchLambda with 18 over the document.
                            p0.m_2.h((t6.a_2) remembered, null, enabled, null, null, padding,
                                    c1.n_2.d(1902764392, new DispatchLambda(18, document), composer), composer, 817889280, 378);
                        }
                        composer.r(false);
                        i1.f_2 centerVertically = i1.b_2.n;
                        // The row below holds the checkbox and its text, aligned by i1.b_2.n.
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        c1.l_2 rowLocals = composer.n();
                        i1.o_2 rowMaterialized = i1.a_2.c(companion, composer);
                        h2.e_2 rowFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(rowFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                        s0.p_2.B(rowLocals, composer, h2.f_2.e);
                        s0.p_2.B(rowKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(rowMaterialized, composer, h2.f_2.d);
                        // The checkbox shows agreed's current value and is disabled while busy;
                        // its change callback is a StateUpdater with 23 over agreed, rebuilt only
                        // when agreed changes or the slot is empty.
                        boolean checked = (Boolean) agreed.getValue();
                        boolean agreedChanged = composer.h(agreed);
                        Object onCheckedChange = composer.S();
                        if (agreedChanged || onCheckedChange == empty) {
                            onCheckedChange = new StateUpdater(agreed, 23);
                            composer.o0(onCheckedChange);
                        }
                        p0.i0_2.a(checked, (t6.l_2) onCheckedChange, null, !busy, null, composer, 0, 52);
                        // Fixed consent text, sized by d5.g_2.I(13).
                        p0.r3_2.b("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u5f53\u524d\u7248\u672c\u3002",
                                null, 0L, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                        // The two composer.r(true) calls end the row and then the column, one for
                        // each composer.h0() sequence above.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 4:
                {
                    String title = (String) first;
                    t6.q_2 content = (t6.q_2) second;
                    t6.a_2 onClick = (t6.a_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    // Like kind 1, kind 4 discards changedObj and passes s0.p_2.C(1) to
                    // SectionViews.Section along with flag, title, content and onClick.
                    int updated = s0.p_2.C(1);
                    SectionViews.Section(flag, title, content, onClick, composer, updated);
                    break;
                }
            case 5:
                {
                    StudentAssessmentArrangement record = (StudentAssessmentArrangement) first;
                    t6.a_2 onOpen = (t6.a_2) third;
                    t6.a_2 onStart = (t6.a_2) second;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        String reportId = record.resultAttemptId;
                        boolean busy = flag;
                        // When resultAttemptId is set, only the open button shows. When it is
                        // missing, the start button shows only if canStart is true and status
                        // equals "published". For example, a null id with canStart true and status
                        // "draft" draws no button, and only an empty group is opened and closed.
                        if (reportId != null) {
                            // Each branch calls composer.e0 with its own key before the shared
                            // composer.r(false).
                            composer.e0(-1193064406);
                            p0.m_2.h(onOpen, null, !busy, null, null, null, ReportUtils.linkedButtonContent, composer, 805306368, 506);
                            composer.r(false);
                        } else {
                            if (record.canStart && record.status.equals("published")) {
                                composer.e0(-1193059765);
                                p0.m_2.h(onStart, null, !busy, null, null, null, ReportUtils.publishedButtonContent, composer, 805306368, 506);
                            } else {
                                composer.e0(1374937148);
                            }
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 6:
                {
                    String label = (String) first;
                    NavTab style = (NavTab) second;
                    c1.h_2 content = (c1.h_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    // Kind 6 passes s0.p_2.C(3073) rather than 1 to CourseTabs.NavTabBar, along
                    // with label, style, flag and content.
                    int updated = s0.p_2.C(3073);
                    CourseTabs.NavTabBar(label, style, flag, content, composer, updated);
                    break;
                }
            case 7:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The card body is a TeacherDetailContent that receives the sentence,
                        // marker, callback and flag, in that order.
                        p0.m_2.c(v.w1_2.c(i1.l_2.b, 1.0F), null, null, null,
                                c1.n_2.d(-1610972249, new TeacherDetailContent((CachedSentence) first, (app.learning2.CacheMarker) second,
                                        (functions.Callback) third, flag), composer),
                                composer, 196614, 30);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            // Covers every kind above 7; first must be a modifier and second insets.
            default:
                {
                    i1.o_2 modifier = (i1.o_2) first;
                    v.e2_2 insets = (v.e2_2) second;
                    c1.h_2 content = (c1.h_2) third;
                    s0.e0_2 composer = (s0.e0_2) composerObj;
                    // Like kind 6, this passes s0.p_2.C(3073), handing flag, modifier, insets and
                    // content to ScreenViews.ScreenContainer.
                    int updated = s0.p_2.C(3073);
                    ScreenViews.ScreenContainer(flag, modifier, insets, content, composer, updated);
                    break;
                }
        }
        return e6.l_2.a;
    }

    /**
     * Generic constructor that takes kind from the caller; third must have the type that kind's
     * branch casts it to, and changed is not stored.
     */
    public ContentLambda(Object first, Object second, boolean flag, e6.b_2 third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 0 constructor for the arrangement card; busy goes into flag.
     */
    public ContentLambda(StudentAssessmentArrangement arrangement, CachedSentence sentence, t6.a_2 onClick, boolean busy) {
        kind = 0;
        first = arrangement;
        second = sentence;
        third = onClick;
        flag = busy;
    }

    /**
     * Kind 7: the word card's lesson sentence in a card; onPlay plays its audio while ready is true.
     */
    public ContentLambda(CachedSentence sentence, app.learning2.CacheMarker marker, functions.Callback onPlay, boolean ready) {
        kind = 7;
        first = sentence;
        second = marker;
        third = onPlay;
        flag = ready;
    }

    /**
     * Kind 5 constructor: onStart goes into second and onOpen into third, matching the casts in
     * f().
     */
    public ContentLambda(StudentAssessmentArrangement record, t6.a_2 onOpen, boolean busy, t6.a_2 onStart) {
        kind = 5;
        first = record;
        third = onOpen;
        flag = busy;
        second = onStart;
    }

    /**
     * Generic constructor with flag first; it fills the same fields in the same way as the other
     * generic constructor, and changed is not stored.
     */
    public ContentLambda(boolean flag, Object first, Object second, e6.b_2 third, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2 constructor for the confirm button: accepted goes to first, dialogVisible to second
     * and onConfirm to third.
     */
    public ContentLambda(boolean busy, t6.a_2 onConfirm, s0.u0_2 accepted, s0.u0_2 dialogVisible) {
        kind = 2;
        flag = busy;
        third = onConfirm;
        first = accepted;
        second = dialogVisible;
    }
}

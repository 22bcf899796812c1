/*
 * Renders an instructions screen from the values captured in the constructor, driven by a composer
 * and an int flags value. A root column holds four parts: a header row (a fixed title, a weighted
 * spacer and a return button wired to onAction), a divider, a scrollable body and a footer. The
 * body stacks an intro, a bordered card, two numbered sections whose titles switch on isExam, and
 * a closing notice. Every container opens with the same node sequence and is later matched by a
 * composer.r(true) call, so opens and closes must stay in nesting order.
 */
package app.practice;

/**
 * Immutable bundle of what f reads: long values passed where colours go, display strings, two
 * flags and two content callbacks; f never writes to any of them.
 */
public final class ExamInstructionsContent implements t6.p_2 {
    public final long divider;
    public final long footerBackground;
    /**
     * Invoked once inside the footer column with v.x_2.a and flags 6, so it supplies all of the
     * footer's content.
     */
    public final c1.h_2 label;
    public final long onColor;
    /**
     * Handed to the header button call as its first argument, next to content built from
     * ExamReturnContent.
     */
    public final t6.a_2 onAction;
    public final long accent;
    public final long border;
    /**
     * Picks which of two fixed notice strings closes the body, shown in mutedColor at size 11.
     */
    public final boolean showAudioNotice;
    public final long mutedColor;
    public final String subtitle;
    public final String headline;
    public final String cardTitle;
    /**
     * Switches the titles of both sections and is also forwarded to ExamScheduleScreen for the
     * card.
     */
    public final boolean isExam;
    public final String cardDetail;
    public final String instructions;
    /**
     * May be null; when set, it is invoked with flags 0 in place of rulesText in section 02.
     */
    public final t6.p_2 scheduleBlock;
    /**
     * Shown only when scheduleBlock is null, in mutedColor at size 14 with line height 23.
     */
    public final String rulesText;

    public ExamInstructionsContent(long divider, long footerBackground, c1.h_2 label, long onColor, t6.a_2 onAction,
            long accent, long border, boolean showAudioNotice, long mutedColor, String subtitle, String headline,
            String cardTitle, boolean isExam, String cardDetail, String instructions, t6.p_2 scheduleBlock,
            String rulesText) {
        this.divider = divider;
        this.footerBackground = footerBackground;
        this.label = label;
        this.onColor = onColor;
        this.onAction = onAction;
        this.accent = accent;
        this.border = border;
        this.showAudioNotice = showAudioNotice;
        this.mutedColor = mutedColor;
        this.subtitle = subtitle;
        this.headline = headline;
        this.cardTitle = cardTitle;
        this.isExam = isExam;
        this.cardDetail = cardDetail;
        this.instructions = instructions;
        this.scheduleBlock = scheduleBlock;
        this.rulesText = rulesText;
    }

    /**
     * Casts the two generic arguments to the composer and int flags; both branches return
     * e6.l_2.a.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        // The layout is emitted only when composer.V accepts bit 0 of changed together with the
        // test that the low two bits are not 2; otherwise only composer.Y runs.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // Root column
            i1.o_2 rootModifier = v.b_2.H(v.w1_2.c, v.b_2.d);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 rootColumn = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 48);
            // The key is read from composer.T just before each container opens, so every block
            // computes its own value rather than reusing this one.
            int rootKey = Long.hashCode(composer.T);
            c1.l_2 rootLocals = composer.n();
            i1.o_2 rootResolved = i1.a_2.c(rootModifier, composer);
            // Dereferences h2.g_2.b so that a null there throws before any node is opened.
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            // The branch on composer.S chooses between passing nodeFactory to composer.m and
            // calling composer.r0; the setters that follow run on both paths.
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            // These setters are read once and reused by every container below, which always
            // applies them in the same order: policy, locals, key, modifier.
            h2.d_2 setPolicy = h2.f_2.f;
            s0.p_2.B(rootColumn, composer, setPolicy);
            h2.d_2 setLocals = h2.f_2.e;
            s0.p_2.B(rootLocals, composer, setLocals);
            Integer boxedRootKey = rootKey;
            h2.d_2 setKey = h2.f_2.g;
            s0.p_2.B(boxedRootKey, composer, setKey);
            h2.c_2 applyKey = h2.f_2.h;
            s0.p_2.x(composer, applyKey);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(rootResolved, composer, setModifier);

            // Header row with title and return button
            float maxWidth = 640;
            // The same v.w1_2.n(0, maxWidth) then v.w1_2.c(1.0F) chain is rebuilt for the body and
            // the footer, so changing maxWidth moves all three together.
            i1.o_2 headerWidth = v.w1_2.c(v.w1_2.n(0.0F, maxWidth, 1), 1.0F);
            float smallGap = 13;
            // Applies padding of 20 and smallGap (13); smallGap is reused as the intro spacing and
            // as the footer's vertical padding.
            i1.o_2 headerModifier = v.b_2.z(headerWidth, 20, smallGap);
            i1.f_2 verticalAlignment = i1.b_2.n;
            v.s1_2 headerRow = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            c1.l_2 headerLocals = composer.n();
            i1.o_2 headerResolved = i1.a_2.c(headerModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(headerRow, composer, setPolicy);
            s0.p_2.B(headerLocals, composer, setLocals);
            // AppUtils.applyKeyAndRun takes the same key, setter and apply step that the root
            // applied inline, and receives composer twice.
            AppUtils.applyKeyAndRun(headerKey, composer, setKey, composer, applyKey);
            s0.p_2.B(headerResolved, composer, setModifier);
            long titleSize = d5.g_2.I(17);
            w2.j_2 fontWeight = w2.j_2.j;
            long onColor = this.onColor;
            // The title is a fixed string rather than a field, drawn in onColor at size 17 with
            // the shared fontWeight.
            p0.r3_2.b("\u9752\u79be\u5b66\u5802", null, onColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            // The condition tests the constant 1.0F, so w.a_2.a is not reached; if the weight
            // given to v.f1_2 is ever changed, it must stay above zero.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.b_2.i(new v.f1_2(1.0F, true), composer);
            v.n1_2 buttonPadding = v.b_2.f(0, 2);
            long accent = this.accent;
            // The button content wraps an ExamReturnContent that holds the accent colour.
            c1.h_2 buttonContent = c1.n_2.d(-1297697384, new ExamReturnContent(accent), composer);
            p0.m_2.h(onAction, null, false, null, null, buttonPadding, buttonContent, composer, 817889280, 382);
            // Matches the header row opened above; the divider that follows sits directly in the
            // root column.
            composer.r(true);

            float thickness = 1;
            long divider = this.divider;
            // A divider of thickness 1 in the divider colour; the same call appears again above
            // the footer.
            p0.m_2.f(null, thickness, divider, composer, 432, 1);

            // Scrollable body column
            i1.o_2 bodyModifier = q.o_2.q(v.x_2.a(v.w1_2.c(v.w1_2.n(0.0F, maxWidth, 1), 1.0F)), q.o_2.p(composer),
                    true);
            // sidePadding (22) is shared with the footer, while the vertical value 27 applies only
            // to the body.
            float sidePadding = 22;
            i1.o_2 bodyPadded = v.b_2.z(bodyModifier, sidePadding, 27);
            // The body's children are spaced 25 apart, in this order: intro, card, section 01,
            // section 02 and the notice text.
            v.f_2 bodySpacing = v.h_2.g(25);
            i1.e_2 startAlignment = i1.b_2.p;
            v.w_2 bodyColumn = v.u_2.a(bodySpacing, startAlignment, composer, 6);
            int bodyKey = Long.hashCode(composer.T);
            c1.l_2 bodyLocals = composer.n();
            i1.o_2 bodyResolved = i1.a_2.c(bodyPadded, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(bodyColumn, composer, setPolicy);
            s0.p_2.B(bodyLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(bodyKey, composer, setKey, composer, applyKey);
            s0.p_2.B(bodyResolved, composer, setModifier);

            // Intro with subtitle, headline and accent stripe
            v.w_2 introColumn = v.u_2.a(v.h_2.g(smallGap), startAlignment, composer, 6);
            int introKey = Long.hashCode(composer.T);
            c1.l_2 introLocals = composer.n();
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 introResolved = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(introColumn, composer, setPolicy);
            s0.p_2.B(introLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(introKey, composer, setKey, composer, applyKey);
            s0.p_2.B(introResolved, composer, setModifier);
            // The subtitle is drawn in the accent colour at size 13, while the headline below uses
            // onColor.
            long subtitleSize = d5.g_2.I(13);
            p0.r3_2.b(subtitle, null, accent, subtitleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262058);
            // Semantics block is remembered across recompositions
            Object semantics = composer.S();
            // Creation happens only when the slot holds s0.j_2.a; on later passes the stored
            // n0.x0_2 is returned and cast to t6.l_2 for the headline modifier.
            if (semantics == s0.j_2.a) {
                semantics = new n0.x0_2(28);
                composer.o0(semantics);
            }
            i1.o_2 headlineModifier = p2.p_2.b(modifier, false, (t6.l_2) semantics);
            long headlineSize = d5.g_2.I(30);
            long headlineLineHeight = d5.g_2.I(40);
            // The headline uses size 30 with line height 40, the only text here that is given a
            // modifier.
            p0.r3_2.b(this.headline, headlineModifier, onColor, headlineSize, fontWeight, 0L, null, headlineLineHeight, 0,
                    false, 0, 0, null, composer, 1597824, 48, 260008);
            // The stripe is sized by 54 and 2 and filled with the divider colour in shape
            // p1.y_2.b, a shape the footer background reuses.
            i1.o_2 stripeModifier = v.w1_2.e(v.w1_2.m(modifier, 54), 2);
            p1.h0_2 shape = p1.y_2.b;
            v.b_2.i(q.o_2.f(stripeModifier, divider, shape), composer);
            composer.r(true);

            // The card shape comes from b0.e_2.a(10) and has a border of thickness 1 in the border
            // colour; ExamScheduleScreen fills the card using cardTitle, isExam, divider,
            // mutedColor, accent, cardDetail and onColor.
            b0.d_2 cardShape = b0.e_2.a(10);
            long cardColor = p1.s_2.c;
            long border = this.border;
            boolean isExam = this.isExam;
            long mutedColor = this.mutedColor;
            p0.g3_2.a(null, cardShape, cardColor, 0L, 0.0F, 0.0F, q.o_2.a(thickness, border),
                    c1.n_2.d(-43938584, new ExamScheduleScreen(this.cardTitle, isExam, divider, mutedColor, accent,
                            this.cardDetail, onColor), composer), composer, 14156160, 57);

            // Section 01
            float rowGap = 12;
            // Section 01 nests a row (number and title, gap 12) inside a column (gap 12); the row
            // closes at the first r(true), and the column closes after the instructions text.
            v.w_2 firstColumn = v.u_2.a(v.h_2.g(rowGap), startAlignment, composer, 6);
            int firstColumnKey = Long.hashCode(composer.T);
            c1.l_2 firstColumnLocals = composer.n();
            i1.o_2 firstColumnResolved = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(firstColumn, composer, setPolicy);
            s0.p_2.B(firstColumnLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(firstColumnKey, composer, setKey, composer, applyKey);
            s0.p_2.B(firstColumnResolved, composer, setModifier);
            v.s1_2 firstRow = v.r1_2.a(v.h_2.g(rowGap), verticalAlignment, composer, 54);
            int firstRowKey = Long.hashCode(composer.T);
            c1.l_2 firstRowLocals = composer.n();
            i1.o_2 firstRowResolved = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(firstRow, composer, setPolicy);
            s0.p_2.B(firstRowLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(firstRowKey, composer, setKey, composer, applyKey);
            s0.p_2.B(firstRowResolved, composer, setModifier);
            p0.r3_2.b("01", null, accent, d5.g_2.I(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830,
                    0, 262058);
            // The title is picked from two fixed strings by isExam; section 02 makes the same kind
            // of choice on the same flag.
            String firstTitle = isExam ? "\u8003\u8bd5\u987b\u77e5" : "\u672c\u7ec4\u4f5c\u7b54\u987b\u77e5";
            p0.r3_2.b(firstTitle, null, onColor, d5.g_2.I(19), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262058);
            composer.r(true);
            // A rule in the border colour separates the heading row from the body text.
            p0.m_2.f(null, 0.0F, border, composer, 384, 3);
            long instructionsSize = d5.g_2.I(16);
            long instructionsLineHeight = d5.g_2.I(27);
            // The instructions are drawn at size 16 with line height 27 and a null weight, unlike
            // the bold headings.
            p0.r3_2.b(instructions, null, onColor, instructionsSize, null, 0L, null, instructionsLineHeight, 0, false, 0,
                    0, null, composer, 24960, 48, 260074);
            composer.r(true);

            // Section 02
            v.w_2 secondColumn = v.u_2.a(v.h_2.g(rowGap), startAlignment, composer, 6);
            int secondColumnKey = Long.hashCode(composer.T);
            c1.l_2 secondColumnLocals = composer.n();
            i1.o_2 secondColumnResolved = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(secondColumn, composer, setPolicy);
            s0.p_2.B(secondColumnLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(secondColumnKey, composer, setKey, composer, applyKey);
            s0.p_2.B(secondColumnResolved, composer, setModifier);
            v.s1_2 secondRow = v.r1_2.a(v.h_2.g(rowGap), verticalAlignment, composer, 54);
            int secondRowKey = Long.hashCode(composer.T);
            c1.l_2 secondRowLocals = composer.n();
            i1.o_2 secondRowResolved = i1.a_2.c(modifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(secondRow, composer, setPolicy);
            s0.p_2.B(secondRowLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(secondRowKey, composer, setKey, composer, applyKey);
            s0.p_2.B(secondRowResolved, composer, setModifier);
            p0.r3_2.b("02", null, accent, d5.g_2.I(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830,
                    0, 262058);
            p0.r3_2.b(isExam ? "\u8003\u8bd5\u4e0e\u79bb\u573a\u89c4\u5219" : "\u65f6\u95f4\u4e0e\u79bb\u573a\u89c4\u5219",
                    null, onColor, d5.g_2.I(19), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            composer.r(true);
            p0.m_2.f(null, 0.0F, border, composer, 384, 3);
            t6.p_2 scheduleBlock = this.scheduleBlock;
            // Exactly one branch runs. Each calls composer.e0 with its own constant and ends with
            // composer.r(false), so the two constants must stay distinct.
            if (scheduleBlock != null) {
                composer.e0(-1157543068);
                scheduleBlock.f(composer, 0);
                composer.r(false);
            } else {
                composer.e0(-1157541706);
                long rulesSize = d5.g_2.I(14);
                long rulesLineHeight = d5.g_2.I(23);
                p0.r3_2.b(rulesText, null, mutedColor, rulesSize, null, 0L, null, rulesLineHeight, 0, false, 0, 0, null,
                        composer, 24960, 48, 260074);
                composer.r(false);
            }
            composer.r(true);
            // The notice sits inside the body after section 02, drawn at size 11 with line height
            // 16 in mutedColor.
            p0.r3_2.b(showAudioNotice
                    ? "\u672c\u64ad\u62a5\u4e3a\u9752\u79be\u5b66\u5802\u63d0\u4f9b\u7684 AI \u751f\u6210\u8bed\u97f3"
                    : "\u5f53\u524d\u8003\u524d\u8bf4\u660e\u4ee5\u5c4f\u5e55\u6587\u5b57\u4e3a\u51c6", null, mutedColor,
                    d5.g_2.I(11), null, 0L, null, d5.g_2.I(16), 0, false, 0, 0, null, composer, 24960, 48, 260074);
            composer.r(true);

            // Footer
            p0.m_2.f(null, thickness, divider, composer, 432, 1);
            // The footer gets the same capped width, a footerBackground fill using the stripe's
            // shape, and padding of sidePadding by smallGap.
            i1.o_2 footerModifier = v.b_2.z(q.o_2.f(v.w1_2.c(v.w1_2.n(0.0F, maxWidth, 1), 1.0F), footerBackground,
                    shape), sidePadding, smallGap);
            v.w_2 footerColumn = v.u_2.a(v.h_2.g(7), horizontalAlignment, composer, 54);
            int footerKey = Long.hashCode(composer.T);
            c1.l_2 footerLocals = composer.n();
            i1.o_2 footerResolved = i1.a_2.c(footerModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(footerColumn, composer, setPolicy);
            s0.p_2.B(footerLocals, composer, setLocals);
            AppUtils.applyKeyAndRun(footerKey, composer, setKey, composer, applyKey);
            s0.p_2.B(footerResolved, composer, setModifier);
            Integer footerFlags = 6;
            label.e(v.x_2.a, composer, footerFlags);
            // The first call closes the footer column and the second closes the root column;
            // dropping either one breaks the nesting.
            composer.r(true);
            composer.r(true);
        } else {
            // The skip path calls only composer.Y and emits no nodes.
            composer.Y();
        }
        return e6.l_2.a;
    }
}

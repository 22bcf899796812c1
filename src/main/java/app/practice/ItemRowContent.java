/*
 * Renders one list row for four kinds of item, chosen by variant. Variant 0 shows an agreement
 * document with its type label and version, variant 1 an agreement document with its version and
 * accepted time, variant 2 a cached word, and any other value a cached chapter. Every call reads
 * the row index from obj2 and takes that element of $items. It builds a click task that is stored
 * through composer.o0 and reused from composer.S unless the h or j check on its inputs is true or
 * the slot holds s0.j_2.a. Each task receives $selectedState, so a row click can act on the
 * selection shared by all rows.
 */
package app.practice;

import java.util.List;

import app.learning2.AgreementDocumentSummary;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.WordExample;

public final class ItemRowContent implements t6.r_2 {
    public final int variant;
    /**
     * Must hold the element type of the chosen variant: AgreementDocumentSummary, CachedWord or
     * CachedChapter. A mismatch fails on the cast.
     */
    public final List $items;
    /**
     * Shared with every row's click task. In the chapter variant it must hold a String chapter id,
     * because it is compared with chapterId.
     */
    public final s0.u0_2 $selectedState;

    public ItemRowContent(List list, s0.u0_2 mutableState, int i) {
        this.variant = i;
        this.$items = list;
        this.$selectedState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                x.c_2 itemScope = (x.c_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                s0.e0_2 composer = (s0.e0_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // When the caller left them clear, bits 0x06 are filled from composer.h(itemScope)
                // and bits 0x30 from composer.f(index). (flags & 147) != 146 is false only when
                // bits 0x80, 0x10 and 0x02 are set and 0x01 is clear.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.h(itemScope) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer.f(intValue2) ? 32 : 16;
                }
                if (composer.V(intValue3 & 1, (intValue3 & 147) != 146)) {
                    // List.get throws if the index passed in obj2 is outside $items.
                    AgreementDocumentSummary doc = (AgreementDocumentSummary) this.$items.get(intValue2);
                    // The key given to e0 is matched by an r(false) call before the branch
                    // returns; each variant uses its own constant.
                    composer.e0(-1532174052);
                    String str = doc.getTitle();
                    // The subtitle joins the type label, a fixed version label with the version,
                    // and a fixed trailing label, separated by " · ".
                    String str2 = doc.getTypeLabel() + " · 版本 " + doc.getVersion() + " · 查看全文";
                    s0.u0_2 mutableState = this.$selectedState;
                    // The non-short-circuit | makes both h calls run on every pass, even when the
                    // first one is true.
                    boolean h = composer.h(mutableState) | composer.h(doc);
                    Object S = composer.S();
                    if (h || S == s0.j_2.a) {
                        // The last SetValueTask argument, 0 here and 1 in variant 1, is the only
                        // difference between the two agreement click tasks.
                        S = new SetValueTask(doc, mutableState, 0);
                        composer.o0(S);
                    }
                    t6.a_2 callback = (t6.a_2) S;
                    AssessmentHelper.showConfirmDialog(str, str2, callback, composer, 0, 0);
                    composer.r(false);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            case 1:
                x.c_2 itemScope2 = (x.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                s0.e0_2 composer2 = (s0.e0_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer2.h(itemScope2) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer2.f(intValue5) ? 32 : 16;
                }
                if (composer2.V(intValue6 & 1, (intValue6 & 147) != 146)) {
                    AgreementDocumentSummary doc2 = (AgreementDocumentSummary) this.$items.get(intValue5);
                    composer2.e0(1112384530);
                    String str3 = doc2.getTitle();
                    String str4 = doc2.getVersion();
                    String str5 = doc2.getAcceptedAt();
                    // A present acceptedAt is passed through c7.l_2.a1 with 10; a null one is
                    // replaced by a fixed label in the same slot.
                    String m = AppUtils.concatFive("版本 ", str4, " · ", str5 != null ? c7.l_2.a1(str5, 10) : "已确认", " · 查看全文");
                    s0.u0_2 mutableState2 = this.$selectedState;
                    boolean h2 = composer2.h(mutableState2) | composer2.h(doc2);
                    Object S2 = composer2.S();
                    if (h2 || S2 == s0.j_2.a) {
                        S2 = new SetValueTask(doc2, mutableState2, 1);
                        composer2.o0(S2);
                    }
                    t6.a_2 callback2 = (t6.a_2) S2;
                    AssessmentHelper.showConfirmDialog(str3, m, callback2, composer2, 0, 0);
                    composer2.r(false);
                } else {
                    composer2.Y();
                }
                return e6.l_2.a;
            case 2:
                x.c_2 itemScope3 = (x.c_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                s0.e0_2 composer3 = (s0.e0_2) obj3;
                int intValue9 = ((Number) obj4).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer3.h(itemScope3) ? 4 : 2;
                }
                if ((intValue9 & 48) == 0) {
                    intValue9 |= composer3.f(intValue8) ? 32 : 16;
                }
                if (composer3.V(intValue9 & 1, (intValue9 & 147) != 146)) {
                    CachedWord word = (CachedWord) this.$items.get(intValue8);
                    composer3.e0(-1255196139);
                    s0.u0_2 mutableState3 = this.$selectedState;
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 a = v.w1_2.c(companion, 1.0f);
                    // Only composer.j(word) decides whether the ConnectionReaderTask is rebuilt;
                    // the state is not part of that check.
                    boolean j = composer3.j(word);
                    Object S3 = composer3.S();
                    if (j || S3 == s0.j_2.a) {
                        S3 = new ConnectionReaderTask(1, word, mutableState3);
                        composer3.o0(S3);
                    }
                    // f = 4 is used twice: as an argument to v.b_2.z around the clickable wrapper,
                    // and as the offset given to v.b_2.C for the pronunciation line.
                    float f = 4;
                    i1.o_2 m2 = v.b_2.z(q.o_2.j(a, false, null, null, (kotlin.jvm.functions.Function0) S3, 15), f, 10);
                    v.w_2 e = v.u_2.a(v.h_2.c, i1.b_2.p, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    c1.l_2 n = composer3.n();
                    i1.o_2 c = i1.a_2.c(m2, composer3);
                    h2.e_2 companion2 = h2.f_2.b;
                    // h0, then m(companion2) or r0 depending on composer3.S, then five s0.p_2
                    // calls keyed by h2.f_2 entries. This opens a block that the single r(true)
                    // after the example text matches.
                    composer3.h0();
                    if (composer3.S) {
                        composer3.m(companion2);
                    } else {
                        composer3.r0();
                    }
                    s0.p_2.B(e, composer3, h2.f_2.f);
                    s0.p_2.B(n, composer3, h2.f_2.e);
                    s0.p_2.B(hashCode, composer3, h2.f_2.g);
                    s0.p_2.x(composer3, h2.f_2.h);
                    s0.p_2.B(c, composer3, h2.f_2.d);
                    p0.r3_2.b(word.lexeme, null, 0L, d5.g_2.I(21), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262062);
                    String pronunciationLine = ReportUtils.pronunciationLine(word.ipaUk, word.ipaUs);
                    i1.o_2 o = v.b_2.C(v.w1_2.c(companion, 1.0f), 0.0f, f, 0.0f, 0.0f, 13);
                    s0.g2_2 compositionLocal = p0.k0_2.a;
                    long j2 = ((p0.j0_2) composer3.l(compositionLocal)).a;
                    LessonWidgets.HintText(pronunciationLine, o, j2, 0L, 0, composer3, 48, 24);
                    String str6 = word.usageNote;
                    // Each optional field takes one of two e0 keys depending on whether it is
                    // null. Here r(false) sits inside both arms, while for definitionZh and the
                    // first example r(false) follows the if/else.
                    if (str6 == null) {
                        composer3.e0(1388559437);
                        composer3.r(false);
                    } else {
                        composer3.e0(1388559438);
                        p0.r3_2.b(ReportUtils.formatNote(str6), v.b_2.C(companion, 0.0f, 6, 0.0f, 0.0f, 13), ((p0.j0_2) composer3.l(compositionLocal)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24624, 0, 262120);
                        composer3.r(false);
                    }
                    String str7 = word.definitionZh;
                    if (str7 == null) {
                        composer3.e0(1388730805);
                    } else {
                        composer3.e0(1388730806);
                        p0.r3_2.b(str7, v.b_2.C(companion, 0.0f, 8, 0.0f, 0.0f, 13), 0L, d5.g_2.I(16), w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597488, 0, 262060);
                    }
                    composer3.r(false);
                    // K0 of word.examples can come back null, and then no example line is shown.
                    WordExample firstExample = (WordExample) f6.m_2.K0(word.examples);
                    if (firstExample == null) {
                        composer3.e0(1388874459);
                    } else {
                        composer3.e0(1388874460);
                        p0.r3_2.b(firstExample.english, v.b_2.C(companion, 0.0f, 9, 0.0f, 0.0f, 13), ((p0.j0_2) composer3.l(compositionLocal)).s, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24624, 0, 262120);
                    }
                    composer3.r(false);
                    composer3.r(true);
                    p0.m_2.f(null, 0.0f, 0L, composer3, 0, 7);
                    composer3.r(false);
                } else {
                    composer3.Y();
                }
                return e6.l_2.a;
            default:
                x.c_2 itemScope4 = (x.c_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                s0.e0_2 composer4 = (s0.e0_2) obj3;
                int intValue11 = ((Number) obj4).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer4.h(itemScope4) ? 4 : 2;
                }
                if ((intValue11 & 48) == 0) {
                    intValue11 |= composer4.f(intValue10) ? 32 : 16;
                }
                if (composer4.V(intValue11 & 1, (intValue11 & 147) != 146)) {
                    CachedChapter chapter = (CachedChapter) this.$items.get(intValue10);
                    composer4.e0(219957540);
                    s0.u0_2 mutableState4 = this.$selectedState;
                    // a2 is true when chapterId matches the String in $selectedState under
                    // u6.j_2.a. It picks between p1.y_2.d(4293587711L) and p1.s_2.c and is also
                    // passed to WordCountHeader.
                    boolean a2 = u6.j_2.a(chapter.chapterId, (String) mutableState4.getValue());
                    // Unlike the agreement variants, the chapter goes through composer4.j rather
                    // than h in the rebuild check.
                    boolean h3 = composer4.h(mutableState4) | composer4.j(chapter);
                    Object S4 = composer4.S();
                    if (h3 || S4 == s0.j_2.a) {
                        S4 = new ValueSetter2(chapter, mutableState4, 1);
                        composer4.o0(S4);
                    }
                    t6.a_2 callback3 = (t6.a_2) S4;
                    long d = a2 ? p1.y_2.d(4293587711L) : p1.s_2.c;
                    p0.m_2.d(callback3, null, false, b0.e_2.a(10), p0.m_2.j(d, composer4, 0), p0.m_2.k(0, 62), null, c1.n_2.d(-927571440, new WordCountHeader(chapter, a2), composer4), composer4, 100663296, 198);
                    composer4.r(false);
                } else {
                    composer4.Y();
                }
                return e6.l_2.a;
        }
    }
}

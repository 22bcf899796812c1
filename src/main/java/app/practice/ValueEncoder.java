/*
 * f dispatches on kind. Kinds 0 to 4 draw one fixed composable each using the composer in the
 * first argument. Kind 6 compares two SpacedRecognitionWordState values. Most other kinds take a
 * scope first and a value second, and turn the value into one of its fields, a d5.g_2.h result, or
 * nested s2.d0_2.a encodings made with a matching second object.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;
import app.learning2.SevenLocalQueue;
import app.learning2.SpacedRecognitionWordState;

public final class ValueEncoder implements t6.p_2 {
    public final int kind;

    public ValueEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        e6.l_2 unit = e6.l_2.a;
        switch (i) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                AssessmentHelper.showPlaceholder(s0.p_2.C(1), composer);
                return unit;
            case 1:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                AssessmentHelper.BrandLogo(s0.p_2.C(1), composer2);
                return unit;
            case 2:
                s0.e0_2 composer3 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                EvaluationUtils.showStartupBanner(s0.p_2.C(1), composer3);
                return unit;
            case 3:
                s0.e0_2 composer4 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                EvaluationUtils.showFormalBadge(s0.p_2.C(1), composer4);
                return unit;
            case 4:
                s0.e0_2 composer5 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                EvaluationUtils.showDefaultTeacherAvatar(s0.p_2.C(1), composer5);
                return unit;
            case 5:
                return ((q.u1_2) obj2).a.g();
            case 6:
                // The two word states are ordered by their wordId values alone, through
                // SevenLocalQueue.compareBytes.
                return SevenLocalQueue.compareBytes(((SpacedRecognitionWordState) obj).wordId, ((SpacedRecognitionWordState) obj2).wordId);
            case 7:
                s2.g_2 annotationRange = (s2.g_2) obj2;
                // Kinds 7, 12 and 23 share a pattern: a plain field is kept as-is, and the other
                // field is encoded through s2.d0_2.a with the scope from the first argument.
                return d5.g_2.h(annotationRange.e, s2.d0_2.a(annotationRange.d, s2.d0_2.a, (f1.b_2) obj));
            case 8:
                // Kinds 8, 11, 13 and 17 to 21 return a single field of the value, and the first
                // argument goes unused.
                return ((d3.l_2) obj2).a;
            case 9:
                d3.p_2 floatPair = (d3.p_2) obj2;
                return d5.g_2.h(new Float[]{floatPair.a, floatPair.b});
            case 10:
                d3.q_2 longPair = (d3.q_2) obj2;
                f1.b_2 saveScope = (f1.b_2) obj;
                s2.c0_2 textUnitSaver = s2.d0_2.v;
                return d5.g_2.h(s2.d0_2.a(new e3.o_2(longPair.a), textUnitSaver, saveScope), s2.d0_2.a(new e3.o_2(longPair.b), textUnitSaver, saveScope));
            case 11:
                return ((w2.j_2) obj2).d;
            case 12:
                s2.m_2 linkAnnotation = (s2.m_2) obj2;
                return d5.g_2.h(linkAnnotation.a, s2.d0_2.a(linkAnnotation.b, s2.d0_2.i, (f1.b_2) obj));
            case 13:
                return ((d3.a_2) obj2).a;
            case 14:
                List list = (List) obj2;
                f1.b_2 saveScope2 = (f1.b_2) obj;
                // Each entry is encoded on its own with s2.d0_2.b. The output keeps the input's
                // order and size, so an empty list gives an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(s2.d0_2.a((s2.e_2) list.get(i2), s2.d0_2.b, saveScope2));
                }
                return arrayList;
            case 15:
                s2.o0_2 textRange = (s2.o0_2) obj2;
                // The long packs two ints, high 32 bits first and low 32 bits second. For example,
                // 0x0000000300000007 is saved as 3 and 7.
                return d5.g_2.h(new Integer[]{(int) (textRange.a >> 32), (int) (textRange.a & 0xffffffffL)});
            case 16:
                p1.k0_2 shadow = (p1.k0_2) obj2;
                f1.b_2 saveScope3 = (f1.b_2) obj;
                // Three parts are saved: a, wrapped in p1.s_2 and encoded with s2.d0_2.p; b,
                // wrapped in o1.b_2 and encoded with s2.d0_2.x; and c, unchanged.
                return d5.g_2.h(s2.d0_2.a(new p1.s_2(shadow.a), s2.d0_2.p, saveScope3), s2.d0_2.a(new o1.b_2(shadow.b), s2.d0_2.x, saveScope3), shadow.c);
            case 17:
                return ((d3.k_2) obj2).a;
            case 18:
                return ((d3.m_2) obj2).a;
            case 19:
                return ((d3.d_2) obj2).a;
            case 20:
                return ((w2.h_2) obj2).a;
            case 21:
                return ((w2.i_2) obj2).a;
            case 22:
                e3.o_2 textUnit = (e3.o_2) obj2;
                // A unit equal to the e3.o_2.c constant is saved as Boolean.FALSE. Any other unit
                // becomes e3.o_2.c of its value, paired with e3.o_2.b of it wrapped in e3.p_2 and
                // encoded with s2.d0_2.w.
                return (textUnit != null ? e3.o_2.a(textUnit.a, e3.o_2.c) : false) ? Boolean.FALSE : d5.g_2.h(e3.o_2.c(textUnit.a), s2.d0_2.a(new e3.p_2(e3.o_2.b(textUnit.a)), s2.d0_2.w, (f1.b_2) obj));
            case 23:
                s2.l_2 clickableAnnotation = (s2.l_2) obj2;
                return d5.g_2.h(clickableAnnotation.a, s2.d0_2.a(clickableAnnotation.b, s2.d0_2.i, (f1.b_2) obj));
            case 24:
                long j = ((e3.p_2) obj2).a;
                // Only two values map to numbers. A value matching 8589934592 is saved as 0, one
                // matching 4294967296 is saved as 1, and every other value is saved as
                // Boolean.FALSE.
                if (e3.p_2.a(j, 8589934592L)) {
                    return 0;
                }
                return e3.p_2.a(j, 4294967296L) ? 1 : Boolean.FALSE;
            case 25:
                o1.b_2 offset = (o1.b_2) obj2;
                // An offset equal to the 9205357640488583168 constant is saved as Boolean.FALSE.
                // Any other offset is saved as the two floats whose bits sit in its high and low
                // 32 bits.
                return (offset != null ? o1.b_2.b(offset.a, 9205357640488583168L) : false) ? Boolean.FALSE : d5.g_2.h(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))});
            case 26:
                s2.e_2 annotatedRange = (s2.e_2) obj2;
                Object item = annotatedRange.a;
                // The item's class picks one of seven kinds, checked in the order shown. Any other
                // class throws UnsupportedOperationException before anything is encoded.
                s2.i_2 annotationKind = item instanceof s2.t_2 ? s2.i_2.Paragraph : item instanceof s2.g0_2 ? s2.i_2.Span : item instanceof s2.r0_2 ? s2.i_2.VerbatimTts : item instanceof s2.q0_2 ? s2.i_2.Url : item instanceof s2.m_2 ? s2.i_2.Link : item instanceof s2.l_2 ? s2.i_2.Clickable : item instanceof s2.i0_2 ? s2.i_2.String : null;
                if (annotationKind == null) {
                    throw new UnsupportedOperationException();
                }
                f1.b_2 saveScope4 = (f1.b_2) obj;
                Object encoded;
                // Each kind has its own s2.d0_2 encoder, except String, which stores the raw a
                // field. The saved form is the kind, the encoded item, and the range's b, c and d
                // fields in that order.
                switch (annotationKind.ordinal()) {
                    case 0:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.t_2) item, s2.d0_2.g, saveScope4);
                        break;
                    case 1:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.g0_2) item, s2.d0_2.h, saveScope4);
                        break;
                    case 2:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.r0_2) item, s2.d0_2.c, saveScope4);
                        break;
                    case 3:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.q0_2) item, s2.d0_2.d, saveScope4);
                        break;
                    case 4:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.m_2) item, s2.d0_2.e, saveScope4);
                        break;
                    case 5:
                        item.getClass();
                        encoded = s2.d0_2.a((s2.l_2) item, s2.d0_2.f, saveScope4);
                        break;
                    case 6:
                        item.getClass();
                        encoded = ((s2.i0_2) item).a;
                        break;
                    default:
                        q1.d_2.c();
                        return null;
                }
                return d5.g_2.h(annotationKind, encoded, annotatedRange.b, annotatedRange.c, annotatedRange.d);
            case 27:
                // The d field is cast to a List, and each z2.a_2 in it is encoded with s2.d0_2.z,
                // keeping input order.
                List list2 = (List) ((z2.b_2) obj2).d;
                f1.b_2 saveScope5 = (f1.b_2) obj;
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    arrayList2.add(s2.d0_2.a((z2.a_2) list2.get(i3), s2.d0_2.z, saveScope5));
                }
                return arrayList2;
            case 28:
                // The value is saved as the string returned by toLanguageTag on its a field.
                return ((z2.a_2) obj2).a.toLanguageTag();
            default:
                d3.i_2 style = (d3.i_2) obj2;
                f1.b_2 saveScope6 = (f1.b_2) obj;
                // Every kind not matched above, meaning 29 and up or any negative, lands here.
                // Fields a, b and c are wrapped in d3.f_2, d3.h_2 and d3.g_2 and encoded with
                // s2.d0_2.B, C and D respectively.
                return d5.g_2.h(s2.d0_2.a(new d3.f_2(style.a), s2.d0_2.B, saveScope6), s2.d0_2.a(new d3.h_2(style.b), s2.d0_2.C, saveScope6), s2.d0_2.a(new d3.g_2(style.c), s2.d0_2.D, saveScope6));
        }
    }

    /**
     * The first argument is ignored, and only kind is set, the same as in the one-argument
     * constructor.
     */
    public ValueEncoder(int unused, int i) {
        this.kind = i;
    }
}

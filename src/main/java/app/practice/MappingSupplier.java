/*
 * Supplier whose a() runs one of four unrelated computations chosen by caseIndex. Each branch
 * casts source to the type it expects, so a mismatched source and index throws ClassCastException.
 */
package app.practice;

import java.util.ArrayList;

public final class MappingSupplier implements t6.a_2 {
    public final Object source;
    public final int caseIndex;

    public MappingSupplier(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object a() {
        boolean z = false;
        String str;
        switch (caseIndex) {
            case 0:
                str = ((Group) source).id;
                // Only the exact id about, or an id with the prefix group-, yields true.
                if (str.equals("about") || str.startsWith("group-")) {
                    z = true;
                }
                return s0.p_2.v(z);
            case 1:
                // Mastery rate is read as a percentage: 85 becomes 0.85, then it is passed with
                // bounds 0 and 1 to s3.c_2.coerceIn.
                float clamped = (float) (((app.learning2.ChapterLearningSummary) source).masteryRate / 100.0);
                return Float.valueOf(s3.c_2.coerceIn(clamped, 0.0f, 1.0f));
            case 2:
                // Groups the entries by key; a key seen more than once maps to a list of its entries
                s0.g0_2 mapping = (s0.g0_2) source;
                ArrayList list = mapping.a;
                l.m0_2 map = new l.m0_2(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    v0.e_2 key = (v0.e_2) list.get(i);
                    Object obj = key;
                    int index = key.a;
                    // Entries without b are keyed by their index alone; entries with b are keyed
                    // by an s0.l0_2 built from index and b.
                    Object tag = key.b != null ? new s0.l0_2(index, key.b) : index;
                    int idx = map.f(tag);
                    Object found = null;
                    if (idx >= 0) {
                        found = map.c[idx];
                    }
                    if (found != null) {
                        // A second hit wraps the earlier entry and this one in a new l.i0_2; later
                        // hits append to that list in place.
                        if (found instanceof l.i0_2) {
                            ((l.i0_2) found).a(obj);
                            obj = found;
                        } else {
                            Object[] emptyArray = l.r0_2.a;
                            l.i0_2 al = new l.i0_2(2);
                            al.a(found);
                            al.a(obj);
                            obj = al;
                        }
                    }
                    if (idx >= 0) {
                        map.c[idx] = obj;
                    } else {
                        // A negative f result is complemented to get the slot where the new tag
                        // and entry are written.
                        int ins = ~idx;
                        map.b[ins] = tag;
                        map.c[ins] = obj;
                    }
                }
                return new t0.a_2(map);
            default:
                return ((e7.l_2) source).z();
        }
    }
}

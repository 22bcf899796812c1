/*
 * Holds one spelling round: a target text, the characters selected so far, and a corrected string
 * in which '1' at an index marks that position as corrected. Only the ASCII letters of the target
 * count. The round is complete when the selected length equals the number of letters. It is fully
 * corrected when every index reported by mismatchIndices carries '1' in corrected.
 */
package app.practice;

import java.util.Iterator;

public final class SpellingChoiceRound {
    public final String selected;
    public final String corrected;
    public final String target;

    public SpellingChoiceRound(String target, String selected, String corrected) {
        this.target = target;
        this.selected = selected;
        this.corrected = corrected;
    }

    // Copies the round; bit 2 keeps the old selection, bit 4 keeps the old correction.
    public static SpellingChoiceRound copy(SpellingChoiceRound round, String selected, String corrected, int mask) {
        // target always comes from the original round; for example, mask 6 yields an equal copy
        // and mask 0 takes both new strings.
        String target = round.target;
        if ((mask & 2) != 0) {
            selected = round.selected;
        }
        if ((mask & 4) != 0) {
            corrected = round.corrected;
        }
        return new SpellingChoiceRound(target, selected, corrected);
    }

    public final boolean isComplete() {
        // A target with no letters never completes. For example, target "it's" gives letters
        // "its", so selected needs exactly 3 characters.
        return letters().length() > 0 && this.selected.length() == letters().length();
    }

    public final java.util.ArrayList mismatchIndices() {
        String str = this.selected;
        // Every index of selected is read against letters(), so selected must not be longer than
        // letters().
        z6.d_2 progression = new z6.f_2(0, str.length() - 1, 1);
        java.util.ArrayList arrayList = new java.util.ArrayList();
        Iterator it = progression.iterator();
        while (true) {
            z6.e_2 rangeIterator = (z6.e_2) it;
            if (!rangeIterator.f) {
                return arrayList;
            }
            Object next = rangeIterator.next();
            if (!r5.o3_2.A(str.charAt(((Number) next).intValue()), letters().charAt(((Number) next).intValue()), true)) {
                arrayList.add(next);
            }
        }
    }

    public final String letters() {
        String str = this.target;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // '{' follows 'z' and '[' follows 'Z', so only A to Z and a to z are kept; for
            // example, "Don't!" becomes "Dont".
            if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[')) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public final boolean isFullyCorrected() {
        if (!isComplete()) {
            return false;
        }
        java.util.ArrayList mismatches = mismatchIndices();
        if (mismatches.isEmpty() || mismatches.size() == 0) {
            return true;
        }
        Iterator it = mismatches.iterator();
        while (it.hasNext()) {
            // For example, mismatches [1, 3] with corrected "0101" pass, while corrected "01" has
            // no index 3 and fails.
            Character mark = c7.l_2.D0(this.corrected, ((Number) it.next()).intValue());
            if (!(mark != null && mark.charValue() == '1')) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpellingChoiceRound)) {
            return false;
        }
        SpellingChoiceRound spellingChoiceRound = (SpellingChoiceRound) obj;
        if (!u6.j_2.a(this.target, spellingChoiceRound.target) || !u6.j_2.a(this.selected, spellingChoiceRound.selected) || !u6.j_2.a(this.corrected, spellingChoiceRound.corrected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines all three fields, matching equals().
        return this.corrected.hashCode() + a2.a_2.c(this.target.hashCode() * 31, 31, this.selected);
    }

    public final String toString() {
        return a2.a_2.p(a2.a_2.s("SpellingChoiceRound(target=", this.target, ", selected=", this.selected, ", corrected="), this.corrected, ")");
    }
}

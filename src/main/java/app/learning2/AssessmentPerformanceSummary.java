/*
 * Holds three lists of per-question-type results as one value, with field-wise equals, hashCode
 * and toString, plus a class-wide set of question type identifiers. The lists are stored as given,
 * so the fields cannot be reassigned, but changes to a list's contents change equality and the
 * hash.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.Set;

public final class AssessmentPerformanceSummary {

    public final ArrayList types;
    public final ArrayList strongestTypes;
    public final ArrayList practiceTypes;

    /**
     * Built once from thirteen identifiers through f6.l_2.r0. It belongs to the class, not to any
     * summary, and takes no part in equals or hashCode.
     */
    public static final Set QUESTION_TYPES = f6.l_2.r0(
            new String[]{
                    "single_choice",
                    "multiple_choice",
                    "true_false",
                    "fill_blank",
                    "short_answer",
                    "spelling",
                    "dictation",
                    "sentence_cloze",
                    "collocation",
                    "meaning_discrimination",
                    "sentence_reading",
                    "sentence_english_to_chinese",
                    "sentence_chinese_to_english"
            }
    );

    public AssessmentPerformanceSummary(ArrayList types, ArrayList strongestTypes,
                                        ArrayList practiceTypes) {
        this.types = types;
        this.strongestTypes = strongestTypes;
        this.practiceTypes = practiceTypes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssessmentPerformanceSummary) {
                AssessmentPerformanceSummary summary = (AssessmentPerformanceSummary) obj;
                return this.types.equals(summary.types)
                        && this.strongestTypes.equals(summary.strongestTypes)
                        && this.practiceTypes.equals(summary.practiceTypes);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the list hashes as (types*31 + strongestTypes)*31 + practiceTypes, so all three
        // lists must be non-null; three empty ArrayLists (hash 1 each) give (31+1)*31+1 = 993.
        int hash = this.types.hashCode() * 31;
        hash = (this.strongestTypes.hashCode() + hash) * 31;
        return this.practiceTypes.hashCode() + hash;
    }

    public String toString() {
        return "AssessmentPerformanceSummary(types=" + this.types + ", strongestTypes=" + this.strongestTypes
                + ", practiceTypes=" + this.practiceTypes + ")";
    }
}

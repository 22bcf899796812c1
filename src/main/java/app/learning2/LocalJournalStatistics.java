/*
 * Summary of local journal activity between two dates: totals for attempts, correct answers,
 * seconds, courses and words, a per-day attempt map, and a flag for legacy records.
 * accuracyPercent derives a percentage from attempts and correct; equals, hashCode and toString
 * cover all nine fields.
 */
package app.learning2;

import java.time.LocalDate;
import java.util.Map;


import app.practice.AppUtils;
import a2.Strings;

public final class LocalJournalStatistics {

    public final LocalDate from;

    public final LocalDate to;

    public final int attempts;

    public final int correct;

    public final int seconds;

    public final int courses;

    public final int words;

    public final Map dailyAttempts;

    public final boolean hasLegacyRecords;

    public LocalJournalStatistics(LocalDate from, LocalDate to, int attempts, int correct, int seconds, int courses, int words, Map dailyAttempts, boolean hasLegacyRecords) {
        // Only to and dailyAttempts are null-checked; from is not, yet equals and hashCode call
        // methods on it, so it must be non-null too.
        to.getClass();
        dailyAttempts.getClass();
        this.from = from;
        this.to = to;
        this.attempts = attempts;
        this.correct = correct;
        this.seconds = seconds;
        this.courses = courses;
        this.words = words;
        this.dailyAttempts = dailyAttempts;
        this.hasLegacyRecords = hasLegacyRecords;
    }

    /**
     * Returns null for zero attempts instead of dividing by zero. The value is not clamped, so
     * correct above attempts yields more than 100.
     */
    public final Double accuracyPercent() {
        int attempts = this.attempts;
        if (attempts == 0) {
            return null;
        }
        // Converting to double before multiplying keeps the fraction and avoids int overflow: 7
        // correct of 8 attempts gives 700.0 / 8 = 87.5 rather than 87.
        return Double.valueOf((((double) this.correct) * 100.0d) / ((double) attempts));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocalJournalStatistics) {
            LocalJournalStatistics localJournalStatistics = (LocalJournalStatistics) obj;
            if (this.from.equals(localJournalStatistics.from) && u6.j_2.a(this.to, localJournalStatistics.to) && this.attempts == localJournalStatistics.attempts && this.correct == localJournalStatistics.correct && this.seconds == localJournalStatistics.seconds && this.courses == localJournalStatistics.courses && this.words == localJournalStatistics.words && u6.j_2.a(this.dailyAttempts, localJournalStatistics.dailyAttempts) && this.hasLegacyRecords == localJournalStatistics.hasLegacyRecords) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with 31 between steps; hasLegacyRecords is added
        // last without a multiply.
        return Boolean.hashCode(this.hasLegacyRecords) + ((this.dailyAttempts.hashCode() + Strings.mixIntHash(this.words, Strings.mixIntHash(this.courses, Strings.mixIntHash(this.seconds, Strings.mixIntHash(this.correct, Strings.mixIntHash(this.attempts, ((this.to.hashCode() + (this.from.hashCode() * 31)) * 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalJournalStatistics(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", attempts=");
        AppUtils.appendIntPair(sb, this.attempts, ", correct=", this.correct, ", seconds=");
        AppUtils.appendIntPair(sb, this.seconds, ", courses=", this.courses, ", words=");
        sb.append(this.words);
        sb.append(", dailyAttempts=");
        sb.append(this.dailyAttempts);
        sb.append(", hasLegacyRecords=");
        return a2.Strings.appendAndClose(sb, this.hasLegacyRecords, ")");
    }
}

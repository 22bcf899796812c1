/*
 * Scores an attempt against a deck one stratum at a time. After checking the hashes and the
 * scoring version, it takes each stratum's slots in order up to the first one without a response.
 * It keeps the prefix whose outcomes are answers and narrows a band of correct-slot counts with
 * hypergeometric likelihood cutoffs. It then sums the bands and picks a reason code. Only for the
 * uncalibrated reason does it add a population-weighted reference rounded to hundreds. Apart from
 * ANSWER_KINDS, all state is local to one call.
 */
package app.broad;

import app.codec.CompatUtils;
import app.course2.CourseUtils;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.source.BroadSource;
import util.Equality;

public abstract class ResultComputer {
    /**
     * The three outcomes that count as an answer. Any other state ends a stratum's counted prefix
     * and is left out of answeredTotal.
     */
    public static final Set ANSWER_KINDS;

    static {
        ResponseOutcome[] outcomes = new ResponseOutcome[]{ResponseOutcome.CORRECT, ResponseOutcome.INCORRECT, ResponseOutcome.EXPLICIT_UNKNOWN};
        ANSWER_KINDS = ArrayUtils.toSet(outcomes);
    }

    public static BroadScore compute(BroadDeck deck, BroadAttempt attempt) {
        List responses = attempt.answerEvents;
        String sourceId = attempt.frameSha256;
        BroadSource source = deck.source;
        // Both the frame hash and the bank hash must equal the deck's; a mismatch reaches the
        // "Failed requirement." branch, which returns null.
        if (!Equality.areEqual(sourceId, source.frameSha256) || !Equality.areEqual(attempt.bankSha256, deck.contentDigest)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        // Only this exact scoring version string is accepted; any other value takes the same
        // failure branch.
        if (!attempt.scoringVersion.equals("source-headword-ppr-prefix-8-v1")) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }

        int capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(responses));
        // Keyed by slotId with capacity at least 16. If two events share a slot, the later one
        // replaces the earlier.
        Map responsesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object response : responses) {
            responsesById.put(((BroadAnswerEvent) response).slotId, response);
        }

        ArrayList strata = source.strata;
        ArrayList estimates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(strata));
        int strataCount = strata.size();
        for (int stratumIndex = 0; stratumIndex < strataCount; stratumIndex++) {
            BroadStratum stratum = (BroadStratum) strata.get(stratumIndex);
            Iterable items = (Iterable) MapCapacity.getValue(stratum.id, deck.slotsByStratum);

            // Items in order up to the first one without a response
            ArrayList answered = new ArrayList<>();
            // Stops at the first slot with no event, so later responses in that stratum are
            // ignored. For example, events for slots 1, 2 and 4 give answered = [1, 2].
            for (Object item : items) {
                if (!responsesById.containsKey(((BroadSlot) item).slotId)) {
                    break;
                }
                answered.add(item);
            }

            // Prefix whose outcomes count as answers
            ArrayList counted = new ArrayList<>();
            int answeredCount = answered.size();
            for (int k = 0; k < answeredCount; k++) {
                Object item = answered.get(k);
                // A slot whose event state is outside ANSWER_KINDS ends the counted prefix, so
                // counted is always a prefix of answered.
                if (!ANSWER_KINDS.contains(((BroadAnswerEvent) MapCapacity.getValue(((BroadSlot) item).slotId, responsesById)).state)) {
                    break;
                }
                counted.add(item);
            }

            ArrayList correctness = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(counted));
            int countedCount = counted.size();
            for (int k = 0; k < countedCount; k++) {
                Object item = counted.get(k);
                // EXPLICIT_UNKNOWN still lengthens the prefix but records false, the same as
                // INCORRECT.
                correctness.add(Boolean.valueOf(((BroadAnswerEvent) MapCapacity.getValue(((BroadSlot) item).slotId, responsesById)).state == ResponseOutcome.CORRECT));
            }

            int correct = 0;
            int correctnessCount = correctness.size();
            for (int k = 0; k < correctnessCount; k++) {
                if ((Boolean) correctness.get(k) && ++correct < 0) {
                    CourseUtils.throwCountOverflow();
                    throw null;
                }
            }

            // When counted stopped early, this is the answered slot whose state is not an answer
            // kind, and its drawIndex becomes firstMissingPosition. For example, with 5 answered
            // and 3 counted it is answered[3]. When counted covers all of answered, the index is
            // past the end and the next line handles a null result.
            BroadSlot nextItem = (BroadSlot) CollectionUtils.getOrNull(counted.size(), answered);
            Integer firstMissingPosition = nextItem != null ? Integer.valueOf(nextItem.drawIndex) : null;
            int population = stratum.population;
            // Population must be from 1 to 10000 and the counted prefix may not exceed it; this
            // also bounds the log-factorial table below.
            if (population < 1 || population >= 10001 || correctness.size() > population) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
            if (Math.abs(0.00625) > Double.MAX_VALUE) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }

            // Cumulative log-factorials for the hypergeometric likelihoods
            double[] logFactorials = new double[population + 1];
            for (int n = 1; n <= population; n++) {
                // Each entry adds ln(n) to the previous one, so logFactorials[3] = ln 1 + ln 2 +
                // ln 3 = ln 6; index 0 stays 0.0, which is ln(0!).
                logFactorials[n] = Math.log(n) + logFactorials[n - 1];
            }

            // Narrow the plausible number of correct items in the stratum after each counted answer
            int lower = 0;
            // The band starts at the full 0..population and only shrinks. With no counted answers,
            // the loop exits at once and keeps that full band.
            int upper = population;
            int seen = 0;
            int correctSoFar = 0;
            z6.f_2 range;
            int index = 0;
            while (true) {
                if (index >= correctnessCount) {
                    range = new z6.f_2(lower, upper, 1);
                    break;
                }
                Object flag = correctness.get(index);
                index++;
                int drawn = seen + 1;
                if (seen < 0) {
                    CourseUtils.throwIndexOverflow();
                    throw null;
                }
                if ((Boolean) flag) {
                    correctSoFar++;
                }
                // Per-step cutoff ln(0.00625 / (drawn + 1)), which tightens as more answers are
                // drawn: drawn 1 gives ln 0.003125, and drawn 3 gives ln 0.0015625.
                double threshold = Math.log(0.00625) - Math.log(drawn + 1.0);
                // Candidate totals K run from correctSoFar up to population - drawn +
                // correctSoFar, which leaves room for the incorrect draws. For example, population
                // 10, drawn 4 and correctSoFar 3 give K from 3 to 9.
                int maxCandidate = population - drawn + correctSoFar;
                int low = population + 1;
                int high = -1;
                for (int candidate = correctSoFar; candidate <= maxCandidate; candidate++) {
                    double chosenCorrect = CourseUtils.logBinomial(logFactorials, candidate, correctSoFar);
                    // The terms follow the hypergeometric pattern ln C(K,k) + ln C(N−K, n−k) − ln
                    // C(N, n). K is kept when the sum reaches the cutoff, with 1e-09 slack so
                    // rounding at the boundary does not drop it.
                    if (CourseUtils.logBinomial(logFactorials, population - candidate, drawn - correctSoFar) + chosenCorrect - CourseUtils.logBinomial(logFactorials, population, drawn) >= threshold - 1e-09) {
                        low = Math.min(low, candidate);
                        high = Math.max(high, candidate);
                    }
                }
                // If no candidate passed, high stays -1 and upper falls below lower. Any empty
                // intersection sets z6.f_2.EMPTY for the stratum and stops narrowing.
                lower = Math.max(lower, low);
                upper = Math.min(upper, high);
                if (lower > upper) {
                    range = z6.f_2.EMPTY;
                    break;
                }
                seen = drawn;
            }
            estimates.add(new BroadBandResult(stratum.id, stratum.population, answeredCount, correctnessCount, correct, firstMissingPosition, range));
        }

        boolean hasInternalMissing = false;
        for (Object estimate : estimates) {
            if (((BroadBandResult) estimate).firstMissingDrawIndex != null) {
                hasInternalMissing = true;
                break;
            }
        }

        // Sum of the per-stratum ranges, or null when any of them is empty
        z6.f_2 combinedRange;
        boolean anyEmpty = false;
        for (Object estimate : estimates) {
            if (((BroadBandResult) estimate).interval.isEmpty()) {
                anyEmpty = true;
                break;
            }
        }
        if (anyEmpty) {
            combinedRange = null;
        } else {
            // For example, stratum bounds 10..40 and 5..20 give 15..60. With no strata, both sums
            // stay 0.
            int firstSum = 0;
            for (Object estimate : estimates) {
                firstSum += ((BroadBandResult) estimate).interval.first;
            }
            int lastSum = 0;
            for (Object estimate : estimates) {
                lastSum += ((BroadBandResult) estimate).interval.last;
            }
            combinedRange = new z6.f_2(firstSum, lastSum, 1);
        }

        String reason;
        // Reasons are checked in priority order: an INVALID_STATE_CLOSE_PRESERVE stop, then an
        // empty band, then any stratum whose effectivePrefix is below 3.
        if (attempt.stop == RoundState.INVALID_STATE_CLOSE_PRESERVE) {
            reason = "CLOCK_OR_STATE_UNTRUSTED";
        } else if (combinedRange == null) {
            reason = "EMPTY_INTERVAL";
        } else {
            boolean insufficient = false;
            for (Object estimate : estimates) {
                if (((BroadBandResult) estimate).effectivePrefix < 3) {
                    insufficient = true;
                    break;
                }
            }
            reason = insufficient ? "INSUFFICIENT_PREFIX" : "EXPLORATORY_RECOGNITION_REFERENCE_UNCALIBRATED";
        }

        Double reference;
        if (reason.equals("EXPLORATORY_RECOGNITION_REFERENCE_UNCALIBRATED")) {
            double sum = 0.0;
            for (Object estimate : estimates) {
                BroadBandResult stratumEstimate = (BroadBandResult) estimate;
                // This branch is reached only when every effectivePrefix is at least 3, so the
                // division never sees zero. For example, population 1000, correct 6 and
                // effectivePrefix 8 add 750.
                sum += (double) stratumEstimate.population * stratumEstimate.correct / stratumEstimate.effectivePrefix;
            }
            reference = sum;
        } else {
            reference = null;
        }

        Integer roundedReference;
        if (reference != null) {
            double step = 100;
            // Math.rint rounds to the nearest hundred with ties to even: 1250 becomes 1200, and
            // 1350 becomes 1400.
            roundedReference = (int) (Math.rint(reference.doubleValue() / step) * step);
        } else {
            roundedReference = null;
        }

        // An untrusted clock or state hides the combined band even when one exists.
        z6.f_2 reportedRange = reason.equals("CLOCK_OR_STATE_UNTRUSTED") ? null : combinedRange;

        int effectiveTotal = 0;
        for (Object estimate : estimates) {
            effectiveTotal += ((BroadBandResult) estimate).effectivePrefix;
        }

        int answeredTotal = 0;
        // Counts over the full response list rather than the per-stratum prefixes, so events after
        // a prefix and repeated slots are included here.
        for (Object response : responses) {
            if (ANSWER_KINDS.contains(((BroadAnswerEvent) response).state) && ++answeredTotal < 0) {
                CourseUtils.throwCountOverflow();
                throw null;
            }
        }
        return new BroadScore(reason, estimates, reference, roundedReference, reportedRange, effectiveTotal, answeredTotal, hasInternalMissing);
    }
}

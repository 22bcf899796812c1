/*
 * Immutable record of one stored result: SHA-256 strings and ids for the attempt, session, frame,
 * bank, approval and asset set; version strings; clock readings and stop states; answer counts; a
 * reason with optional reference numbers and a samplingRange; band entries; and three flags. The
 * constructor rejects null for seven fields and stores the rest as given. equals compares every
 * field, hashCode folds every field into a 31-based polynomial in declaration order, and toString
 * prints them all. Adding a field therefore means updating the constructor, equals, hashCode and
 * toString together.
 */
package app.broad;

import java.util.ArrayList;
import java.util.Objects;

import util.Equality;

public final class BroadStoredResult {
    /**
     * Compared and hashed as a plain int; nothing in this class checks its range.
     */
    public final int schemaVersion;
    public final String projectionVersion;
    public final String attemptId;
    public final String ownerId;
    public final String sourceAttemptSha256;
    public final String sourceSessionSha256;
    public final String frameId;
    public final String frameRevision;
    public final String frameSha256;
    public final String panelId;
    public final String bankSha256;
    public final String scoringVersion;
    public final String administrationPolicyVersion;
    public final String approvalId;
    public final String approvalSha256;
    public final String assetSetSha256;
    public final String unit;
    public final String construct;
    /**
     * Compared and hashed as an int. ResultComputer requires a stratum population from 1 to 10000,
     * but this class applies no such bound.
     */
    public final int population;
    public final String scopeNotice;
    /**
     * started and lastTrustedClock are compared with equals and hashed directly, so both must be
     * non-null objects even though the constructor does not check them.
     */
    public final ClockReading started;
    public final ClockReading lastTrustedClock;
    /**
     * Compared with == and hashed with Long.hashCode, which folds the high and low 32 bits
     * together.
     */
    public final long consumedMillis;
    /**
     * clockStop, stop and evidence are compared by identity (==) rather than equals, so two
     * results match only when they hold the very same instances.
     */
    public final ClockStop clockStop;
    public final RoundState stop;
    /**
     * observedAnswers and effectiveAnswers are kept as given; the constructor does not relate them
     * to each other or to population.
     */
    public final int observedAnswers;
    public final int effectiveAnswers;
    public final boolean hasInternalMissing;
    public final boolean knownPriorExposure;
    public final TrialEvidence evidence;
    /**
     * equals and hashCode call methods on reason directly, so it has to be non-null even though
     * the constructor accepts null.
     */
    public final String reason;
    /**
     * exploratoryReference, roundedExploratoryReference and samplingRange are the only reference
     * fields that hashCode maps to 0 when null, and equals compares them with Equality.areEqual,
     * so these three can be null without breaking either method.
     */
    public final Double exploratoryReference;
    /**
     * Stored independently of exploratoryReference; nothing here derives one from the other or
     * checks them against each other.
     */
    public final Integer roundedExploratoryReference;
    public final z6.f_2 samplingRange;
    /**
     * Raw ArrayList compared with ArrayList.equals, so the same band entries in a different order
     * make two results unequal.
     */
    public final ArrayList bands;
    /**
     * syntheticOnly, calibrated and publicNumbersApproved are plain flags; equals and hashCode
     * include each one, so toggling any of them gives a different value.
     */
    public final boolean syntheticOnly;
    public final boolean calibrated;
    public final boolean publicNumbersApproved;

    /**
     * Takes all 38 values by position. Parameters two to eighteen are a run of 17 Strings, and
     * several other neighbours share a type (two ClockReading, two int counts, trailing booleans),
     * so a swapped argument still compiles.
     */
    public BroadStoredResult(int schemaVersion, String projectionVersion, String attemptId, String ownerId, String sourceAttemptSha256, String sourceSessionSha256, String frameId, String frameRevision, String frameSha256, String panelId, String bankSha256, String scoringVersion, String administrationPolicyVersion, String approvalId, String approvalSha256, String assetSetSha256, String unit, String construct, int population, String scopeNotice, ClockReading started, ClockReading lastTrustedClock, long consumedMillis, ClockStop clockStop, RoundState stop, int observedAnswers, int effectiveAnswers, boolean hasInternalMissing, boolean knownPriorExposure, TrialEvidence evidence, String reason, Double exploratoryReference, Integer roundedExploratoryReference, z6.f_2 samplingRange, ArrayList bands, boolean syntheticOnly, boolean calibrated, boolean publicNumbersApproved) {
        super();
        // Only these seven fields are guarded. Objects.requireNonNull throws NullPointerException
        // with the field name as its message, for example "attemptId".
        Objects.requireNonNull(attemptId, "attemptId");
        Objects.requireNonNull(frameSha256, "frameSha256");
        Objects.requireNonNull(bankSha256, "bankSha256");
        Objects.requireNonNull(approvalSha256, "approvalSha256");
        Objects.requireNonNull(clockStop, "clockStop");
        Objects.requireNonNull(stop, "stop");
        Objects.requireNonNull(evidence, "evidence");
        this.schemaVersion = schemaVersion;
        this.projectionVersion = projectionVersion;
        this.attemptId = attemptId;
        this.ownerId = ownerId;
        this.sourceAttemptSha256 = sourceAttemptSha256;
        this.sourceSessionSha256 = sourceSessionSha256;
        this.frameId = frameId;
        this.frameRevision = frameRevision;
        this.frameSha256 = frameSha256;
        this.panelId = panelId;
        this.bankSha256 = bankSha256;
        this.scoringVersion = scoringVersion;
        this.administrationPolicyVersion = administrationPolicyVersion;
        this.approvalId = approvalId;
        this.approvalSha256 = approvalSha256;
        this.assetSetSha256 = assetSetSha256;
        this.unit = unit;
        this.construct = construct;
        this.population = population;
        this.scopeNotice = scopeNotice;
        this.started = started;
        this.lastTrustedClock = lastTrustedClock;
        this.consumedMillis = consumedMillis;
        this.clockStop = clockStop;
        this.stop = stop;
        this.observedAnswers = observedAnswers;
        this.effectiveAnswers = effectiveAnswers;
        this.hasInternalMissing = hasInternalMissing;
        this.knownPriorExposure = knownPriorExposure;
        this.evidence = evidence;
        this.reason = reason;
        this.exploratoryReference = exploratoryReference;
        this.roundedExploratoryReference = roundedExploratoryReference;
        this.samplingRange = samplingRange;
        // bands is stored by reference, not copied, so later changes to the caller's list show up
        // in equals, hashCode and toString.
        this.bands = bands;
        this.syntheticOnly = syntheticOnly;
        this.calibrated = calibrated;
        this.publicNumbersApproved = publicNumbersApproved;
    }

    public final String getSourceAttemptSha256() {
        return this.sourceAttemptSha256;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadStoredResult)) {
            return false;
        }
        BroadStoredResult that = (BroadStoredResult) other;
        // attemptId, frameSha256, bankSha256 and approvalSha256 are null-checked and compared with
        // Equality.areEqual. Most other reference fields are compared by calling equals on this
        // object's value, so a null in one of them throws NullPointerException once the chain
        // reaches it.
        return this.schemaVersion == that.schemaVersion
                && this.projectionVersion.equals(that.projectionVersion)
                && Equality.areEqual(this.attemptId, that.attemptId)
                && this.ownerId.equals(that.ownerId)
                && this.sourceAttemptSha256.equals(that.sourceAttemptSha256)
                && this.sourceSessionSha256.equals(that.sourceSessionSha256)
                && this.frameId.equals(that.frameId)
                && this.frameRevision.equals(that.frameRevision)
                && Equality.areEqual(this.frameSha256, that.frameSha256)
                && this.panelId.equals(that.panelId)
                && Equality.areEqual(this.bankSha256, that.bankSha256)
                && this.scoringVersion.equals(that.scoringVersion)
                && this.administrationPolicyVersion.equals(that.administrationPolicyVersion)
                && this.approvalId.equals(that.approvalId)
                && Equality.areEqual(this.approvalSha256, that.approvalSha256)
                && this.assetSetSha256.equals(that.assetSetSha256)
                && this.unit.equals(that.unit)
                && this.construct.equals(that.construct)
                && this.population == that.population
                && this.scopeNotice.equals(that.scopeNotice)
                && this.started.equals(that.started)
                && this.lastTrustedClock.equals(that.lastTrustedClock)
                && this.consumedMillis == that.consumedMillis
                && this.clockStop == that.clockStop
                && this.stop == that.stop
                && this.observedAnswers == that.observedAnswers
                && this.effectiveAnswers == that.effectiveAnswers
                && this.hasInternalMissing == that.hasInternalMissing
                && this.knownPriorExposure == that.knownPriorExposure
                && this.evidence == that.evidence
                && this.reason.equals(that.reason)
                && Equality.areEqual(this.exploratoryReference, that.exploratoryReference)
                && Equality.areEqual(this.roundedExploratoryReference, that.roundedExploratoryReference)
                && Equality.areEqual(this.samplingRange, that.samplingRange)
                && this.bands.equals(that.bands)
                && this.syntheticOnly == that.syntheticOnly
                && this.calibrated == that.calibrated
                && this.publicNumbersApproved == that.publicNumbersApproved;
    }

    /**
     * Hashes fields in the same order as equals, so equal results hash equal. Each step is
     * result*31 plus the next field's hash; for example, schemaVersion 2 and a projectionVersion
     * hash h give 62 + h before the next field.
     */
    @Override public final int hashCode() {
        int result = Integer.hashCode(this.schemaVersion);
        result = result * 31 + this.projectionVersion.hashCode();
        result = result * 31 + this.attemptId.hashCode();
        result = result * 31 + this.ownerId.hashCode();
        result = result * 31 + this.sourceAttemptSha256.hashCode();
        result = result * 31 + this.sourceSessionSha256.hashCode();
        result = result * 31 + this.frameId.hashCode();
        result = result * 31 + this.frameRevision.hashCode();
        result = result * 31 + this.frameSha256.hashCode();
        result = result * 31 + this.panelId.hashCode();
        result = result * 31 + this.bankSha256.hashCode();
        result = result * 31 + this.scoringVersion.hashCode();
        result = result * 31 + this.administrationPolicyVersion.hashCode();
        result = result * 31 + this.approvalId.hashCode();
        result = result * 31 + this.approvalSha256.hashCode();
        result = result * 31 + this.assetSetSha256.hashCode();
        result = result * 31 + this.unit.hashCode();
        result = result * 31 + this.construct.hashCode();
        result = result * 31 + Integer.hashCode(this.population);
        result = result * 31 + this.scopeNotice.hashCode();
        result = result * 31 + this.started.hashCode();
        result = result * 31 + this.lastTrustedClock.hashCode();
        result = result * 31 + Long.hashCode(this.consumedMillis);
        result = result * 31 + this.clockStop.hashCode();
        result = result * 31 + this.stop.hashCode();
        result = result * 31 + Integer.hashCode(this.observedAnswers);
        result = result * 31 + Integer.hashCode(this.effectiveAnswers);
        result = result * 31 + Boolean.hashCode(this.hasInternalMissing);
        result = result * 31 + Boolean.hashCode(this.knownPriorExposure);
        result = result * 31 + this.evidence.hashCode();
        result = result * 31 + this.reason.hashCode();
        // Null maps to 0 for these three nullable fields, matching how equals compares them with
        // Equality.areEqual.
        result = result * 31 + (this.exploratoryReference == null ? 0 : this.exploratoryReference.hashCode());
        result = result * 31 + (this.roundedExploratoryReference == null ? 0 : this.roundedExploratoryReference.hashCode());
        result = result * 31 + (this.samplingRange == null ? 0 : this.samplingRange.hashCode());
        result = result * 31 + this.bands.hashCode();
        result = result * 31 + Boolean.hashCode(this.syntheticOnly);
        result = result * 31 + Boolean.hashCode(this.calibrated);
        return result * 31 + Boolean.hashCode(this.publicNumbersApproved);
    }

    /**
     * Prints every field by name using string concatenation, so a null field shows as "null"
     * rather than throwing.
     */
    @Override public final String toString() {
        return "BroadStoredResult(schemaVersion=" + this.schemaVersion + ", projectionVersion=" + this.projectionVersion + ", attemptId=" + this.attemptId + ", ownerId=" + this.ownerId + ", sourceAttemptSha256=" + this.sourceAttemptSha256 + ", sourceSessionSha256=" + this.sourceSessionSha256 + ", frameId=" + this.frameId + ", frameRevision=" + this.frameRevision + ", frameSha256=" + this.frameSha256 + ", panelId=" + this.panelId + ", bankSha256=" + this.bankSha256 + ", scoringVersion=" + this.scoringVersion + ", administrationPolicyVersion=" + this.administrationPolicyVersion + ", approvalId=" + this.approvalId + ", approvalSha256=" + this.approvalSha256 + ", assetSetSha256=" + this.assetSetSha256 + ", unit=" + this.unit + ", construct=" + this.construct + ", population=" + this.population + ", scopeNotice=" + this.scopeNotice + ", started=" + this.started + ", lastTrustedClock=" + this.lastTrustedClock + ", consumedMillis=" + this.consumedMillis + ", clockStop=" + this.clockStop + ", stop=" + this.stop + ", observedAnswers=" + this.observedAnswers + ", effectiveAnswers=" + this.effectiveAnswers + ", hasInternalMissing=" + this.hasInternalMissing + ", knownPriorExposure=" + this.knownPriorExposure + ", evidence=" + this.evidence + ", reason=" + this.reason + ", exploratoryReference=" + this.exploratoryReference + ", roundedExploratoryReference=" + this.roundedExploratoryReference + ", samplingRange=" + this.samplingRange + ", bands=" + this.bands + ", syntheticOnly=" + this.syntheticOnly + ", calibrated=" + this.calibrated + ", publicNumbersApproved=" + this.publicNumbersApproved + ")";
    }
}

/*
 * Names a frequency band and its population count. The constructor rejects a blank id or a count
 * of zero or less.
 */
package app.broad;

import text.StringUtils;

public final class FrequencyBand {
    public final String bandId;
    public final int populationFlemmas;

    public FrequencyBand(String bandId, int populationFlemmas) {
        this.bandId = bandId;
        this.populationFlemmas = populationFlemmas;
        // The fields are assigned before this check. With populationFlemmas of -3, for example,
        // the failure call runs with "Failed requirement."; if it returns, throw null raises a
        // NullPointerException.
        if (StringUtils.isBlank(bandId) || populationFlemmas <= 0) androidx.lifecycle.t0_2.o("Failed requirement.");
        else return;
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrequencyBand that)) return false;
        return bandId.equals(that.bandId) && populationFlemmas == that.populationFlemmas;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. Band "x" (hash 120) with 500 gives 31 * 120 +
        // 500 = 4220.
        return 31 * bandId.hashCode() + Integer.hashCode(populationFlemmas);
    }

    @Override
    public final String toString() {
        return "FrequencyBand(id=" + bandId + ", populationFlemmas=" + populationFlemmas + ")";
    }
}

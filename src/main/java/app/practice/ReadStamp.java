/*
 * Value describing one read of a payload: its identity, a generation number, an optional sequence
 * and content revision, and a flag blocking disk fallback. equals compares all five fields; a null
 * sequence or revision equals only null.
 */
package app.practice;

public final class ReadStamp {
	public final PayloadKey identity;
	public final long generation;
	public final Long sequence;
	public final Long contentRevision;
	public final boolean diskFallbackBlocked;

	public ReadStamp(PayloadKey identity, long generation, Long sequence, Long contentRevision, boolean diskFallbackBlocked) {
		this.identity = identity;
		this.generation = generation;
		this.sequence = sequence;
		this.contentRevision = contentRevision;
		this.diskFallbackBlocked = diskFallbackBlocked;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ReadStamp) {
			ReadStamp readStamp = (ReadStamp) obj;
			if (identity.equals(readStamp.identity) && generation == readStamp.generation &&
					u6.j_2.a(sequence, readStamp.sequence) && u6.j_2.a(contentRevision, readStamp.contentRevision) &&
					diskFallbackBlocked == readStamp.diskFallbackBlocked) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is built inside out. identity times 31 is combined with generation, then
		// sequence and then revision are each added and multiplied by 31, with null adding 0. The
		// boolean hash is added last, without a multiplier.
		return Boolean.hashCode(this.diskFallbackBlocked) + ((((AppUtils
				.combineHashLong(identity.hashCode() * 31, 31, generation)
				+ (sequence == null ? 0 : sequence.hashCode())) * 31)
				+ (contentRevision != null ? contentRevision.hashCode() : 0)) * 31);
	}

	@Override
	public final String toString() {
		return "ReadStamp(identity=" + identity + ", generation=" + generation + ", sequence=" + sequence + ", contentRevision=" + contentRevision + ", diskFallbackBlocked=" + diskFallbackBlocked + ")";
	}
}

/*
 * CurrentState case holding an AppReleasePolicy. The constructor throws on a null policy, and
 * equality and hash depend only on that policy.
 */
package app.practice;

import app.learning2.AppReleasePolicy;

public final class UpdateRequired implements CurrentState {
	public final AppReleasePolicy policy;

	public UpdateRequired(AppReleasePolicy appReleasePolicy) {
		appReleasePolicy.getClass();
		this.policy = appReleasePolicy;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj instanceof UpdateRequired) && u6.j_2.a(policy, ((UpdateRequired) obj).policy)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return policy.hashCode();
	}

	@Override
	public final String toString() {
		return "UpdateRequired(policy=" + policy + ")";
	}
}

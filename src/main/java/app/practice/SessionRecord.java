package app.practice;

import app.core.Requirement;

/**
 * The signed-in session a snapshot task was queued under (ScreenActionLambda mode 3): the task runs only while it is
 * still the signed-in one, the check isCourseSessionCurrent makes.
 */
public final class SessionRecord implements Requirement {
    public final AssessmentViewModel owner;
    public final String accountId;
    public final long epoch;

    public SessionRecord(AssessmentViewModel owner, String accountId, long epoch) {
        this.owner = owner;
        this.accountId = accountId;
        this.epoch = epoch;
    }

    @Override
    public boolean isSatisfied() {
        return accountId != null && owner.isCourseSessionCurrent(accountId, epoch);
    }
}

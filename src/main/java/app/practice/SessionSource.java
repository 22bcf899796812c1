package app.practice;

/** The model's current session as a record (ScreenActionLambda mode 3 queues its snapshot task under it). */
public final class SessionSource {
    public final AssessmentViewModel owner;

    public SessionSource(AssessmentViewModel owner) {
        this.owner = owner;
    }

    public SessionRecord current() {
        return new SessionRecord(owner, owner.currentUserId(), owner.epoch);
    }
}

/*
 * Holds the state of a resumable AssessmentViewModel.loadProfile call between steps. Its public
 * fields are left for loadProfile to fill, and this0 is the model that r calls back into.
 */
package app.practice;

import app.learning2.LearningPayload;
import java.util.List;

public final class ResumableProfileLoad extends k6.c_2 {

    public LearningTarget target;
    public EffectiveInteractionTimer timer;
    public u6.s_2 first;
    public u6.s_2 second;
    public u6.s_2 third;
    public List items;
    public AssessmentViewModel owner;
    public LaunchMode mode;
    public OwnsEntryFunction session;
    public LearningPayload snapshot;
    public ProfileRequest request;
    public long startTime;
    public long deadline;
    public long lastTick;
    public Object result;
    public int stateBits;
    public final AssessmentViewModel this0;

    public ResumableProfileLoad(AssessmentViewModel bVar, k6.c_2 dVar) {
        super(dVar);
        this.this0 = bVar;
    }

    /**
     * Records the resumed value and sets the sign bit of stateBits, so 0 becomes -2147483648. It
     * then re-enters loadProfile with nulls and itself as the last argument, passing on any
     * StorageException.
     */
    @Override
    public final Object r(Object obj) throws StorageException {
        this.result = obj;
        stateBits |= 0x80000000;
        return AssessmentViewModel.loadProfile(this.this0, null, null, null, this);
    }
}

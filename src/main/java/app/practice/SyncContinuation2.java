/*
 * Resumption holder for AssessmentViewModel.syncOwnerHistory: r records the result, sets label's
 * sign bit, and calls syncOwnerHistory again with null, 0L and false arguments and itself last.
 * Apart from result and label, none of the public fields is written in this class.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;

public final class SyncContinuation2 extends k6.c_2 {
    public BootstrapPayload snapshot;
    public String ownerId;
    public LocalDate coveredTo;
    public LinkedHashMap entries;
    public List installed;
    public m7.b_2 lock;
    public long epoch;
    public long completion;
    public boolean force;
    public int attempt;
    public int position;
    public Object result;
    public int label;
    public final AssessmentViewModel repository;

    public SyncContinuation2(AssessmentViewModel repository, k6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.syncOwnerHistory(null, null, 0L, null, null, false, this);
    }
}

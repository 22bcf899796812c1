package app.practice;

import java.util.Map;

public final class MapContinuation extends k6.c_2 {
    public LearningRoundRecord source;
    public String id;
    public Map values;
    public long timestamp;
    public Object result;
    public int label;
    public final AssessmentViewModel repository;

    public MapContinuation(AssessmentViewModel repository, k6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.mapContribution(null, 0L, null, this);
    }
}

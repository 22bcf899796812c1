/*
 * Holds the state of a resumable AssessmentViewModel.applyBootstrap call between steps, with this0
 * as the model that r calls back into.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ResumableSyncCall extends k6.c_2 {

    public BootstrapPayload payload;
    public JSONObject json;
    public SurfaceWriteContext pendingSync;
    public t6.a_2 block;
    public List entries;
    public List otherEntries;
    public Iterator iterator;
    public boolean changed;
    public int index;
    public Object result;
    public int stateBits;
    public final AssessmentViewModel this0;

    public ResumableSyncCall(AssessmentViewModel bVar, k6.c_2 dVar) {
        super(dVar);
        this.this0 = bVar;
    }

    /**
     * Saves the resumed value in result and sets bit 0x80000000 of stateBits, which turns it
     * negative. It then re-enters applyBootstrap with null and false arguments and itself last.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        stateBits |= 0x80000000;
        return this.this0.applyBootstrap(null, null, null, null, false, null, this);
    }
}

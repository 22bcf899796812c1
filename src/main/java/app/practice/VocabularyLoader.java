/*
 * Runs in one of two phases, chosen by constructor argument order. Phase 0 traces a phase-1
 * instance with host under TracePhase.HOST_CREATE and returns its result as a TrialStore. Phase 1
 * calls enabledCheck.create(): when it yields true, phase 1 builds a TrialStore at the files
 * directory's vocabulary-broad-local-trial/<fileName>, passing a BroadDeck traced under PANEL_LOAD
 * from ResourceProvider 5, a ResourceProvider 6 and enabledCheck. Otherwise it passes Check failed
 * to t0_2.t and returns null.
 */
package app.practice;

import android.content.Context;

import androidx.lifecycle.t0_2;

import functions.Callback;
import app.tracing.PhaseTracer;
import app.broad.BroadDeck;
import app.broad.TrialStore;

public final class VocabularyLoader implements Callback {
    /**
     * Set to 0 by the constructor taking host first and to 1 by the one taking host last.
     */
    public final int phase;
    public final PhaseTracer host;
    public final Callback enabledCheck;
    public final Context context;
    public final String fileName;

    public VocabularyLoader(PhaseTracer host, Callback enabledCheck, Context context, String fileName) {
        phase = 0;
        this.host = host;
        this.enabledCheck = enabledCheck;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (phase) {
            case 0:
                return (TrialStore) host.trace(TracePhase.HOST_CREATE, new VocabularyLoader(enabledCheck, context, fileName, host));
            default:
                TrialStore trialStore;
                if (((Boolean) enabledCheck.create()).booleanValue()) {
                    trialStore = new TrialStore(context.getFilesDir().toPath().resolve("vocabulary-broad-local-trial").resolve(fileName), fileName, (BroadDeck) host.trace(TracePhase.PANEL_LOAD, new ResourceProvider(context, 5)), new ResourceProvider(context, 6), enabledCheck);
                } else {
                    t0_2.t("Check failed.");
                    trialStore = null;
                }
                return trialStore;
        }
    }

    public VocabularyLoader(Callback enabledCheck, Context context, String fileName, PhaseTracer host) {
        phase = 1;
        this.enabledCheck = enabledCheck;
        this.context = context;
        this.fileName = fileName;
        this.host = host;
    }
}

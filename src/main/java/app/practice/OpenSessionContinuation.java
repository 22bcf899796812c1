/*
 * Coroutine body that, once the initial access still holds, prepares the sentence-practice folder
 * under the app's files directory and builds an AudioEngine for the given sessions, returning it
 * as the coroutine's result. f binds a fresh copy to the completion through o and runs r with the
 * unit value. The view model supplies the device id, a reference to its currentBootCount method
 * and two callbacks bound to the ownership generation and the start time.
 */
package app.practice;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.ArrayList;

import app.study.LongCallback;

public final class OpenSessionContinuation extends k6.i_2 implements t6.p_2 {
    public final AccountPublicationGeneration ownership;
    public final SentencePracticeInitialAccess flags;
    public final AssessmentViewModel viewModel;
    public final SentencePracticeIdentity store;
    public final ArrayList sessions;
    public final c0.b3_2 ledger;
    public final SessionRequest scheduler;
    public final c1.b_2 dispatcher;
    public final RemoteRequester2 sink;
    public final long startMillis;

    public OpenSessionContinuation(SentencePracticeInitialAccess flags, AssessmentViewModel viewModel,
                                   SentencePracticeIdentity store, ArrayList sessions,
                                   c0.b3_2 ledger, SessionRequest scheduler,
                                   c1.b_2 dispatcher, RemoteRequester2 sink,
                                   AccountPublicationGeneration ownership, long startMillis,
                                   i6.c_2 completion) {
        super(2, completion);
        this.flags = flags;
        this.viewModel = viewModel;
        this.store = store;
        this.sessions = sessions;
        this.ledger = ledger;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.ownership = ownership;
        this.startMillis = startMillis;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        e7.y_2 coroutineScope = (e7.y_2) scope;
        return ((OpenSessionContinuation) o((i6.c_2) completion, coroutineScope)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        AccountPublicationGeneration ownership = this.ownership;
        long startMillis = this.startMillis;
        return new OpenSessionContinuation(flags, viewModel, store, sessions, ledger, scheduler, dispatcher, sink,
                ownership, startMillis, completion);
    }

    @Override
    public final Object r(Object result) {
        try {
            a.a_2.T(result);
            SentencePracticeInitialAccess acc = flags;
            // Both conditions are checked each time the body runs: admission must have been
            // granted and stillCurrent must still return true. Otherwise t0_2.t is called with
            // Check failed. and the result is null.
            if (!acc.permittedAtAdmission || !(Boolean) acc.stillCurrent.invoke()) {
                androidx.lifecycle.t0_2.t("Check failed.");
                return null;
            }
            AssessmentViewModel viewModel = this.viewModel;
            File bucket = new File(viewModel.appContext.getFilesDir(), "sentence-practice");
            // A file or link already at that path counts as present and is left alone. If the
            // entry appears between the check and createDirectory, the resulting exception escapes
            // through sneakyThrow.
            if (!Files.exists(bucket.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                Files.createDirectory(bucket.toPath());
            }
            Object engineCompanion = AudioEngine.Companion;
            Object fileStoreCompanion = PracticeFileStore.Companion;
            // Practice files for this identity live under that folder.
            PracticeFileStore pxCoord = new PracticeFileStore(bucket, store);
            String instanceId = viewModel.localStore.getDeviceId();
            ElapsedRealtimeProvider epochProvider = ElapsedRealtimeProvider.INSTANCE;
            ClockTimeFunction clockSignal = ClockTimeFunction.instance;

            // Lets the engine read the current boot count from the view model on demand.
            DispatchAction dispatchAction =
                    new DispatchAction(0, viewModel, AssessmentViewModel.class, "currentBootCount",
                            "currentBootCount()Ljava/lang/Integer;", 0, 0, 7);
            BooleanCallback inserter = new BooleanCallback(viewModel, ownership, 2);
            LongCallback cursorWriter = new LongCallback(viewModel, startMillis, 2);
            // The engine receives the same sessions list, ledger, scheduler, dispatcher, sink and
            // access flags that were passed to this continuation.
            return new AudioEngine(store, sessions, pxCoord, instanceId, ledger,
                    epochProvider, clockSignal, dispatchAction, inserter, cursorWriter, scheduler,
                    dispatcher, acc, sink, 8192);
        } catch (Throwable error) {
            // Rethrows IO errors from the directory work unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

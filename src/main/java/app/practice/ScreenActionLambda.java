/*
 * Dispatches the callbacks of an assessment screen to one AssessmentViewModel, with mode choosing
 * the action at construction. Panel modes null-check the PanelHost and return a listener or task;
 * modes 2 and default turn a Throwable into a fixed error message; modes 4 and 5 store a Boolean
 * into view-model state. Mode 3 launches a snapshot job for the current session record, and mode 6
 * builds a download result for a course from the cached manifests and download states.
 */
package app.practice;

import android.os.SystemClock;

import java.util.Iterator;

import org.json.JSONObject;

import kotlin.Unit;
import app.course2.CourseUtils;
import functions.Callback2;
import app.learning2.CachedArchiveReceipt;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import panel.PanelHost;

public final class ScreenActionLambda implements t6.l_2 {
    public final int mode;
    public final AssessmentViewModel viewModel;

    public ScreenActionLambda(AssessmentViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.mode) {
            case 0: {
                ((PanelHost) arg).getClass();
                // Mode 0 notifies the view model that a panel opened and returns a NoOpListener.
                this.viewModel.onPanelOpened();
                return new NoOpListener();
            }
            case 1: {
                PanelHost panels = (PanelHost) arg;
                panels.getClass();
                AssessmentViewModel model = this.viewModel;
                ExamState current = model.getQuestionState();
                // When the state is an Instruction, the current interaction is restarted only if
                // its attemptId equals the instruction's attempt id; otherwise nothing is
                // restarted.
                Instruction instruction = current instanceof Instruction ? (Instruction) current : null;
                if (instruction != null) {
                    AssessmentInteractionGeneration interaction = model.interactionGeneration;
                    if (interaction != null) {
                        AssessmentInteractionGeneration matching = null;
                        if (interaction.attemptId.equals(instruction.attempt.id)) {
                            matching = interaction;
                        }
                        if (matching != null) {
                            model.restartInteraction(matching);
                        }
                    }
                } else {
                    ExamState observable = model.getQuestionState();
                    ActiveQuestion active = observable instanceof ActiveQuestion ? (ActiveQuestion) observable : null;
                    // An active question is acted on only when it has no feedback, no review
                    // status and no terminal error, and has not been presented yet, which means
                    // presentedAt is zero or negative.
                    if (active != null && active.feedback == null && active.reviewStatus == null
                            && active.terminalErrorCode == null && active.presentedAt <= 0L) {
                        // The same elapsedRealtime value is used as the presented time and as the
                        // start of the answer interaction, so both clocks begin together. Copying
                        // with the mask keeps every other field from the active state.
                        long now = SystemClock.elapsedRealtime();
                        model.setQuestionState(ActiveQuestion.copy$default(active, now, 0L, 0L, 0L,
                                active.answerInteraction.start(now), null, null, null, null, null, null, null,
                                false, null, 261879));
                        AssessmentInteractionGeneration interaction = model.interactionGeneration;
                        if (interaction != null) {
                            model.restartInteraction(interaction);
                        }
                    }
                }
                // Every path of mode 1, including one where nothing changed, returns a
                // DeferredTask bound to the panels and the model.
                return new DeferredTask((app.panel.PanelScope) panels, model, 1);
            }
            case 2: {
                ((Throwable) arg).getClass();
                this.viewModel.showError("\u672c\u673a\u539f\u4ef6\u5c1a\u672a\u4fdd\u5b58\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5\u3002");
                return Unit.INSTANCE;
            }
            case 3: {
                JSONObject object = (JSONObject) arg;
                object.getClass();
                AssessmentViewModel model = this.viewModel;
                SessionRecord record = model.sessionSource.current();
                model.localStore.getClass();
                // The snapshot is launched for a single-element list holding the current session
                // record, and the resulting job is attached to the model with false as the second
                // argument.
                model.attachJob(model.taskQueue.launchSnapshot(CourseUtils.singletonListOf(record), 4096,
                        new DispatchTask2(6, model, object)).job, false);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean flag = (Boolean) arg;
                // Unboxing with booleanValue null-checks the flag the same way getClass does in
                // mode 5.
                flag.booleanValue();
                this.viewModel.visibleState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean flag = (Boolean) arg;
                flag.getClass();
                this.viewModel.enabledState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 6: {
                CourseSummary summary = (CourseSummary) arg;
                summary.getClass();
                AssessmentViewModel model = this.viewModel;
                Iterator iterator = model.getCachedManifests().iterator();
                // Keeps the only matching manifest; none or several give null.
                Object match = null;
                boolean found = false;
                // Trace: with manifests A and B where only A matches, A is kept. If A and C both
                // match, the second match falls through to the null assignment and the loop stops.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!SpeechSupport.matchesPackageContract((CachedCourseManifest) next, summary)) {
                            continue;
                        }
                        if (!found) {
                            match = next;
                            found = true;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    match = null;
                    break;
                }
                CachedCourseManifest manifest = (CachedCourseManifest) match;
                // Both paths stay null when no single manifest matched, and archivePath is also
                // null when the manifest has no archive receipt.
                String manifestPath = manifest != null ? manifest.manifestPath : null;
                CachedArchiveReceipt receipt;
                String archivePath;
                if (manifest != null && (receipt = manifest.archiveReceipt) != null) {
                    archivePath = receipt.archivePath;
                } else {
                    archivePath = null;
                }
                // The complete flag is true only when a download state exists for summary.id and
                // its status is Complete; a missing state gives false.
                CourseDownloadState state = model.downloadStates().get(summary.id);
                return new e6.j_2(manifestPath, archivePath,
                        (state != null ? state.status : null) == EntryStatus.Complete);
            }
            default: {
                ((Throwable) arg).getClass();
                this.viewModel.showError("\u5f55\u97f3\u5c1a\u672a\u53d6\u5f97\u5b8c\u6574\u4fdd\u5b58\u56de\u6267\uff0c\u539f\u4ef6\u5df2\u4fdd\u7559\uff0c\u8bf7\u91cd\u8bd5\u3002");
                return Unit.INSTANCE;
            }
        }
    }
}

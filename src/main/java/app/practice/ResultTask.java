/*
 * Runs one of four deferred actions, chosen by mode, over five loosely typed slots and a flag that
 * each constructor fills. Mode 0 sets a state to true when AssessmentHelper.canSubmitAnswer
 * approves. Mode 1 shows a finished attempt's result in the view model, or a message when that
 * result cannot be shown. Mode 2 stores a finished recording only when the file, client session
 * and sentence still match. Mode 3 reports a spelling answer once, then marks the round done.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.StudentAssessment;

import java.io.File;
import java.util.ArrayList;

public final class ResultTask implements t6.a_2 {
    public final int mode;
    public final boolean flag;
    public final Object session;
    public final Object result;
    public final Object state;
    public final Object key;
    public final Object value;

    /**
     * Fixes mode 1; the slots hold the assessment, the view model, the offset tracker, the
     * expected assessment id and the expected attempt id.
     */
    public ResultTask(StudentAssessment session, boolean flag, AssessmentViewModel result, OffsetTracker state, String key, String value) {
        mode = 1;
        this.session = session;
        this.flag = flag;
        this.result = result;
        this.state = state;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                CountdownTimer timer = (CountdownTimer) this.session;
                s0.MutableState resultState = (s0.MutableState) this.result;
                s0.MutableState stateState = (s0.MutableState) this.state;
                s0.MutableState keyState = (s0.MutableState) this.key;
                s0.MutableState valueState = (s0.MutableState) this.value;
                // valueState is set only on approval; otherwise every state is left unchanged.
                if (AssessmentHelper.canSubmitAnswer(flag, timer, resultState, stateState, keyState)) {
                    valueState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                StudentAssessment assessment = (StudentAssessment) this.session;
                AssessmentViewModel viewModel = (AssessmentViewModel) this.result;
                OffsetTracker tracker = (OffsetTracker) this.state;
                String id = (String) this.key;
                String ownerId = (String) this.value;
                // Does nothing unless RecordSyncJob.isCurrentRequest holds, so a response for an
                // outdated request is dropped.
                if (RecordSyncJob.isCurrentRequest(viewModel, tracker)) {
                    // The assessment is kept only if both its id and its attempt's id match the
                    // captured values; a null attempt counts as a null id.
                    if (assessment.id.equals(id)) {
                        AssessmentAttempt attempt = assessment.attempt;
                        if (!u6.Intrinsics.areEqual(attempt != null ? attempt.id : null, ownerId)) {
                            assessment = null;
                        }
                    } else {
                        assessment = null;
                    }
                    AssessmentAttempt attempt;
                    if (assessment != null) {
                        attempt = assessment.attempt;
                    } else {
                        attempt = null;
                    }
                    // Requires a submitted or auto_submitted status, plus either the flag or a
                    // non-null final score.
                    if (assessment != null && attempt != null
                            && f6.l_2.r0(new String[]{"submitted", "auto_submitted"}).contains(attempt.status)
                            && (flag || ReportUtils.finalScoreOrNull(attempt) != null)) {
                        // Drops every listed assessment whose attempt shares this attempt's id,
                        // then hands the remainder and this assessment to f6.m_2.S0 to form the
                        // new list.
                        Iterable items = viewModel.getAssessments();
                        ArrayList list = new ArrayList();
                        for (Object item : items) {
                            Object cast;
                            Object original = cast = item;
                            AssessmentAttempt otherAttempt = ((StudentAssessment) cast).attempt;
                            if (!u6.Intrinsics.areEqual(otherAttempt != null ? otherAttempt.id : null, attempt.id)) {
                                list.add(original);
                            }
                        }
                        viewModel.setAssessments(f6.m_2.S0(list, assessment));
                        // The score is applied only when a final score exists, which can be absent
                        // when the flag alone let the result through.
                        if (ReportUtils.finalScoreOrNull(attempt) != null) {
                            viewModel.applyAttemptScore(assessment, attempt);
                        }
                        // Clears the active attempt and the pending dialog before switching the
                        // question state to the completed view.
                        viewModel.setActiveAttempt(null);
                        viewModel.pendingDialog.setValue(null);
                        viewModel.setQuestionState(new CompletedAssessment(assessment, attempt, true));
                    } else {
                        // The message tells the student the result cannot be viewed yet, asks them
                        // to refresh the score list, and says no new exam will be started.
                        viewModel.showMessage("本次结果暂不可查看，请刷新成绩列表；不会开启新考试。");
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                CompletedAssessmentRecording recording = (CompletedAssessmentRecording) this.session;
                File file = (File) this.result;
                AudioEngine engine = (AudioEngine) this.state;
                String key = (String) this.key;
                String value = (String) this.value;
                kotlin.Unit unit;
                // All four checks must hold: the flag, the same file, the same client session id,
                // and the current sentence id equal to the captured value.
                if (flag && u6.Intrinsics.areEqual(recording.file, file) && u6.Intrinsics.areEqual(engine.clientSessionId, key) && engine.currentSentence().sentence.id.equals(value)) {
                    // Stops the engine before onRecordingSaved reports the file, duration and
                    // sentence id.
                    engine.stop();
                    engine.onRecordingSaved(recording.file, recording.durationMillis, value);
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    androidx.lifecycle.t0_2.t("Check failed.");
                    unit = null;
                }
                return unit;
            default:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.session;
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.key;
                SpellingChoiceRound round = (SpellingChoiceRound) this.value;
                s0.MutableState doneState = (s0.MutableState) this.result;
                s0.State valueRef = (s0.MutableState) this.state;
                // Runs only while the round is not yet marked done and the flag is false.
                if (!(Boolean) doneState.getValue() && !flag) {
                    callback.invoke();
                    Boolean trueValue = Boolean.TRUE;
                    // Marked done right after the callback and before the text is built, so a
                    // repeat call does nothing.
                    doneState.setValue(trueValue);
                    Boolean current = (Boolean) valueRef.getValue();
                    String text = round.target;
                    // A true value sends the target itself, and false sends the label saying the
                    // student marked it as not known.
                    if (!u6.Intrinsics.areEqual(current, trueValue)) {
                        if (u6.Intrinsics.areEqual(current, Boolean.FALSE)) {
                            text = "不会（学生标记）";
                        } else {
                            if (current != null) {
                                q1.d_2.c();
                                return null;
                            }
                            // With a null value, each ASCII letter of target is replaced by the
                            // next character of selected, in order, and every other character is
                            // kept. For example, target "a-b" with selected "xy" gives "x-y", and
                            // target "cat" with selected "d" gives "dat", because letters past the
                            // end of selected keep their own character.
                            ArrayList chars = new ArrayList(text.length());
                            int selectedIndex = 0;
                            for (int index = 0; index < text.length(); index++) {
                                char ch = text.charAt(index);
                                // '{' and '[' are the characters just after 'z' and 'Z', so these
                                // ranges are exactly a to z and A to Z.
                                if ('a' <= ch && ch < '{' || 'A' <= ch && ch < '[') {
                                    String selected = round.selected;
                                    int nextIndex = selectedIndex + 1;
                                    if (selectedIndex >= 0 && selectedIndex < selected.length()) {
                                        ch = selected.charAt(selectedIndex);
                                    }
                                    selectedIndex = nextIndex;
                                }
                                chars.add(Character.valueOf(ch));
                            }
                            text = f6.m_2.P0(chars, "", null, null, null, 62);
                        }
                    }
                    callback2.invoke(text);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ResultTask(int mode, Object session, Object result, Object state, Object key, Object value, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.session = session;
        this.result = result;
        this.state = state;
        this.key = key;
        this.value = value;
    }

    /**
     * Fixes mode 3: the first callback sits in session, the second in key, the round in value, and
     * the done and answer states in result and state.
     */
    public ResultTask(boolean flag, kotlin.jvm.functions.Function0 session, kotlin.jvm.functions.Function1 key, SpellingChoiceRound value, s0.MutableState result, s0.MutableState state) {
        this.mode = 3;
        this.flag = flag;
        this.session = session;
        this.key = key;
        this.value = value;
        this.result = result;
        this.state = state;
    }
}

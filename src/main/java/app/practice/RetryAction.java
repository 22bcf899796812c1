/*
 * Gates and starts playback for one practice item as a no-argument callback whose inputs are all
 * captured at construction. Each call to a first asks CourseDetailScreenKt.canStartPlayback,
 * passing the key, cooldown timer, view model and eight state holders. Only on true does it check
 * the remaining cooldown and call CourseDetailScreenKt.startPlayback with the shared state.
 */
package app.practice;

import android.os.SystemClock;
import app.learning2.LearningQuestion;

/** Starts playback when allowed, passing the cooldown message while the cooldown is still running. */
public final class RetryAction implements t6.a_2 {
    public final s0.u0_2 $animationState;
    public final ElapsedTimer $cooldown;
    public final String $key;
    public final t6.p_2 $onResumeDisabledChange;
    public final s0.u0_2 $pausedForResume;
    public final s0.u0_2 $playbackState;
    public final String $practiceTag;
    public final s0.u0_2 $progress;
    public final LearningQuestion $question;
    public final s0.u0_2 $recordingState;
    public final s0.u0_2 $round;
    public final CountdownTimer $scope;
    public final t6.a_2 $submit;
    public final s0.u0_2 $submitting;
    /**
     * Passed on only while the cooldown still has time left; null goes in its place once it has
     * run out.
     */
    public final String $text;
    public final s0.u0_2 $uiState;
    public final androidx.lifecycle.w_2 $viewModel;
    public final s0.u0_2 $voicePracticeEnabled;

    public RetryAction(ElapsedTimer cooldown, String text, String key, androidx.lifecycle.w_2 viewModel, s0.u0_2 voicePracticeEnabled, s0.u0_2 uiState, s0.u0_2 submitting, s0.u0_2 round, s0.u0_2 progress, s0.u0_2 animationState, s0.u0_2 playbackState, s0.u0_2 recordingState, CountdownTimer scope, t6.a_2 submit, String practiceTag, LearningQuestion question, t6.p_2 onResumeDisabledChange, s0.u0_2 pausedForResume) {
        this.$cooldown = cooldown;
        this.$text = text;
        this.$key = key;
        this.$viewModel = viewModel;
        this.$voicePracticeEnabled = voicePracticeEnabled;
        this.$uiState = uiState;
        this.$submitting = submitting;
        this.$round = round;
        this.$progress = progress;
        this.$animationState = animationState;
        this.$playbackState = playbackState;
        this.$recordingState = recordingState;
        this.$scope = scope;
        this.$submit = submit;
        this.$practiceTag = practiceTag;
        this.$question = question;
        this.$onResumeDisabledChange = onResumeDisabledChange;
        this.$pausedForResume = pausedForResume;
    }

    @Override // t6.a_2
    public final Object a() {
        String key = this.$key;
        ElapsedTimer elapsedTimer = this.$cooldown;
        androidx.lifecycle.w_2 viewModel = this.$viewModel;
        s0.u0_2 voicePracticeEnabled = this.$voicePracticeEnabled;
        s0.u0_2 uiState = this.$uiState;
        s0.u0_2 submitting = this.$submitting;
        s0.u0_2 round = this.$round;
        s0.u0_2 progress = this.$progress;
        // On false nothing else happens. $animationState, $playbackState and $recordingState serve
        // only this check and are not passed to startPlayback.
        if (CourseDetailScreenKt.canStartPlayback(key, elapsedTimer, viewModel, voicePracticeEnabled, uiState, submitting, round, progress, this.$animationState, this.$playbackState, this.$recordingState)) {
            // SystemClock.elapsedRealtime() keeps counting through deep sleep and ignores
            // wall-clock changes. Example: 1500 ms remaining gives false and $text is sent; 0 or
            // -20 gives true and null is sent.
            boolean cooldownElapsed = elapsedTimer.remainingMillis(SystemClock.elapsedRealtime()) <= 0;
            // The cooldown result feeds both the text choice and the next argument, and the final
            // argument is always true from this callback.
            CourseDetailScreenKt.startPlayback(key, viewModel, this.$scope, elapsedTimer, this.$submit, this.$practiceTag, this.$question, this.$onResumeDisabledChange, voicePracticeEnabled, progress, uiState, submitting, round, this.$pausedForResume, cooldownElapsed ? null : this.$text, cooldownElapsed, true);
        }
        return e6.l_2.a;
    }
}

/*
 * Runs one of three notification actions when invoked with no arguments, chosen by the int passed
 * last to the constructor. Mode 0 and mode 1 each reload through the view model, but only when
 * four things hold: the notification's assignment or assessment id is non-null, the view model is
 * not busy, its question state is a LineSpan, and getNotifications() still holds an entry with the
 * same notification id, type and that id. They then take an OffsetTracker from busyGate(), store
 * it in activeChoice and launch a RetryLoadLambda. Any other mode marks the notification read.
 */
package app.practice;

import app.learning2.StudentNotification;
import app.learning2.StudentNotificationDetail;
import java.util.Iterator;
import java.util.List;

public final class SelectionUpdater implements t6.a_2 {
    public final int mode;
    public final AssessmentViewModel viewModel;
    /**
     * Only its notification field is read, by all three modes.
     */
    public final StudentNotificationDetail selection;

    public SelectionUpdater(AssessmentViewModel assessmentViewModel, StudentNotificationDetail studentNotificationDetail, int i) {
        super();
        this.mode = i;
        this.viewModel = assessmentViewModel;
        this.selection = studentNotificationDetail;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                StudentNotification notification = selection.notification;
                AssessmentViewModel viewModel = this.viewModel;
                viewModel.getClass();
                String assignmentId = notification.assignmentId;
                // The && checks stop at the first failure, so a null id skips isBusy() entirely,
                // and a busy view model or another question state ends the call with no effect.
                if (assignmentId != null && !viewModel.isBusy() && viewModel.getQuestionState() instanceof LineSpan) {
                    List items = viewModel.getNotifications();
                    if (items == null || !items.isEmpty()) {
                        // Only reload while the notification is still in the list
                        Iterator iterator = items.iterator();
                        StudentNotification candidate;
                        do {
                            if (!iterator.hasNext()) {
                                return e6.l_2.a;
                            }
                            // Candidates are compared by calling equals on their notificationId
                            // and notificationType, so those fields must be non-null on every
                            // candidate scanned; the loop stops at the first match, and an
                            // exhausted iterator returns right away.
                            candidate = (StudentNotification) iterator.next();
                        } while (!candidate.notificationId.equals(notification.notificationId)
                                || !candidate.notificationType.equals(notification.notificationType)
                                || !u6.j_2.a(candidate.assignmentId, assignmentId));
                        // If acquire() returns null, no reload starts and activeChoice keeps its
                        // old value.
                        OffsetTracker queuedQuestion = viewModel.busyGate().acquire();
                        if (queuedQuestion != null) {
                            viewModel.activeChoice = queuedQuestion;
                            viewModel.pendingAction.setValue(null);
                            // activeChoice is set before the launch, and the last RetryLoadLambda
                            // argument is 1 here versus 0 on the assessment path.
                            e7.b0_2.u(androidx.lifecycle.o0_2.g(viewModel), null, null,
                                    new RetryLoadLambda(viewModel, queuedQuestion, assignmentId, null, 1), 3);
                        }
                    }
                }
                return e6.l_2.a;
            }
            case 1: {
                StudentNotification notification = selection.notification;
                AssessmentViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // Follows the same sequence as mode 0, with assessmentId in place of assignmentId
                // and without clearing pendingAction.
                String assessmentId = notification.assessmentId;
                if (assessmentId != null && !viewModel.isBusy() && viewModel.getQuestionState() instanceof LineSpan) {
                    List items = viewModel.getNotifications();
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        StudentNotification candidate;
                        do {
                            if (!iterator.hasNext()) {
                                return e6.l_2.a;
                            }
                            candidate = (StudentNotification) iterator.next();
                        } while (!candidate.notificationId.equals(notification.notificationId)
                                || !candidate.notificationType.equals(notification.notificationType)
                                || !u6.j_2.a(candidate.assessmentId, assessmentId));
                        OffsetTracker queuedQuestion = viewModel.busyGate().acquire();
                        if (queuedQuestion != null) {
                            viewModel.activeChoice = queuedQuestion;
                            e7.b0_2.u(androidx.lifecycle.o0_2.g(viewModel), null, null,
                                    new RetryLoadLambda(viewModel, queuedQuestion, assessmentId, null, 0), 3);
                        }
                    }
                }
                return e6.l_2.a;
            }
            default: {
                StudentNotification notification = selection.notification;
                // Reached by any mode other than 0 or 1, for example 2, and it skips the id, busy
                // and list checks.
                this.viewModel.markNotificationRead(notification);
                return e6.l_2.a;
            }
        }
    }
}

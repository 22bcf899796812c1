/*
 * Turns one callback argument into one of 29 behaviours, picked by the switchId fixed at
 * construction. Case 0 handles hardware key events for an editable text field and returns a
 * Boolean saying whether the key was consumed. Most other cases cast the inherited receiver
 * `this.e` to AssessmentViewModel, check its state (current user id, busy or submitting flags,
 * loaded bootstrap) and then call a view-model method or hand a task to `e7.b0_2.u` with the view
 * model's scope. Cases 18 and 24 return the view model's own result; every other case returns
 * `e6.l_2.a`.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.practice.SpeechSupport;
import app.practice.SessionMatcher2;
import app.practice.CoroutineWorker;
import app.practice.MappingFunction;
import app.practice.LearningReportDisplay;
import app.practice.EvaluationUtils;
import app.practice.ResourceKind;
import app.practice.LearningReportDisplayScope;
import app.practice.DailyEntry;
import app.practice.LoadingState;
import app.practice.ExamSubmitTask;
import app.practice.ResolvedExactReport;
import app.practice.CourseSyncCoroutine;
import app.practice.AssessmentViewModel;
import app.practice.ReviewSyncCoroutine;
import app.practice.EventMatcher;
import app.practice.CacheWriteTask;
import app.practice.RecordSyncJob;

import app.learning2.NotificationPreferences;
import app.learning2.LocalTestResult;
import app.learning2.StudentLearningReport;
import app.learning2.StudentNotification;

public final class ActionDispatchLambda extends u6.h_2 implements t6.l_2 {
   // selects which bound function reference this instance stands for
   public final int switchId;

   /**
    * The first seven arguments go to the superclass unchanged, so the receiver read later as
    * `this.e` is the one passed here; only switchId is kept by this class.
    */
   public ActionDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int switchId) {
      super(arity, receiver, owner, name, signature, flags, kind);
      this.switchId = switchId;
   }

   /**
    * Casts input and `this.e` to the types the selected case expects, so a mismatched pairing of
    * switchId and argument fails with a ClassCastException. Each case ends at its break, so
    * exactly one behaviour runs per call.
    */
   @Override
   public final Object g(Object input) {
      Object result;
      // Cases 4 and 19 run the same code, as do 10 and default, 14 and 27, and 15 and 26, so any
      // change to one of these must be made to its twin as well.
      switch (this.switchId) {
         case 0: {
            // The key event comes from field `a` of the incoming wrapper; the text state,
            // selection state and editable flag all come from the receiver.
            KeyEvent keyEvent = ((a2.c_2)input).a;
            c0.c2_2 keyInput = (c0.c2_2)this.e;
            n0.c2_2 selectionState = keyInput.preparedSelection;
            boolean editable = keyInput.editable;
            int action = keyEvent.getAction();
            // Starts as true and is cleared on each path that does not handle the key, so the
            // caller can pass unhandled keys on.
            boolean consumed = true;
            x2.a_2 typedCommand;
            // Only key-down events whose unicode char is not an ISO control produce text.
            // getUnicodeChar returns 0 for keys without a character, and 0 is a control, so those
            // keys fall through to the command lookup.
            if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               DeadKeyCombiner combiner = keyInput.deadKeyCombiner;
               combiner.getClass();
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               // Android marks a dead (combining accent) key by setting the top bit of the unicode
               // char. Masking it off with Integer.MAX_VALUE keeps the accent code point itself.
               if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                  // dead key: keep the accent until the next key arrives
                  combiner.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                  codePoint = null;
               } else {
                  // The stored accent is cleared before combining, so it applies to exactly one
                  // following key, whether or not the pair combines.
                  Integer deadKey = combiner.pendingDeadChar;
                  if (deadKey != null) {
                     combiner.pendingDeadChar = null;
                     // KeyCharacterMap.getDeadChar returns 0 when the accent and the key have no
                     // combined form. That 0 becomes null here, so the plain key char is typed and
                     // the accent is dropped; for example, an acute accent followed by a key with
                     // no accented form just types that key.
                     int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               // A null code point means a dead key was just stored. No text is produced,
               // typedCommand stays null, and the key goes on to the command lookup below.
               if (codePoint != null) {
                  int intValue = codePoint;
                  String text = (new StringBuilder()).appendCodePoint(intValue).toString();
                  // The code point is turned into a String with appendCodePoint, so characters
                  // outside the BMP become a two-char surrogate pair rather than being cut short.
                  typedCommand = new x2.a_2(text, 1);
               } else {
                  typedCommand = null;
               }
            } else {
               typedCommand = null;
            }

            // Typed text is applied only when the field is editable. After applying it, the
            // prepared selection's field `a` is reset to null. On a read-only field the key is
            // reported as not consumed, so other handlers can see it.
            if (typedCommand != null) {
               if (editable) {
                  keyInput.applyCommands(d5.g_2.L(typedCommand));
                  selectionState.a = null;
               } else {
                  consumed = false;
               }
            } else if (a2.e_2.c(keyEvent) == 2) {
               c0.f1_2 command = keyInput.keyMapping.commandFor(keyEvent);
               // Commands flagged editingOnly are skipped on read-only fields, so navigation
               // commands can still run there while editing commands report the key as unconsumed.
               if (command != null && (!command.editingOnly || editable)) {
                  u6.q_2 consumedRef = new u6.q_2(0);
                  // The holder starts as true; the command action can clear it, and its final
                  // value becomes the return value.
                  consumedRef.d = true;
                  c0.m_2 commandAction = new c0.m_2(command, keyInput, consumedRef, 4);
                  x2.w_2 value = keyInput.value;
                  n0.p1_2 selection = new n0.p1_2(value, keyInput.offsetMapping, keyInput.textState.layoutResult(), selectionState);
                  // The command runs against a fresh n0.p1_2 built from the current value, offset
                  // mapping, layout result and prepared selection, so its edits land in that
                  // object and not directly in the field value.
                  commandAction.g(selection);
                  // A new value, built from the command's fields g and f through `x2.w_2.a`, is
                  // sent to onValueChange only when either check against the current value's
                  // fields fails. This avoids sending a value that has not changed.
                  if (!s2.o0_2.b(selection.f, value.b) || !u6.j_2.a(selection.g, value.a)) {
                     keyInput.onValueChange.g(x2.w_2.a(value, selection.g, selection.f, 4));
                  }

                  // After any command runs, the undo manager, when one is present, is told to take
                  // its next snapshot, whether or not the text changed.
                  c0.c3_2 undoManager = keyInput.undoManager;
                  if (undoManager != null) {
                     undoManager.forceNextSnapshot = true;
                  }

                  consumed = consumedRef.d;
               } else {
                  consumed = false;
               }
            } else {
               consumed = false;
            }

            result = consumed;
            break;
         }
         // Forwards the Throwable to `e7.f1_2.l` on the receiver and returns `e6.l_2.a`.
         case 1: {
            ((e7.f1_2)this.e).l((Throwable)input);
            result = e6.l_2.a;
            break;
         }
         case 2: {
            // The offset is read from field `a` of the `o1.b_2` argument and is captured into both
            // the gesture event and the task.
            long offset = ((o1.b_2)input).a;
            gesture.GestureHandler node = (gesture.GestureHandler)this.e;
            node.getClass();
            // If no GestureChannel is found for the node through `h2.k_2.h`, nothing is started
            // and the offset is ignored.
            input.GestureChannel local = (input.GestureChannel)h2.k_2.h(node, j0.f_2.a);
            if (local != null) {
               gesture.GestureEvent onOffset = new gesture.GestureEvent(node, offset);
               e7.b0_2.u(node.y0(), null, null, new CoroutineTask(1, offset, null, node, local, onOffset), 3);
            }

            result = e6.l_2.a;
            break;
         }
         // Passes the callback straight to the `b` member of the receiver and returns `e6.l_2.a`.
         case 3: {
            t6.l_2 callback = (t6.l_2)input;
            ((e0.a_2)this.e).b.a(callback);
            result = e6.l_2.a;
            break;
         }
         // Forwards a non-null String to updatePreferredAccent; the getClass call throws on a null
         // argument first.
         case 4: {
            String text = (String)input;
            text.getClass();
            ((AssessmentViewModel)this.e).updatePreferredAccent(text);
            result = e6.l_2.a;
            break;
         }
         case 5: {
            boolean known = (Boolean)input;
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            // Maps true to the "known" response and false to "unknown", and passes no free-text
            // answer.
            AssessmentViewModel.submitResponse(viewModel, known ? "known" : "unknown", null, false, 6);
            result = e6.l_2.a;
            break;
         }
         case 6: {
            String answer = (String)input;
            answer.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            // When `c7.l_2.J0` accepts the answer, a fixed message is shown and nothing is
            // submitted. Otherwise the text produced by `c7.l_2.b1` is submitted as the answer,
            // with no response label.
            if (c7.l_2.J0(answer)) {
               viewModel.showMessage("\u8bf7\u5148\u586b\u5199\u7b54\u6848\u3002");
            } else {
               AssessmentViewModel.submitResponse(viewModel, null, c7.l_2.b1(answer).toString(), false, 5);
            }

            result = e6.l_2.a;
            break;
         }
         // Forwards a non-null Answer to handleAnswer on the view model.
         case 7: {
            app.learning2.Answer answer = (app.learning2.Answer)input;
            answer.getClass();
            ((AssessmentViewModel)this.e).handleAnswer(answer);
            result = e6.l_2.a;
            break;
         }
         case 8: {
            String event = (String)input;
            event.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            // Acts only while the question state is an Instruction; any other state makes the
            // event a no-op.
            app.practice.ExamState state = viewModel.getQuestionState();
            app.practice.Instruction active;
            if (state instanceof app.practice.Instruction) {
               active = (app.practice.Instruction)state;
            } else {
               active = null;
            }

            if (active != null) {
               String mode = active.assessment.type;
               // The event is ignored while the view model is busy or when it is not one of the
               // three listed names.
               if (!viewModel.isBusy() && f6.l_2.r0(new String[]{"tts_complete", "display_ack", "skip_previously_heard"})
                       .contains(event)) {
                  boolean skip = event.equals("skip_previously_heard");
                  // "skip_previously_heard" is accepted only in "exam" mode, when the instruction
                  // allows skipping narration and has a narration history identity; the other two
                  // events pass this check in any mode.
                  if (!skip || mode.equals("exam") && active.canSkipNarration && active.narrationHistoryIdentity != null) {
                     // A skip is sent on as "display_ack", with the skip flag passed separately to
                     // the task.
                     String ackEvent = skip ? "display_ack" : event;
                     // In exam mode, a deadline that saturatingSubtract reduces to 0 (deadline
                     // reached or passed) drops the event. For example, a deadline of 5000 ms
                     // against an elapsed time of 6000 ms gives 0, so nothing is submitted.
                     if (!mode.equals("exam") || EvaluationUtils.saturatingSubtract(active.examDeadlineMillis, SystemClock.elapsedRealtime()) != 0L) {
                        String userId = viewModel.currentUserId();
                        if (userId != null) {
                           app.practice.AssessmentInteractionGeneration token = viewModel.interactionGeneration;
                           if (token != null) {
                              app.learning2.AssessmentInstructionGate section = active.instructionGate;
                              // Uses the gate's position as the round, or 1 when the instruction
                              // has no gate; the round is part of the event key below.
                              int round = section != null ? section.position : 1;
                              String courseId = active.assessment.id;
                              // The event key combines the attempt id, round, user id, assessment
                              // id and the fixed "complete" label.
                              String eventKey = AssessmentViewModel.buildEventKey(active.attempt.id, round, userId, courseId, "complete");
                              // Busy is entered with the current interaction generation before the
                              // task starts. The busy owner returned here is handed to
                              // ExamSubmitTask, and the isBusy check above turns away further
                              // events until then.
                              app.practice.BusyOwner client = viewModel.beginBusy(token);
                              viewModel.showMessage(null);
                              e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                      new ExamSubmitTask(viewModel, client, userId, token, skip, active, ackEvent, eventKey, null), 3);
                           }
                        }
                     }
                  }
               }
            }

            result = e6.l_2.a;
            break;
         }
         case 9: {
            Map answers = (Map)input;
            answers.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            // Submitting needs a loaded ReadyState2, a view model that is not already submitting,
            // and a current daily entry; otherwise the map is ignored.
            app.practice.CurrentState planState = viewModel.currentState();
            app.practice.ReadyState2 loaded;
            if (planState instanceof app.practice.ReadyState2) {
               loaded = (app.practice.ReadyState2)planState;
            } else {
               loaded = null;
            }

            if (loaded != null) {
               String courseId = loaded.bootstrap.user.id;
               // The epoch is read before launch and passed to ReviewSyncCoroutine together with
               // courseId, which is taken from the bootstrap user's id.
               long epoch = viewModel.epoch;
               if (!viewModel.isSubmitting()) {
                  DailyEntry entry = viewModel.currentDailyEntry();
                  if (entry != null) {
                     Object grouped;
                     try {
                        // An empty answer map skips grouping and uses `f6.r_2.d` directly.
                        if (answers.isEmpty()) {
                           grouped = f6.r_2.d;
                        } else {
                           // Any Throwable thrown while grouping is caught and wrapped in
                           // `e6.g_2`, so a grouping failure reaches the message branch below
                           // instead of propagating.
                           grouped = SpeechSupport.groupSessionsByKey(loaded.bootstrap.courses, viewModel.downloadedCourses(), answers);
                        }
                     } catch (Throwable error) {
                        grouped = new e6.g_2(error);
                     }

                     // The null result from `e6.h_2.a` separates a grouped list from the wrapped
                     // error. Only a list sets submitting to true and starts ReviewSyncCoroutine;
                     // the error path shows a fixed message and leaves submitting untouched.
                     if (e6.h_2.a(grouped) == null) {
                        List sessions = (List)grouped;
                        viewModel.setSubmitting(true);
                        e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new ReviewSyncCoroutine(entry, viewModel, courseId, epoch, sessions, loaded, null), 3);
                     } else {
                        viewModel.showMessage("\u8bf7\u5148\u4e0b\u8f7d\u5907\u5fd8\u672c\u6d89\u53ca\u7684\u5168\u90e8\u8bfe\u7a0b\u8d44\u6599\u3002");
                     }
                  }
               }
            }

            result = e6.l_2.a;
            break;
         }
         // Forwards the non-null LocalTestResult to recordLocalTestResult; the default branch does
         // the same.
         case 10: {
            LocalTestResult testResult = (LocalTestResult)input;
            testResult.getClass();
            ((AssessmentViewModel)this.e).recordLocalTestResult(testResult);
            result = e6.l_2.a;
            break;
         }
         // Forwards the non-null notification to markNotificationRead.
         case 11: {
            StudentNotification notification = (StudentNotification)input;
            notification.getClass();
            ((AssessmentViewModel)this.e).markNotificationRead(notification);
            result = e6.l_2.a;
            break;
         }
         // Forwards the non-null notification to openNotificationDetails.
         case 12: {
            StudentNotification notification = (StudentNotification)input;
            notification.getClass();
            ((AssessmentViewModel)this.e).openNotificationDetails(notification);
            result = e6.l_2.a;
            break;
         }
         case 13: {
            StudentNotification notification = (StudentNotification)input;
            notification.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            String targetId = notification.attemptId;
            String targetKey = notification.assessmentId;
            Set types = f6.l_2.r0(new String[]{"assessment_result_ready", "scoped_in_app_notice"});
            String type = notification.notificationType;
            // Goes on only for the two listed notification types, with assessment and attempt ids
            // that are non-null and pass the `c7.l_2.J0` check, a view model that is not busy, and
            // a question state that is a LineSpan.
            if (types.contains(type) && targetKey != null && !c7.l_2.J0(targetKey) && targetId != null && !c7.l_2.J0(targetId)
                    && !viewModel.isBusy() && viewModel.getQuestionState() instanceof app.practice.LineSpan) {
               // The argument must also match a known notification on id, type, assessment id and
               // attempt id; an empty list or a list with no such entry does nothing.
               List known = viewModel.getNotifications();
               if (!known.isEmpty()) {
                  Iterator iterator = known.iterator();

                  while (iterator.hasNext()) {
                     StudentNotification other = (StudentNotification)iterator.next();
                     if (other.notificationId.equals(notification.notificationId) && other.notificationType.equals(type) && u6.j_2.a(other.assessmentId, targetKey)
                             && u6.j_2.a(other.attemptId, targetId)) {
                        // The argument itself, not the list entry, is marked read, and this
                        // happens before the busy gate is tried, so a read mark stays even when no
                        // fetch starts.
                        viewModel.markNotificationRead(notification);
                        // A null from acquire means the gate is taken: no result fetch starts and
                        // activeChoice keeps its old value.
                        app.practice.OffsetTracker credentials = viewModel.busyGate().acquire();
                        if (credentials != null) {
                           viewModel.activeChoice = credentials;
                           e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                   (kotlin.jvm.functions.Function2) (scope, continuation) -> RecordSyncJob.INSTANCE.fetchResult(viewModel, credentials, targetId, false, targetKey, (kotlin.coroutines.Continuation) continuation), 3);
                        }
                        // Stops after the first matching entry, so duplicates in the list never
                        // cause a second read mark or a second fetch.
                        break;
                     }
                  }
               }
            }

            result = e6.l_2.a;
            break;
         }
         // Forwards the non-null course to openCourse; case 27 does the same.
         case 14: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            ((AssessmentViewModel)this.e).openCourse(course);
            result = e6.l_2.a;
            break;
         }
         // Forwards the non-null course to requestCourseDownload; case 26 does the same.
         case 15: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            ((AssessmentViewModel)this.e).requestCourseDownload(course);
            result = e6.l_2.a;
            break;
         }
         case 16: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            String courseId = course.id;
            String userId = viewModel.currentUserId();
            if (userId != null) {
               app.learning2.CourseCache cache = viewModel.courseCache;
               cache.getClass();
               courseId.getClass();
               // The course's key is added to activeKeys whenever a user id exists, even when the
               // course has no download state to update.
               cache.activeKeys.add(cache.makeKey(userId, courseId, null));
               app.learning2.CourseDownloadState state = viewModel.downloadStates().get(courseId);
               // Only a course with an existing download state is moved to Paused, with the
               // numeric fields set to 0 and a fixed message; the final 30 is passed to copy as
               // is.
               if (state != null) {
                  viewModel.updateDownloadState(courseId, app.learning2.CourseDownloadState.copy(state, app.learning2.EntryStatus.Paused, 0L, 0,
                          "\u6b63\u5728\u5b89\u5168\u6682\u505c\uff0c\u5df2\u4e0b\u8f7d\u90e8\u5206\u4f1a\u4fdd\u7559",
                          30));
               }
            }

            result = e6.l_2.a;
            break;
         }
         case 17: {
            int requestedDays = ((Number)input).intValue();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            // An existing display is archived first, on every call, even when the checks below end
            // up changing nothing.
            LearningReportDisplay previousDisplay = viewModel.reportDisplay();
            if (previousDisplay != null) {
               viewModel.archiveReportDisplay(previousDisplay);
            }

            int currentDays = viewModel.reportDays();
            LearningReportDisplay display = viewModel.reportDisplay();
            Integer displayedDays;
            if (display != null) {
               displayedDays = display.scope.selectedDays;
            } else {
               displayedDays = null;
            }

            boolean pinned = viewModel.reportPinned.getValue();
            // The requested days go through `s3.c_2.j` with bounds 1 and 30, and all later
            // comparisons use that result.
            int days = s3.c_2.j(requestedDays, 1, 30);
            boolean daysChanged = currentDays != days;
            boolean displayMatches = displayedDays != null && displayedDays.intValue() == days;
            // When days are unchanged this reduces to "display does not match and not pinned". For
            // example, stored 7, requested 7 and a 7-day display change nothing; stored 7 and
            // requested 14 set both flags; stored 7, requested 7 and a 30-day display reload
            // without counting as a store, yet the block below still writes the days.
            boolean storeDays = daysChanged || !(displayMatches || (pinned && !daysChanged && !displayMatches));
            // the shown report already covers the requested range unless the range changed
            boolean reloadReport = daysChanged || !displayMatches;

            if (storeDays || reloadReport) {
               viewModel.reportDaysState.setValue(days);
               if (reloadReport) {
                  app.practice.CurrentState planState = viewModel.currentState();
                  app.practice.ReadyState2 loaded;
                  if (planState instanceof app.practice.ReadyState2) {
                     loaded = (app.practice.ReadyState2)planState;
                  } else {
                     loaded = null;
                  }

                  app.learning2.BootstrapPayload plan;
                  if (loaded != null) {
                     plan = loaded.bootstrap;
                  } else {
                     plan = null;
                  }

                  // A display for a different number of days is dropped before any lookup, so a
                  // stale range is never left on screen.
                  if (viewModel.reportDisplay() != null && viewModel.reportDisplay().scope.selectedDays != days) {
                     viewModel.setReportDisplay(null);
                  }

                  if (plan != null) {
                     String studentId = viewModel.reportStudentId();
                     LocalDate today = SpeechSupport.todayInShanghai();
                     // An exact report is looked up by the plan's scope for this student, day
                     // count and today's date.
                     ResolvedExactReport exact = viewModel.exactReports.get(
                             viewModel.scopeForPlan(plan, AssessmentViewModel.baseScope(studentId, days, today)));
                     StudentLearningReport report;
                     if (exact != null) {
                        // An exact report is used only when isFresh accepts it and its report is
                        // non-null and matches the scope rebuilt for the same plan, student, days
                        // and date.
                        if (!viewModel.isFresh(exact)) {
                           exact = null;
                        }

                        if (exact != null) {
                           report = exact.report;
                           if (report == null || !viewModel.reportScope(plan, studentId, days, today).matchesReport(report)) {
                              report = null;
                           }
                        } else {
                           report = null;
                        }
                     } else {
                        report = null;
                     }

                     // A usable exact report is shown directly; otherwise the cached display for
                     // the same scope is tried.
                     if (report != null) {
                        viewModel.showReport(plan, viewModel.reportStudentId(), days, SpeechSupport.todayInShanghai(), report, true);
                     } else {
                        LearningReportDisplayScope scope = viewModel.reportScope(plan, viewModel.reportStudentId(), days, SpeechSupport.todayInShanghai());
                        // A cached display counts only if its report matches the scope and the
                        // scope matches the current user, epoch, plan authorization hash, student
                        // and today's date.
                        LearningReportDisplay cached = viewModel.cachedReports.get(scope);
                        if (cached != null) {
                           if (scope.matchesReport(cached.report)) {
                              String userId = viewModel.currentUserId();
                              long epoch = viewModel.epoch;
                              viewModel.reportCache.getClass();
                              if (!scope.matchesScope(userId, epoch, plan.authorizationHash, viewModel.reportStudentId(), SpeechSupport.todayInShanghai())) {
                                 cached = null;
                              }
                           } else {
                              cached = null;
                           }

                           if (cached != null) {
                              LearningReportDisplayScope cachedScope = cached.scope;
                              StudentLearningReport cachedReport = cached.report;
                              cachedReport.getClass();
                              // A cached report is shown with -1L as its third value, and
                              // reportRevision is bumped so observers of the revision see the
                              // change.
                              viewModel.setReportDisplay(new LearningReportDisplay(cachedScope, cachedReport, -1L));
                              viewModel.reportRevision += 1L;
                           }
                        }
                     }
                     // A period with neither an exact nor a cached report is fetched from the server.
                     if (viewModel.reportDisplay() == null || viewModel.reportDisplay().scope.selectedDays != days) {
                        viewModel.refreshLearningReport();
                     }
                  }

                  // The report error is cleared whenever a reload was attempted, even if the plan
                  // was missing and nothing was fetched.
                  viewModel.setReportError(null);
               }

               // Whenever days were stored or a reload ran, a CacheWriteTask is started for the
               // current bootstrap with the epoch read at this point.
               app.practice.CurrentState currentState = viewModel.currentState();
               app.practice.ReadyState2 current;
               if (currentState instanceof app.practice.ReadyState2) {
                  current = (app.practice.ReadyState2)currentState;
               } else {
                  current = null;
               }

               if (current != null) {
                  app.learning2.BootstrapPayload currentPlan = current.bootstrap;
                  if (currentPlan != null) {
                     long epoch = viewModel.epoch;
                     e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new CacheWriteTask(viewModel, currentPlan, epoch, null, 1), 3);
                  }
               }
            }

            result = e6.l_2.a;
            break;
         }
         case 18: {
            // Returns whatever checkForAppUpdate returns for the `i6.c_2` argument, instead of
            // `e6.l_2.a`.
            result = ((AssessmentViewModel)this.e).checkForAppUpdate((i6.c_2)input);
            break;
         }
         // Forwards the non-null String to updatePreferredAccent, the same as case 4.
         case 19: {
            String text = (String)input;
            text.getClass();
            ((AssessmentViewModel)this.e).updatePreferredAccent(text);
            result = e6.l_2.a;
            break;
         }
         case 20: {
            Boolean enabledValue = (Boolean)input;
            boolean enabled = enabledValue;
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            // The preference is written with apply before the observable value is set, and the
            // message shown depends on the new value.
            viewModel.courseCache.prefs.edit().putBoolean("completion_sounds_enabled", enabled).apply();
            viewModel.completionSoundsEnabled.setValue(enabledValue);
            String message;
            if (enabled) {
               message = "\u5df2\u5f00\u542f\u5b66\u4e60\u6210\u679c\u97f3\u6548";
            } else {
               message = "\u5df2\u5173\u95ed\u5b66\u4e60\u6210\u679c\u97f3\u6548";
            }

            viewModel.showMessage(message);
            result = e6.l_2.a;
            break;
         }
         case 21: {
            Boolean allowedValue = (Boolean)input;
            boolean allowed = allowedValue;
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            // Writes the mobile-download preference, then updates the observable flag, then shows
            // a fixed notice through setNotice rather than showMessage.
            viewModel.courseCache.prefs.edit().putBoolean("allow_mobile_downloads", allowed).apply();
            viewModel.allowMobileDownloads.setValue(allowedValue);
            String message;
            if (allowed) {
               message = "\u5df2\u5141\u8bb8\u5728\u79fb\u52a8\u7f51\u7edc\u786e\u8ba4\u540e\u4e0b\u8f7d\u8bfe\u7a0b";
            } else {
               message = "\u79fb\u52a8\u7f51\u7edc\u4e0b\u8f7d\u524d\u4f1a\u63d0\u793a\u5207\u6362 Wi-Fi";
            }

            viewModel.setNotice(message);
            result = e6.l_2.a;
            break;
         }
         case 22: {
            File file = (File)input;
            file.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            // Wraps the non-null file in a CoroutineWorker and passes it to the view model's
            // launchTask.
            viewModel.launchTask(new CoroutineWorker(viewModel, file, null, 2));
            result = e6.l_2.a;
            break;
         }
         case 23: {
            ResourceKind kind = (ResourceKind)input;
            kind.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            String userId = viewModel.currentUserId();
            if (userId != null) {
               long epoch = viewModel.epoch;
               // The request id is incremented before it is captured, so each load gets a new
               // value (4 becomes 5). The EventMatcher carries that id, the user id and the epoch.
               long requestId = viewModel.resourceRequestId = 1L + viewModel.resourceRequestId;
               EventMatcher matcher = new EventMatcher(viewModel, userId, epoch, requestId, 0);
               // The loading state for this kind is published before the task starts.
               LoadingState loading = new LoadingState(kind);
               viewModel.resourceLoadState.setValue(loading);
               e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineTask2(viewModel, kind, matcher, null, 12), 3);
            }

            result = e6.l_2.a;
            break;
         }
         case 24: {
            // Returns whatever prepareTeacherContactSurface returns for the `i6.c_2` argument.
            result = ((AssessmentViewModel)this.e).prepareTeacherContactSurface((i6.c_2)input);
            break;
         }
         case 25: {
            NotificationPreferences preferences = (NotificationPreferences)input;
            preferences.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            app.practice.SettingsSection section = app.practice.SettingsSection.NotificationPreferences;
            app.practice.AccountSurfaceState sectionState = (app.practice.AccountSurfaceState)((Map)viewModel.sectionStates.getValue()).get(section);
            // A section with no stored state gets a default AccountSurfaceState, so the first save
            // is not turned away by the busy check.
            if (sectionState == null) {
               sectionState = new app.practice.AccountSurfaceState(null, 7);
            }

            // Saving is skipped while the section is busy or when no user is signed in.
            if (!sectionState.busy) {
               String userId = viewModel.currentUserId();
               if (userId != null) {
                  long epoch = viewModel.epoch;
                  SessionMatcher2 onDone = new SessionMatcher2(viewModel, userId, epoch, 5);
                  // The section state is replaced with a copy before the coroutine starts; the
                  // coroutine still receives the earlier sectionState together with the
                  // preferences and the onDone matcher.
                  viewModel.putSectionState(section, app.practice.AccountSurfaceState.copy(sectionState, null, 2));
                  e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                          new CourseSyncCoroutine(viewModel, userId, epoch, preferences, onDone, sectionState, null, 6), 3);
               }
            }

            result = e6.l_2.a;
            break;
         }
         case 26: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            ((AssessmentViewModel)this.e).requestCourseDownload(course);
            result = e6.l_2.a;
            break;
         }
         case 27: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            ((AssessmentViewModel)this.e).openCourse(course);
            result = e6.l_2.a;
            break;
         }
         case 28: {
            app.learning2.CourseSummary course = (app.learning2.CourseSummary)input;
            course.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel)this.e;
            viewModel.getClass();
            String courseId = course.id;
            String userId = viewModel.currentUserId();
            if (userId != null) {
               app.learning2.CourseCache cache = viewModel.courseCache;
               cache.getClass();
               courseId.getClass();
               // The per-course counter map is keyed as userId, then ":", then courseId, for
               // example "u1:c9".
               ConcurrentHashMap generations = cache.progressMap;
               String key = a2.a_2.m(userId, ":", courseId);
               // The AtomicLong for this key is created on first use through computeIfAbsent and
               // then incremented, so each removal moves the counter on for that user and course.
               app.learning2.CacheLambdas counterFactory = new app.learning2.CacheLambdas(6);
               ((AtomicLong)generations.computeIfAbsent(key, new MappingFunction(counterFactory, 5))).incrementAndGet();
               // The active key is removed first, then the course's database rows, then
               // `p6.i_2.V0` is called on the version directory for the course's authorization id.
               cache.activeKeys.remove(cache.makeKey(userId, courseId, null));
               cache.database.removeCourse(userId, courseId);
               p6.i_2.V0(cache.versionDir(userId, course.authorizationId));
               Iterable courses = viewModel.downloadedCourses();
               ArrayList remaining = new ArrayList<>();
               // Rebuilds the manifest list without any entry whose courseId equals the removed
               // one, so duplicates are dropped too.
               for (Object item : courses) {
                  if (!u6.j_2.a(((app.learning2.CachedCourseManifest)item).courseId, courseId)) {
                     remaining.add(item);
                  }
               }

               viewModel.setManifests(remaining);
               viewModel.refreshStorage(userId);
               // The download state is replaced with a fresh CourseDownloadState built from
               // defaults (flag value 63), the storage figures are refreshed for the user, and a
               // message naming the course title is shown.
               viewModel.updateDownloadState(courseId, new app.learning2.CourseDownloadState(null, 0L, 0L, 0, 0, null, 63));
               viewModel.showMessage("\u5df2\u5220\u9664 " + course.title()
                       + " \u7684\u672c\u5730\u8d44\u6599\uff0c\u7ebf\u4e0a\u5b66\u4e60\u8bb0\u5f55\u4e0d\u4f1a\u5220\u9664");
            }

            result = e6.l_2.a;
            break;
         }
         // Any switchId outside 0 to 28 lands here and records a local test result, the same as
         // case 10.
         default: {
            LocalTestResult testResult = (LocalTestResult)input;
            testResult.getClass();
            ((AssessmentViewModel)this.e).recordLocalTestResult(testResult);
            result = e6.l_2.a;
         }
      }

      return result;
   }
}

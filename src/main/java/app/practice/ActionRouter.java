/*
 * Routes a string action key from a completion screen to AssessmentViewModel calls. The branch
 * fixed at construction picks the handler: 0 handles lesson-completion actions and any other value
 * handles exam-result actions. Both handlers read the view model's current state first. They act
 * only when it is a finished state, CompletedAssessment for exams and Complete for lessons, so a
 * tap after the state has moved on does nothing. Lesson keys must also appear among the completion
 * actions the view model offers for that outcome. Every path returns Unit.INSTANCE, and all
 * effects go through the view model and the onExit callback.
 */
package app.practice;

import androidx.lifecycle.ViewModelKt;
import g6.b_2;
import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.LearningPayload;
import app.learning2.StoredTokens;
import iterators.ListCursor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class ActionRouter implements t6.l_2 {
   /**
    * Selects the handler in g: 0 means lesson actions, and every other value means exam actions.
    */
   public final int branch;
   /**
    * Callback run for the leave keys "return_exam_list" and "home". The router never reads its
    * result.
    */
   public final Function0 onExit;
   public final AssessmentViewModel viewModel;

   public ActionRouter(Function0 onExit, AssessmentViewModel viewModel, int branch) {
      this.branch = branch;
      this.onExit = onExit;
      this.viewModel = viewModel;
   }

   @Override
   public final Object g(Object action) {
      // Callers must pass a String, because the cast throws ClassCastException for any other
      // argument type.
      switch (this.branch) {
         case 0:
            return this.onLessonAction((String)action);
         default:
            return this.onExamAction((String)action);
      }
   }

   private Unit onExamAction(String action) {
      // Leaving the exam list works in any state, so this key is checked before the state is read.
      if (action.equals("return_exam_list")) {
         this.onExit.invoke();
      } else {
         ExamState state = this.viewModel.getQuestionState();
         CompletedAssessment completed;
         if (state instanceof CompletedAssessment) {
            completed = (CompletedAssessment)state;
         } else {
            completed = null;
         }

         // Any key not listed below does nothing, and so does any key while the state is not
         // CompletedAssessment.
         if (completed != null) {
            switch (action) {
               case "refresh_result":
                  this.viewModel.refreshResult();
                  break;
               case "retry_assessment":
                  // The assessment was captured in completed before the state is replaced.
                  // openAssessment therefore still gets the finished assessment after the reset to
                  // LineSpan.INSTANCE.
                  this.viewModel.setQuestionState(LineSpan.INSTANCE);
                  this.viewModel.openAssessment(completed.assessment);
                  break;
               // Both return keys go to the lesson list here, while the lesson handler maps the
               // same keys to returnToPrevious.
               case "return_course":
                  this.viewModel.returnToLessonList();
                  break;
               case "return_lesson":
                  this.viewModel.returnToLessonList();
                  break;
               default:
                  break;
            }
         }
      }

      return Unit.INSTANCE;
   }

   private Unit onLessonAction(String action) {
      ScreenTab courseTab = ScreenTab.Course;
      // Unlike in the exam handler, "home" does not return after onExit. It still runs the checks
      // below and, if "home" is an offered completion action, the start_learning branch as well.
      if (action.equals("home")) {
         this.onExit.invoke();
      }

      AssessmentViewModel viewModel = this.viewModel;
      Marker noOutcome = NoOutcome.INSTANCE;
      Marker current = viewModel.currentOutcome();
      Complete outcome;
      if (current instanceof Complete) {
         outcome = (Complete)current;
      } else {
         outcome = null;
      }

      // Without a Complete outcome, no lesson action does anything, including retry_sync.
      if (outcome == null) {
         return Unit.INSTANCE;
      }

      // retry_sync is handled before the payload and offered-action checks. It therefore works
      // when neither sync flag is set and when it is not in the action list.
      if (action.equals("retry_sync")) {
         viewModel.manualSync();
         return Unit.INSTANCE;
      }

      // Past this point the payload must satisfy isNotOfflinePending or needsPendingRecovery, or
      // every remaining key is ignored.
      if (!SpeechSupport.isNotOfflinePending(outcome.payload) && !SpeechSupport.needsPendingRecovery(outcome.payload)) {
         return Unit.INSTANCE;
      }

      // A null or empty list of offered actions disables every key below.
      b_2 actions = ReportUtils.resultsOf(viewModel.completionContextFor(outcome));
      if (actions == null || actions.isEmpty()) {
         return Unit.INSTANCE;
      }

      // Only actions offered on the completion screen are handled.
      int index = 0;
      // index stays 0 through this search, and next_lesson later uses it as its starting count.
      ListIterator iterator = actions.listIterator(0);
      ListCursor cursor;
      // Scans the offered CompletionAction entries by key, and reaching the end without a match
      // returns. The switch below therefore sees only offered keys. Example: with offered keys
      // [review_again, next_lesson] and action home, the method returns here after onExit has
      // already run.
      do {
         cursor = (ListCursor)iterator;
         if (!cursor.hasNext()) {
            return Unit.INSTANCE;
         }
      } while (!((CompletionAction)cursor.next()).key.equals(action));

      switch (action) {
         case "retry_mode": {
            LearningTarget target = outcome.target;
            // pronunciation opens its own screen, and any other mode is relaunched with the same
            // course, chapter and mode.
            switch (target.mode) {
               case "pronunciation":
                  viewModel.openPronunciation(target.course, target.chapter);
                  break;
               default:
                  AssessmentViewModel.launch(viewModel, target.course, target.chapter, target.mode, null, null, 48);
                  break;
            }
            break;
         }
         case "continue_selected_review": {
            SelectedWordReview review = outcome.target.selectedReview;
            if (review != null) {
               // A review with no next group is treated like no review, so the key does nothing on
               // the last group.
               if (!review.hasNextGroup()) {
                  review = null;
               }

               if (review != null) {
                  // Advances one group, so a review at index 2 reopens at index 3 with its other
                  // values copied from review.
                  viewModel.openSelectedReview(SelectedWordReview.copy(review, null, review.index + 1, 7));
               }
            }
            break;
         }
         case "review_again": {
            LearningTarget target = outcome.target;
            viewModel.openChapterReview(target.course, target.chapter);
            break;
         }
         case "start_learning":
         case "home": {
            // The outcome is read again instead of reusing outcome. If it is no longer Complete,
            // the key does nothing.
            Marker latest = viewModel.currentOutcome();
            Complete completedOutcome;
            if (latest instanceof Complete) {
               completedOutcome = (Complete)latest;
            } else {
               completedOutcome = null;
            }

            if (completedOutcome != null) {
               LearningPayload payload = completedOutcome.payload;
               LearningTarget completedTarget = completedOutcome.target;
               // When neither sync flag is set, the method starts a manual sync and shows a
               // message instead of advancing. The message says the record is still kept on the
               // device and learning can continue once the server confirms it.
               if (!SpeechSupport.isNotOfflinePending(payload) && !SpeechSupport.needsPendingRecovery(payload)) {
                  viewModel.manualSync();
                  viewModel.showMessage("学习记录仍安全保存在本机，服务器确认后即可继续。");
               } else if (!Intrinsics.areEqual(payload.resultType, "login_review") && !Intrinsics.areEqual(payload.gateType, "login_review")) {
                  if (Intrinsics.areEqual(payload.resultType, "pretest")) {
                     // Mark the chapter as pretested in the cached manifests.
                     Iterable manifests = viewModel.pendingItems();
                     ArrayList updatedManifests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manifests, 10));
                     // Manifests are matched by reference against the one findManifest returns for
                     // the target, and findManifest is called again for each manifest. Other
                     // manifests and other chapters go into the new lists unchanged.
                     for (CachedCourseManifest manifest : (Iterable<CachedCourseManifest>)manifests) {
                        if (manifest == viewModel.findManifest(completedTarget)) {
                           Iterable chapters = manifest.chapters;
                           ArrayList updatedChapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chapters, 10));
                           for (CachedChapter chapter : (Iterable<CachedChapter>)chapters) {
                              if (Intrinsics.areEqual(chapter.chapterId, completedTarget.chapter.chapterId)) {
                                 chapter = CachedChapter.copy$default(chapter, 0, false, true, false, null, null, null, null, false, 131039);
                              }

                              updatedChapters.add(chapter);
                           }

                           manifest = CachedCourseManifest.copy(manifest, updatedChapters, null, null, null, null, null, null, 2097135);
                        }

                        updatedManifests.add(manifest);
                     }

                     // The rewritten list is stored before findManifest is called again below to
                     // build the next outline.
                     viewModel.setManifests(updatedManifests);
                  }

                  String resultType = payload.resultType;
                  String mode = completedTarget.mode;
                  String nextMode;
                  // The order of checks decides the mode. A pretest result always leads to
                  // new_words, then a new_words mode leads to posttest, then a posttest result or
                  // mode leads to review. Example: resultType posttest with mode new_words gives
                  // posttest, because the mode check comes first. Any other resultType with mode
                  // spelling gives null.
                  if (Intrinsics.areEqual(resultType, "pretest")) {
                     nextMode = "new_words";
                  } else if (mode.equals("new_words")) {
                     nextMode = "posttest";
                  } else if (!Intrinsics.areEqual(resultType, "posttest") && !mode.equals("posttest")) {
                     nextMode = null;
                  } else {
                     nextMode = "review";
                  }

                  if (nextMode != null) {
                     CachedCourseManifest manifest = viewModel.findManifest(completedTarget);
                     // With no manifest for the target, the outcome becomes NoOutcome instead of a
                     // CourseOutline.
                     viewModel.setOutcome(manifest != null ? new CourseOutline(completedTarget.course, manifest, completedTarget.chapter.chapterId, nextMode) : noOutcome);
                  } else if (!Intrinsics.areEqual(payload.resultType, "pretest")) {
                     // Reached only when no next mode applies; the mode picks which activity
                     // reopens for the same course and chapter.
                     switch (completedTarget.mode) {
                        case "spelling": {
                           CourseSummary course = completedTarget.course;
                           CachedChapter chapter = completedTarget.chapter;
                           // The two ActivityLauncher effects are passed in this order.
                           viewModel.chooseAction(new ActivityLauncher(viewModel, course, chapter, 5), new ActivityLauncher(viewModel, course, chapter, 6));
                           break;
                        }
                        case "simulation":
                           viewModel.openAssessment(completedTarget.course, completedTarget.chapter);
                           break;
                        case "review":
                           viewModel.openChapterReview(completedTarget.course, completedTarget.chapter);
                           break;
                        case "pronunciation":
                           viewModel.openPronunciation(completedTarget.course, completedTarget.chapter);
                           break;
                        case "new_words":
                           viewModel.openChapterReview(completedTarget.course, completedTarget.chapter);
                           break;
                        case "posttest":
                           viewModel.openChapterReview(completedTarget.course, completedTarget.chapter);
                           break;
                        default:
                           AssessmentViewModel.launch(viewModel, completedTarget.course, completedTarget.chapter, completedTarget.mode, null, null, 48);
                           break;
                     }
                  }
               } else {
                  viewModel.continueOriginal();
               }
            }
            break;
         }
         case "retry_assessment": {
            // Same key as in the exam handler, but here it reopens by the course and chapter of
            // the outcome target.
            LearningTarget target = outcome.target;
            viewModel.openAssessment(target.course, target.chapter);
            break;
         }
         case "continue_original":
            viewModel.continueOriginal();
            break;
         case "review_selected_again": {
            SelectedWordReview review = outcome.target.selectedReview;
            if (review != null) {
               // A fresh random id and index 0 restart the selected review from its first group.
               String reviewId = UUID.randomUUID().toString();
               viewModel.openSelectedReview(SelectedWordReview.copy(review, reviewId, 0, 6));
            }
            break;
         }
         case "retry_posttest":
         case "posttest": {
            LearningTarget target = outcome.target;
            CourseSummary course = target.course;
            CachedChapter chapter = target.chapter;
            // Both posttest keys pass the same pair of launchers, 3 then 4, to chooseAction.
            viewModel.chooseAction(new ActivityLauncher(viewModel, course, chapter, 3), new ActivityLauncher(viewModel, course, chapter, 4));
            break;
         }
         case "next_lesson": {
            Marker latest = viewModel.currentOutcome();
            Complete nextOutcome;
            if (latest instanceof Complete) {
               nextOutcome = (Complete)latest;
            } else {
               nextOutcome = null;
            }

            if (nextOutcome == null) {
               break;
            }

            // Finds the chapter after the current one in position order. Example: with sorted
            // [A, B, C], B leads to C, and C gives index 3, which shows the last-lesson message.
            // If the current chapter is not found, index becomes -1 and A opens. With no manifest,
            // the list is empty and the last-lesson message shows.
            LearningTarget nextTarget = nextOutcome.target;
            CachedCourseManifest manifest = viewModel.findManifest(nextTarget);
            List chapters = null;
            if (manifest != null) {
               List allChapters = manifest.chapters;
               if (allChapters != null) {
                  // The lookup below relies on this sorted copy, not on the manifest's own chapter
                  // order.
                  chapters = CollectionsKt.sortedWith(allChapters, new SortComparator(9));
               }
            }

            if (chapters == null) {
               chapters = EmptyList.INSTANCE;
            }

            // index still holds 0 from its declaration and counts the chapters passed before the
            // match.
            Iterator chapterIterator = chapters.iterator();
            while (true) {
               if (!chapterIterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (Intrinsics.areEqual(((CachedChapter)chapterIterator.next()).chapterId, nextTarget.chapter.chapterId)) {
                  break;
               }

               index++;
            }

            CachedChapter nextChapter = (CachedChapter)CollectionsKt.getOrNull(chapters, index + 1);
            if (nextChapter == null) {
               viewModel.showMessage("这已经是本课程最后一个课时。");
               break;
            }

            CourseSummary course = nextTarget.course;
            // A chapter whose initial learning is complete opens in review, and any other chapter
            // opens for study.
            if (nextChapter.initialLearningComplete) {
               viewModel.openChapterReview(course, nextChapter);
               break;
            }

            viewModel.openChapterStudy(course, nextChapter);
            break;
         }
         case "review_weak": {
            // Weak-word review needs a session key and a daily entry. If either is missing, or
            // isBusy() is true, the key does nothing.
            String key = viewModel.sessionKey();
            if (key == null) {
               break;
            }

            long startMillis = viewModel.sessionStartMillis;
            DailyEntry entry = viewModel.currentDailyEntry();
            if (entry == null) {
               break;
            }

            List manifests = viewModel.pendingItems();
            if (viewModel.isBusy()) {
               break;
            }

            // setLoading(true) runs before the WeakReviewJob is handed to e7.b0_2.u, together with
            // the outcome, session key, start time, pending manifests and daily entry read above.
            viewModel.setLoading(true);
            e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new WeakReviewJob(outcome, viewModel, key, startMillis, manifests, entry, null), 3);
            break;
         }
         case "return_course":
            // Both return keys call returnToPrevious here, unlike returnToLessonList in the exam
            // handler.
            viewModel.returnToPrevious();
            break;
         case "return_lesson":
            viewModel.returnToPrevious();
            break;
         case "return_origin": {
            Marker latest = viewModel.currentOutcome();
            Complete originOutcome;
            if (latest instanceof Complete) {
               originOutcome = (Complete)latest;
            } else {
               originOutcome = null;
            }

            if (originOutcome == null) {
               break;
            }

            LearningPayload originPayload = originOutcome.payload;
            // return_origin acts only on login-review results, matched by resultType or gateType.
            if (!Intrinsics.areEqual(originPayload.resultType, "login_review") && !Intrinsics.areEqual(originPayload.gateType, "login_review")) {
               break;
            }

            // Find the course the login review was started from, if it is still unchanged.
            PendingLoginReviewEntry origin = viewModel.returnOrigin;
            CourseSummary course = null;
            if (origin != null) {
               PendingLoginReviewEntry courseOrigin;
               // Only an origin recorded on the Course tab is looked up. Any other tab leaves
               // course null and also suppresses the message below.
               if (origin.origin == courseTab) {
                  courseOrigin = origin;
               } else {
                  courseOrigin = null;
               }

               if (courseOrigin != null) {
                  CurrentState state = viewModel.currentState();
                  ReadyState2 ready;
                  if (state instanceof ReadyState2) {
                     ready = (ReadyState2)state;
                  } else {
                     ready = null;
                  }

                  if (ready != null) {
                     BootstrapPayload bootstrap = ready.bootstrap;
                     if (bootstrap != null) {
                        Iterable courses = bootstrap.courses;
                        ArrayList matching = new ArrayList<>();
                        for (Object candidate : courses) {
                           if (Intrinsics.areEqual(((CourseSummary)candidate).authorizationId, courseOrigin.authorizationId)) {
                              matching.add(candidate);
                           }
                        }

                        // singleOrNull gives null for zero matches and also for two or more, so an
                        // ambiguous authorizationId counts as a changed course. Example: a single
                        // match whose packagePublicationId differs also ends as null.
                        course = (CourseSummary)CollectionsKt.singleOrNull(matching);
                        if (course == null || !Intrinsics.areEqual(course.packagePublicationId, courseOrigin.packagePublicationId)) {
                           course = null;
                        }
                     }
                  }
               }
            }

            CachedCourseManifest courseManifest;
            if (course != null) {
               courseManifest = viewModel.getCachedManifest(course);
            } else {
               courseManifest = null;
            }

            String key = viewModel.sessionKey();
            if (key != null) {
               // The session entry is removed and pending data is cleared before the new outcome
               // is set.
               viewModel.sessionStore.remove(key);
            }

            viewModel.clearPending();
            // With both a course and its cached manifest, the outcome is that course's outline
            // with no chapter or mode; otherwise it is NoOutcome.
            viewModel.setOutcome(course != null && courseManifest != null ? new CourseOutline(course, courseManifest, null, null) : noOutcome);
            StoredTokens tokens = viewModel.localStore.loadAuthSession();
            if (tokens != null) {
               // The WarmupTask is handed to e7.b0_2.u only when an auth session is stored.
               e7.b0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new WarmupTask(viewModel, tokens, null, 2), 3);
            }

            // The message shows only when the origin was the Course tab but its course or manifest
            // could not be found.
            if ((origin != null ? origin.origin : null) == courseTab && (course == null || courseManifest == null)) {
               viewModel.showMessage("课程内容已经变化，请返回课程列表重新选择。");
            }
            break;
         }
         default:
            break;
      }

      return Unit.INSTANCE;
   }
}

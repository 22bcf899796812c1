/*
 * Packs many small deferred actions into one class. An instance stores a case number and up to
 * four captured objects, and a() switches on that number, casts the objects back to the types the
 * branch expects, and runs that branch. Some branches reset state holders and invoke callbacks,
 * and some check RECORD_AUDIO before recording. Others do SQLite work on pending sync events, plan
 * acknowledgements and device learning rounds, build or resume a round, update sentence speech
 * sessions, or write a delivery receipt. Instances keep no state of their own, so whoever builds
 * one must pair the case number with objects of the right types and order.
 */
package app.learning;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.CaptureHelper;
import app.broad.BroadDeliveryState;
import app.broad.BroadReceipt;
import app.broad.BroadSyncStore;
import app.broad.ReceiptCodec;
import app.broad.WireRecord;
import app.learning2.AssessmentState;
import app.learning2.AudioResolver;
import app.learning2.CacheIdentityChangedException;
import app.learning2.CacheStateException;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CachedWordIdProperty;
import app.learning2.CompletedWordsKeys;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceWordMemory;
import app.learning2.StudentAssessment;
import app.learning2.HttpMethod;
import app.learning2.LearningRoundBuilder;
import app.learning2.LearningSnapshot;
import app.learning2.LocalLearningAcknowledgement;
import app.learning2.LocalLearningBatchResult;
import app.learning2.LocalLearningPlan;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PendingEvent;
import app.learning2.SevenLocalQueue;
import app.learning2.RoundValidator;
import app.practice.SelectedWordReview;
import app.learning2.SpacedRecognitionWordState;
import app.learning2.EncryptedLocalStore;
import app.learning2.AssessmentAttempt;
import app.memory.MemoryRules;
import app.practice.AccountPublicationGeneration;
import app.practice.ActiveState;
import app.practice.AssessmentHelper;
import app.practice.Instruction;
import app.practice.AssessmentInteractionGeneration;
import app.practice.AssessmentNarrationHistory;
import app.practice.AssessmentNarrationIdentity;
import app.practice.OffsetTracker;
import app.practice.AssessmentViewModel;
import app.practice.AttemptProgress;
import app.practice.AudioRecordHolder;
import app.practice.CaptureStartAction;
import app.practice.CompletedAssessment;
import app.practice.AudioEngine;
import app.practice.CourseDetailScreenKt;
import app.practice.DispatchEventAction;
import app.practice.ExamState;
import app.practice.EvaluationUtils;
import app.practice.GuidanceCache;
import app.practice.IdUtils;
import app.practice.LearningReportRequest;
import app.practice.LearningTarget;
import app.practice.NavTab;
import app.practice.OfflineCacheTask;
import app.practice.PcmRecorder;
import app.practice.RecordingController;
import app.practice.SelectedReviewGroup;
import app.practice.SentencePracticePayload;
import app.practice.SentenceRecordingRequest;
import app.practice.SentenceSpeechResult;
import app.practice.StateToken;
import app.practice.SpeechRequest;
import app.practice.SpeechSupport;
import app.practice.StorageException;
import app.practice.SyncRecord;
import app.practice.TaggedWrapper;
import app.practice.TimeSliceValidator;
import app.study.StudyCore;

import e6.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u6.Intrinsics;

/**
 * The action is fixed at construction by caseId. a() reads the captured objects at call time, so a
 * change made to one of them after construction is seen by the branch.
 */
public final class LearningActionContinuation implements t6.a_2 {
  /**
   * Selects the branch of a() to run. Values 0 through 25 each have their own branch, and every
   * other value, negative ones included, falls to the default branch.
   */
  public final int caseId;
  /**
   * The four captured slots are untyped, and each branch casts them to the types it needs. A slot
   * of the wrong type therefore surfaces as ClassCastException when a() runs, not at construction.
   */
  public final Object captured0;
  public final Object captured1;
  public final Object captured2;
  public final Object captured3;

  /**
   * Fixed to case 0. The second parameter lands in captured2 and the third in captured1, which is
   * how case 0 reads them back: captured1 is the end value and captured2 is the animated state.
   */
  public LearningActionContinuation(
    Float captured0, 
    c0_2 captured2, 
    Float captured1, 
    o.j_2 captured3
  ) {
    this.caseId = 0;
    this.captured0 = captured0;
    this.captured2 = captured2;
    this.captured1 = captured1;
    this.captured3 = captured3;
  }

  /**
   * General form for every other case. The arguments fill captured0 to captured3 in order, and
   * caseId picks the branch that will interpret them.
   */
  public LearningActionContinuation(Object captured0, Object captured1, Object captured2, Object captured3, int caseId) {
    this.caseId = caseId;
    this.captured0 = captured0;
    this.captured1 = captured1;
    this.captured2 = captured2;
    this.captured3 = captured3;
  }

  @Override
  public final Object a() {
    try {
      switch (this.caseId) {
        case 0: {
          Float newEvaluation = (Float) this.captured0;
          c0_2 evidence = (c0_2) this.captured2;
          Float newFloat = (Float) this.captured1;
          o.j_2 coroutine = (o.j_2) this.captured3;
          // Restarts only when the requested range differs from the one held by evidence.
          // Float.equals compares bit patterns, so 0.0f and -0.0f count as different and NaN
          // matches NaN, and a null evidence.start forces a restart. Example: held 0.0 to 1.0 with
          // 0.0 to 1.0 requested changes nothing, while 0.0 to 0.5 replaces the range and the
          // transition.
          if (!newEvaluation.equals(evidence.start) || !newFloat.equals(evidence.end)) {
            // The new bounds are stored before the transition is built, so a later call with the
            // same pair takes the no-op path.
            evidence.start = newEvaluation;
            evidence.end = newFloat;
            h1_2 easing = ApiException.defaultEasing;
            evidence.transition = new AnimatedItem.ItemAnimation(coroutine, easing, newEvaluation, newFloat, null);
            // The invalidation request and the finished and restarted flags are written only on
            // the changed path, after the new transition is installed.
            evidence.invalidation.requested.setValue(Boolean.TRUE);
            evidence.finished = false;
            evidence.restarted = true;
          }
          return Unit.INSTANCE;
        }
        case 1: {
          Function2 callbackFn = (Function2) this.captured0;
          CachedChapter chapter = (CachedChapter) this.captured1;
          s0.u0_2 stateHolder = (s0.u0_2) this.captured2;
          s0.f2_2 textState = (s0.u0_2) this.captured3;
          // The holder is cleared before the callback runs, so the callback already sees it empty.
          // The text comes from the fourth captured holder and is cast to String, and a null value
          // is passed on as null.
          stateHolder.setValue(null);
          callbackFn.invoke(chapter, (String) textState.getValue());
          return Unit.INSTANCE;
        }
        case 2: {
          Function0 callbackA = (Function0) this.captured0;
          androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.captured1;
          s0.u0_2 stateA = (s0.u0_2) this.captured2;
          s0.u0_2 stateB = (s0.u0_2) this.captured3;
          // The callback runs and stateB becomes true only when
          // CourseDetailScreenKt.isResumedAndActive accepts the owner and stateA. Otherwise the
          // branch does nothing and stateB keeps its value.
          if (CourseDetailScreenKt.isResumedAndActive(owner, stateA)) {
            callbackA.invoke();
            stateB.setValue(Boolean.TRUE);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          s0.b1_2 counter = (s0.b1_2) this.captured0;
          s0.u0_2 flagA = (s0.u0_2) this.captured1;
          s0.f2_2 jobState = (s0.u0_2) this.captured2;
          s0.u0_2 flagB = (s0.u0_2) this.captured3;
          // The value of counter.g() plus one is passed to counter.h before any of the holders is
          // written.
          counter.h(counter.g() + 1L);
          flagA.setValue(null);
          // The job holder may be empty, and only a non-null value receives d(null). flagA and
          // flagB are reset either way.
          e7.c1_2 value = (e7.c1_2) jobState.getValue();
          if (value != null) {
            value.d(null);
          }
          flagB.setValue(Boolean.FALSE);
          return Unit.INSTANCE;
        }
        case 4: {
          Function0 callbackC = (Function0) this.captured0;
          Function1 callbackD = (Function1) this.captured1;
          s0.u0_2 flagC = (s0.u0_2) this.captured2;
          s0.u0_2 valueHolder = (s0.u0_2) this.captured3;
          // At most one callback runs: callbackC when flagC holds true, otherwise callbackD with
          // the held review if there is one. flagC must hold a non-null Boolean, because unboxing
          // null here throws NullPointerException.
          if ((Boolean) flagC.getValue()) {
            callbackC.invoke();
          } else {
            SelectedWordReview value = (SelectedWordReview) valueHolder.getValue();
            if (value != null) {
              callbackD.invoke(value);
            }
          }
          // Both holders are reset on either path, including when no callback ran, so the next use
          // starts from false and null.
          flagC.setValue(Boolean.FALSE);
          valueHolder.setValue(null);
          return Unit.INSTANCE;
        }
        case 5: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          Context context = (Context) this.captured1;
          c.q_2 launcher = (c.q_2) this.captured2;
          s0.u0_2 holder = (s0.u0_2) this.captured3;
          // Nothing happens without a current interaction generation. If the RECORD_AUDIO check
          // returns PERMISSION_GRANTED, recording starts at once for that generation. Otherwise
          // the generation is parked in holder and the permission name goes to launcher.V0, but
          // only while holder is empty, so a second tap with a generation already parked sends
          // nothing more.
          AssessmentInteractionGeneration generation = viewModel.interactionGeneration;
          if (generation != null) {
            if (d5.g_2.p(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
              viewModel.startRecording(generation, true);
            } else if ((AssessmentInteractionGeneration) holder.getValue() == null) {
              holder.setValue(generation);
              launcher.V0("android.permission.RECORD_AUDIO");
            }
          }
          return Unit.INSTANCE;
        }
        case 6: {
          s0.u0_2 flagD = (s0.u0_2) this.captured0;
          s0.u0_2 flagE = (s0.u0_2) this.captured1;
          s0.u0_2 flagF = (s0.u0_2) this.captured2;
          s0.u0_2 holder = (s0.u0_2) this.captured3;
          // Hides the confirmation and the sheet, clears flagE, and switches the selected tab to
          // NavTab.Learning, writing each holder in this order.
          AssessmentHelper.setConfirmVisible(flagD, false);
          flagE.setValue(null);
          AssessmentHelper.setSheetVisible(flagF, false);
          holder.setValue(NavTab.Learning);
          return Unit.INSTANCE;
        }
        case 7: {
          AssessmentInteractionGeneration generation = (AssessmentInteractionGeneration) this.captured0;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured1;
          String courseKey = (String) this.captured2;
          AssessmentNarrationIdentity token = (AssessmentNarrationIdentity) this.captured3;
          // The pending selection is stored only if nothing moved since capture. The captured
          // generation must equal the current one, and currentUserId() must pass Intrinsics.a
          // against the captured string named courseKey. epoch must also equal the generation's
          // accountSessionEpoch. A failed test drops the request and still returns Unit.
          AssessmentInteractionGeneration current = viewModel.interactionGeneration;
          if (generation.equals(current) &&
              Intrinsics.a(viewModel.currentUserId(), courseKey) &&
              viewModel.epoch == generation.accountSessionEpoch) {
            String tokenValue = token.storageKey();
            viewModel.pendingSelection = new f_2(generation, tokenValue);
          }
          return Unit.INSTANCE;
        }
        case 8: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          LearningTarget target = (LearningTarget) this.captured1;
          String courseKey = (String) this.captured2;
          String wordId = (String) this.captured3;
          // Records wordId as completed under a key built from the captured key, course,
          // publication, chapter and mode. The synchronized block on wrapper makes the read, add
          // and write a single step for every caller locking the same wrapper, so two concurrent
          // calls cannot both read the old set and lose one id.
          TaggedWrapper wrapper = viewModel.taggedWrapper;
          String courseId = target.course.id;
          String publicationId = target.packagePublicationId;
          String chapterId = target.chapter.id;
          String mode = target.mode;
          synchronized (wrapper) {
            // Only modes in CompletedWordsKeys.modes are recorded, and the c7.l_2.J0 check on
            // wordId must come out false. Any other case returns false without touching
            // preferences.
            if (CompletedWordsKeys.modes.contains(mode) && !c7.l_2.J0(wordId)) {
              String prefsKey = CompletedWordsKeys.completedWordsKey(courseKey, courseId, publicationId, chapterId, mode);
              SharedPreferences prefs = (SharedPreferences) wrapper.value;
              Set emptySet = f6.t_2.d;
              // getStringSet gets an empty default, and its result is null-checked as well. The
              // returned set is not edited in place: it is passed through f6.m_2.h1, and that
              // result is what gets written back.
              Set<String> existing = prefs.getStringSet(prefsKey, emptySet);
              Set mutableSet = f6.m_2.h1((Iterable) (existing != null ? existing : emptySet));
              // Example: with {w1} stored, wordId w2 writes {w1, w2} and returns commit()'s
              // outcome. wordId w1 makes add return false, so nothing is written and the branch
              // returns false.
              if (mutableSet.add(wordId)) {
                return ((SharedPreferences) wrapper.value).edit().putStringSet(prefsKey, mutableSet).commit();
              }
            }
          }
          return false;
        }
        case 9: {
          StateToken token = (StateToken) this.captured0;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured1;
          String accountId = (String) this.captured2;
          String endpoint = (String) this.captured3;
          // Builds the next upload batch of pending events for one account. A token that is no
          // longer current stops everything with StorageException(0) before the database is
          // opened.
          if (!token.isCurrent()) {
            throw new StorageException(0);
          }
          OfflineCourseDatabase database = viewModel.database;
          boolean hasEndpointEvent = false;
          // With an endpoint given, a first scan goes over that account's events for the endpoint,
          // oldest first, and stops at the first payload whose "release" flag is true. Its result
          // decides below whether device-reported time slices for that endpoint are held back.
          if (endpoint != null) {
            final String[] columns = {"payload"};
            final String selection = "account_id = ? AND endpoint = ?";
            final String[] args = {accountId, endpoint};
            Cursor cursor = database.getReadableDatabase().query("pending_events", columns, selection, args, null, null, "created_at ASC, event_id ASC");
            try {
              while (cursor.moveToNext()) {
                String payloadStr = cursor.getString(0);
                byte[] bytes = payloadStr.getBytes(c7.a_2.a);
                // 2097152 bytes is 2 MiB. An oversized payload aborts the whole read with
                // IllegalStateException instead of being skipped, and the row is only queried,
                // never changed.
                if (bytes.length > 2097152) {
                  throw new IllegalStateException("本机待同步记录暂无法读取，原记录已保留。");
                }
                JSONObject json = new JSONObject(payloadStr);
                if (json.optBoolean("release")) {
                  hasEndpointEvent = true;
                  break;
                }
              }
            } catch (Throwable failure) {
              try {
                throw failure;
              } finally {
                k5.a_2.p(cursor, failure);
              }
            }
            cursor.close();
          }
          g6.b_2 result;
          // The batch is built only when the c7.l_2.J0 check on accountId comes out false.
          // Otherwise the t0_2.o call is reached and result is null.
          if (!c7.l_2.J0(accountId)) {
            // The column order fixes the indexes read below: 0 account_id, 1 event_id, 2 endpoint,
            // 3 payload, 4 created_at, 5 attempts, 6 http_method, 7 publication_id. Rows come
            // oldest first with event_id breaking ties, so a batch keeps creation order.
            final String[] columns2 = {"account_id", "event_id", "endpoint", "payload", "created_at", "attempts", "http_method", "publication_id"};
            Cursor cursor2 = database.getReadableDatabase().query("pending_events", columns2, "account_id = ?", new String[]{accountId}, null, null, "created_at ASC, event_id ASC");
            try {
              g6.b_2 events = d5.g_2.u();
              long totalBytes = 0L;

              // at most 500 events and about 2 MiB of payload per batch
              while (cursor2.moveToNext() && events.a() < 500) {
                String payloadStr = cursor2.getString(3);
                byte[] payloadBytes = payloadStr.getBytes(c7.a_2.a);
                int payloadSize = payloadBytes.length;
                if (payloadSize > 2097152) {
                  throw new IllegalStateException("本机待同步记录暂无法读取，原记录已保留。");
                }

                String currentAccountId = cursor2.getString(0);
                String eventId = cursor2.getString(1);
                String endpointUrl = cursor2.getString(2);
                JSONObject payloadJson = new JSONObject(payloadStr);
                long createdAt = cursor2.getLong(4);
                int attempts = cursor2.getInt(5);
                String methodName = cursor2.getString(6);
                // HttpMethod.valueOf throws IllegalArgumentException for a stored name with no
                // matching constant, which ends the whole batch read.
                HttpMethod httpMethod = HttpMethod.valueOf(methodName);
                String publicationId = cursor2.getString(7);

                PendingEvent event = new PendingEvent(currentAccountId, eventId, endpointUrl, payloadJson, createdAt, attempts, httpMethod, publicationId);
                
                boolean shouldSkip = false;
                // An event is held back only when no release payload was seen, its endpoint equals
                // the requested one, and TimeSliceValidator.isDeviceReportedTimeSlice accepts it.
                // Held-back events count toward neither the 500-event limit nor the byte total.
                if (!hasEndpointEvent && endpoint != null && endpointUrl.equals(endpoint) && TimeSliceValidator.isDeviceReportedTimeSlice(event)) {
                  shouldSkip = true;
                }
                
                if (shouldSkip) {
                  continue;
                }

                // The byte limit never rejects the first event, and each payload is already capped
                // at 2 MiB above. Example: payloads of 1.5 MiB then 0.7 MiB total 2.2 MiB, which
                // exceeds 2 MiB, so the batch stops after the first. Later rows are not read even
                // if they are small.
                if (!events.isEmpty() && payloadSize + totalBytes > 2097152L) {
                  break;
                }

                events.add(event);
                totalBytes += (long) payloadSize;
              }
              // The collected list is handed to d5.g_2.n, and that value is what the branch
              // returns.
              result = d5.g_2.n(events);
            } catch (Throwable failure) {
              try {
                throw failure;
              } finally {
                k5.a_2.p(cursor2, failure);
              }
            }
            cursor2.close();
          } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            result = null;
          }
          return result;
        }
        case 10: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          String accountId = (String) this.captured1;
          LocalLearningPlan plan = (LocalLearningPlan) this.captured2;
          LocalLearningBatchResult batchResult = (LocalLearningBatchResult) this.captured3;
          // Applies a server batch of acknowledgements for one local learning plan inside a single
          // write transaction. Any exception before setTransactionSuccessful leaves the
          // transaction unmarked, so endTransaction rolls back every receipt insert, event delete
          // and plan update made so far.
          OfflineCourseDatabase database = viewModel.database;
          String planId = plan.planId;
          List<LocalLearningAcknowledgement> acks = batchResult.acknowledgements;
          SQLiteDatabase db = database.getWritableDatabase();
          db.beginTransaction();
          try {
            // k5.a_2.Z runs inside the same transaction, before any receipt is written.
            k5.a_2.Z(db, accountId, planId, acks, false);
            for (LocalLearningAcknowledgement ack : acks) {
              Set allowedStatuses = f6.l_2.r0(new String[]{"accepted", "duplicate"});
              String status = ack.status;
              String eventSha256 = ack.eventSha256;
              String eventId = ack.eventId;
              // Only "accepted" and "duplicate" acknowledgements are applied. Any other status
              // throws and rolls back the whole batch, not just that entry.
              if (!allowedStatuses.contains(status)) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              Cursor cursor = db.rawQuery("SELECT event_sha256 FROM local_learning_events WHERE account_id = ? AND plan_id = ? AND event_id = ?", new String[]{accountId, planId, eventId});
              String storedSha;
              try {
                storedSha = cursor.moveToFirst() ? cursor.getString(0) : null;
              } catch (Throwable failure) {
                try {
                  throw failure;
                } finally {
                  k5.a_2.p(cursor, failure);
                }
              }
              cursor.close();
              // The stored event hash is checked through Intrinsics.a against the acknowledged
              // one, and a mismatch throws CacheIdentityChangedException. A missing event row
              // gives null for storedSha rather than an error at the query.
              if (!Intrinsics.a(storedSha, eventSha256)) {
                throw new CacheIdentityChangedException();
              }
              
              ContentValues values = new ContentValues();
              values.put("account_id", accountId);
              values.put("plan_id", planId);
              values.put("event_id", eventId);
              values.put("event_sha256", eventSha256);
              values.put("status", ack.status);
              values.put("server_cursor", Integer.valueOf(ack.serverCursor));
              values.put("receipt", ack.receipt.toString());
              values.put("acknowledged_at", Long.valueOf(ack.acknowledgedAt));
              
              // insertOrThrow raises SQLException when the receipt row cannot be inserted, which
              // also ends the transaction without commit. The event row is then deleted by all
              // four keys, hash included, and exactly one row must go. Zero or several rows throw
              // CacheIdentityChangedException.
              db.insertOrThrow("local_learning_event_receipts", null, values);
              if (db.delete("local_learning_events", "account_id = ? AND plan_id = ? AND event_id = ? AND event_sha256 = ?", new String[]{accountId, planId, eventId, eventSha256}) != 1) {
                throw new CacheIdentityChangedException();
              }
            }

            // The plan row is updated only when at least one ack was applied. An empty batch
            // commits with the plan row untouched.
            if (!acks.isEmpty()) {
              Cursor remainingCursor = db.rawQuery("SELECT COUNT(*) FROM local_learning_events WHERE account_id = ? AND plan_id = ?", new String[]{accountId, planId});
              int remaining;
              try {
                remainingCursor.moveToFirst();
                remaining = remainingCursor.getInt(0);
              } catch (Throwable failure) {
                try {
                  throw failure;
                } finally {
                  k5.a_2.p(remainingCursor, failure);
                }
              }
              remainingCursor.close();

              // session_state is taken from the last ack in list order, not from the one with the
              // latest acknowledgedAt.
              LocalLearningAcknowledgement lastAck = (LocalLearningAcknowledgement) f6.m_2.Q0(acks);
              JSONObject resultJson = lastAck.receipt.optJSONObject("result");
              String lastSessionState = resultJson != null ? resultJson.optString("session_state") : null;

              Cursor stateCursor = db.rawQuery("SELECT state FROM local_learning_plans WHERE account_id = ? AND plan_id = ?", new String[]{accountId, planId});
              boolean isLocalCompletePending;
              try {
                // The plan counts as pending ack only when its row exists and its state passes
                // Intrinsics.a against "local_complete_pending_ack". A missing plan row gives
                // false.
                isLocalCompletePending = stateCursor.moveToFirst() && Intrinsics.a(stateCursor.getString(0), "local_complete_pending_ack");
              } catch (Throwable failure) {
                try {
                  throw failure;
                } finally {
                  k5.a_2.p(stateCursor, failure);
                }
              }
              stateCursor.close();

              ContentValues updateValues = new ContentValues();
              String nextState;
              // With events still left, the plan keeps "local_complete_pending_ack" if it was in
              // that state, otherwise it becomes "active". With none left it becomes
              // "server_acknowledged" when session_state passes Intrinsics.a against "completed"
              // or the plan was pending ack, otherwise "active". Example: 2 left and plan "active"
              // gives "active"; 0 left and plan pending ack gives "server_acknowledged" whatever
              // the session_state.
              if (remaining > 0) {
                nextState = isLocalCompletePending ? "local_complete_pending_ack" : "active";
              } else {
                nextState = Intrinsics.a(lastSessionState, "completed") || isLocalCompletePending ? "server_acknowledged" : "active";
              }
              updateValues.put("state", nextState);

              // acks is non-empty here, so the NoSuchElementException guard is not reached, and
              // the loop keeps the largest acknowledgedAt. Example: times 100, 300 and 200 give
              // updated_at 300 in any order.
              Iterator<LocalLearningAcknowledgement> iterator = acks.iterator();
              if (!iterator.hasNext()) {
                throw new NoSuchElementException();
              }
              Long maxAckTime = iterator.next().acknowledgedAt;
              while (iterator.hasNext()) {
                Long ackTime = iterator.next().acknowledgedAt;
                if (((Comparable) maxAckTime).compareTo((Object) ackTime) < 0) {
                  maxAckTime = ackTime;
                }
              }
              updateValues.put("updated_at", maxAckTime);

              db.update("local_learning_plans", updateValues, "account_id = ? AND plan_id = ?", new String[]{accountId, planId});
            }
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
          // Runs after the transaction has ended and calls pendingPlanEvents with 1 as its first
          // argument. The branch returns true when that list is non-empty.
          return !database.pendingPlanEvents(1, accountId, plan.planId).isEmpty();
        }
        case 11: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          String accountId = (String) this.captured1;
          JSONObject roundJson = (JSONObject) this.captured2;
          ArrayList<JSONObject> events = (ArrayList<JSONObject>) this.captured3;
          OfflineCourseDatabase database = viewModel.database;
          // Applies server acknowledgements for one device learning round. getString throws
          // JSONException when round_id is missing. The event list must hold 1 to 100 entries,
          // otherwise the t0_2.o call is reached and the branch returns null before any database
          // work.
          String roundId = roundJson.getString("round_id");
          if (events.isEmpty() || events.size() > 100) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
          SQLiteDatabase db = database.getWritableDatabase();
          db.beginTransaction();
          try {
            // The round is loaded inside the transaction, so the checks and the cursor update see
            // one state. A missing round throws CacheIdentityChangedException.
            DeviceLearningRoundRecord record = app.sync2.CourseSyncKt.loadRound(database, accountId, roundId);
            if (record == null) {
              throw new CacheIdentityChangedException();
            }
            JSONObject declaration = record.declaration;
            Map<Integer, String> snapshots = null;
            // recognition rounds: replay the stored events and keep the snapshot hash after each ordinal
            if (AudioResolver.isRecognitionRound(declaration)) {
              // The replay starts from the snapshot stored in the declaration and applies the
              // stored answers in ordinal order. Each stored payload must hash to its stored
              // event_sha256, and each ordinal must equal the snapshot's answeredCount plus one,
              // so a gap or repeat in the stored sequence throws.
              LearningSnapshot expectedSnapshot = AudioResolver.readSnapshot(declaration);
              snapshots = new LinkedHashMap<>();
              Cursor eventCursor = db.rawQuery("SELECT ordinal,payload,event_sha256 FROM device_learning_round_events WHERE account_id=? AND round_id=? ORDER BY ordinal", new String[]{accountId, roundId});
              try {
                while (eventCursor.moveToNext()) {
                  String payload = eventCursor.getString(1);
                  JSONObject event = new JSONObject(payload);
                  if (!AudioResolver.sha256(event).equals(eventCursor.getString(2)) || eventCursor.getInt(0) != expectedSnapshot.answeredCount + 1L) {
                    throw new IllegalArgumentException("Failed requirement.");
                  }
                  String wordId = event.getString("course_word_id");
                  JSONObject answer = event.getJSONObject("raw_answer");
                  expectedSnapshot = AudioResolver.applyAnswer(expectedSnapshot, wordId, answer);
                  // The hash after each ordinal is kept so the ack loop can compare a server
                  // result with the local state right after that answer.
                  snapshots.put(eventCursor.getInt(0), AudioResolver.sha256(expectedSnapshot.toJson()));
                }
              } catch (Throwable failure) {
                try {
                  throw failure;
                } finally {
                  k5.a_2.p(eventCursor, failure);
                }
              }
              eventCursor.close();
              // The fully replayed snapshot must hash the same as the record's current snapshot.
              // Otherwise the stored events do not produce the stored state and the whole
              // acknowledgement is refused.
              LearningSnapshot recordSnapshot = AudioResolver.currentSnapshot(record);
              if (!AudioResolver.sha256(expectedSnapshot.toJson()).equals(AudioResolver.sha256(recordSnapshot.toJson()))) {
                throw new IllegalArgumentException("Failed requirement.");
              }
            }

            // cursor starts at the already acknowledged position and only grows through Math.max.
            // An ordinal must lie in 1..record.cursor and be at most cursor plus one, so acks may
            // repeat earlier ordinals but cannot skip ahead. Example: with acknowledged 3 and
            // record cursor 6, ordinals 4 then 5 raise it to 5, ordinal 2 passes without moving
            // it, and 5 before 4 throws.
            int cursor = record.acknowledgedCursor;
            for (JSONObject event : events) {
              Set statuses = f6.l_2.r0(new String[]{"accepted", "duplicate"});
              String status = event.getString("status");
              if (!statuses.contains(status)) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              // Every ack must name this round and, through Intrinsics.a, the declaration hash the
              // round was stored with. A mismatch throws and rolls back the batch.
              if (!Intrinsics.a(event.getString("round_id"), roundId) ||
                  !Intrinsics.a(event.getString("declaration_sha256"), record.declarationSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              int ordinal = event.getInt("ordinal");
              if (1 <= ordinal && ordinal <= record.cursor && ordinal <= cursor + 1) {
                // The stored event must exist with the same ordinal and event_id, and its hash
                // must equal the ack's event_sha256. A missing row gives null and throws.
                Cursor eventCursor = db.rawQuery("SELECT event_sha256 FROM device_learning_round_events WHERE account_id=? AND round_id=? AND ordinal=? AND event_id=?", new String[]{accountId, roundId, String.valueOf(ordinal), event.getString("event_id")});
                String shaVal;
                try {
                  shaVal = eventCursor.moveToFirst() ? eventCursor.getString(0) : null;
                } catch (Throwable failure) {
                  try {
                    throw failure;
                  } finally {
                    k5.a_2.p(eventCursor, failure);
                  }
                }
                eventCursor.close();
                if (shaVal == null || !shaVal.equals(event.getString("event_sha256"))) {
                  throw new IllegalArgumentException("Failed requirement.");
                }
                // For recognition rounds the server result must also carry the policy version
                // "seven-spaced-recognition-v1" and the snapshot hash the local replay produced
                // for that ordinal.
                if (snapshots != null) {
                  JSONObject result = event.getJSONObject("result");
                  if (!Intrinsics.a(result.getString("recognition_policy_version"), "seven-spaced-recognition-v1") ||
                      !Intrinsics.a(result.getString("recognition_snapshot_sha256"), snapshots.get(ordinal))) {
                    throw new IllegalArgumentException("Failed requirement.");
                  }
                }
                cursor = Math.max(cursor, ordinal);
              } else {
                throw new IllegalArgumentException("Failed requirement.");
              }
            }
            String wSha = roundId;
            ContentValues updateVal = new ContentValues();
            // Only acknowledged_cursor is written. When every ack is at or below the old position,
            // the same value is written back.
            updateVal.put("acknowledged_cursor", Integer.valueOf(cursor));
            db.update("device_learning_rounds", updateVal, "account_id=? AND round_id=?", new String[]{accountId, wSha});
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
          return Unit.INSTANCE;
        }
        case 12: {
          CaptureStartAction action = (CaptureStartAction) this.captured0;
          LocalDate date = (LocalDate) this.captured1;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured2;
          LearningReportRequest request = (LearningReportRequest) this.captured3;
          int periodDays;
          // Returns true only when all three checks pass, left to right with short-circuit. The
          // first is the Boolean from action.a(), the second that the captured date equals
          // SpeechSupport.todayInShanghai(), and the third accessRules.permits with the session
          // id, attempt epoch and request.periodDays in both of its last two places. An earlier
          // false skips the later calls.
          return (Boolean) action.a()
            && SpeechSupport.todayInShanghai().equals(date)
            && viewModel.accessRules.permits(request, viewModel.currentSessionId(), viewModel.currentAttemptEpoch(), periodDays = request.periodDays, periodDays);
        }
        case 13: {
          Function0 condition = (Function0) this.captured0;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured1;
          List progressBar = (List) this.captured2;
          OffsetTracker instruction = (OffsetTracker) this.captured3;
          // Nothing runs unless condition returns true. The list is installed, the search query
          // cleared and OfflineCacheTask started with instruction.axis before the question state
          // is read.
          if ((Boolean) condition.invoke()) {
            viewModel.setAssessments(progressBar);
            viewModel.searchQuery.setValue(null);
            new OfflineCacheTask(viewModel, (String) instruction.axis, progressBar, 1).invoke();
            
            ExamState currentResult = viewModel.getQuestionState();
            // Only a CompletedAssessment state is refreshed. A candidate needs the same assessment
            // id, an attempt id passing Intrinsics.a against the completed attempt's id, and
            // status "submitted" or "auto_submitted". Zero matches, or two or more, leave the
            // question state as it was while the list update above stays.
            CompletedAssessment completed = currentResult instanceof CompletedAssessment ? (CompletedAssessment) currentResult : null;
            if (completed != null) {
              StudentAssessment matching = null;
              boolean foundSingle = false;
              
              Iterator iterator = progressBar.iterator();
              while (iterator.hasNext()) {
                StudentAssessment candidate = (StudentAssessment) iterator.next();
                AssessmentAttempt attempt = candidate.attempt;
                if (!candidate.id.equals(completed.assessment.id)
                    || !Intrinsics.a(attempt != null ? attempt.id : null, completed.attempt.id)
                    || !f6.l_2.r0(new String[]{"submitted", "auto_submitted"}).contains(attempt.status)) {
                  continue;
                }
                // a second match means there is no single entry to use
                if (foundSingle) {
                  matching = null;
                  break;
                }
                foundSingle = true;
                matching = candidate;
              }

              if (matching != null) {
                AssessmentAttempt attempt = matching.attempt;
                if (attempt == null) {
                  androidx.lifecycle.t0_2.o("Required value was null.");
                  return null;
                }
                // The question state becomes a copy of the completed assessment carrying the
                // matched entry and its attempt.
                viewModel.setQuestionState(CompletedAssessment.copyWith(completed, matching, attempt));
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 14: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          String assessmentId = (String) this.captured1;
          ActiveState manifestState = (ActiveState) this.captured2;
          ActiveState activeState = (ActiveState) this.captured3;
          // Records the server attempt for an assessment once the local study session allows it. A
          // session must exist for the assessment, chapter and publication, its progress must not
          // be locked, and its revision must not exceed the active state's. Otherwise the t0_2.t
          // call is reached and the branch returns null. Example: stored revision 4 with active 5
          // passes, stored 6 with active 5 fails.
          EncryptedLocalStore store = viewModel.store;
          StudyCore studyCore = new StudyCore(store, viewModel.database);
          CachedChapter chapter = manifestState.target.chapter;
          Collection validWordIds = manifestState.lessonTestOrder;
          String chapterId = chapter.id;
          LearningTarget target = manifestState.target;
          String publicationId = target.packagePublicationId;
          SyncRecord session = studyCore.findSession(assessmentId, chapterId, publicationId);
          if (session != null) {
            AttemptProgress progress = session.progress;
            if (!progress.locked && progress.revision <= activeState.progress.revision) {
              // The attempt id is read from the store before recordAttempt writes, and the same
              // value is passed back with two null arguments.
              String serverAttemptId = store.attemptIdFor(assessmentId, chapterId, publicationId);
              viewModel.store.recordAttempt(assessmentId, chapter.id, target.packagePublicationId, serverAttemptId, null, null);
              // For a posttest with at least one word id, the ordered ids are saved as a JSON
              // array under the "test-previous" key, and the chapter's "test-attempt" key is
              // removed in the same editor. apply() writes asynchronously, so the branch does not
              // wait for the disk.
              if (Intrinsics.a(target.mode, "posttest") && !validWordIds.isEmpty()) {
                store.preferences.edit()
                  .putString(app.course.CourseDataKt.hashCacheKey("test-previous", assessmentId, "Posttest", publicationId), new JSONArray(validWordIds).toString())
                  .remove(app.course.CourseDataKt.hashCacheKey("test-attempt", assessmentId, "Posttest|".concat(chapterId), publicationId))
                  .apply();
              }
              return Unit.INSTANCE;
            }
          }
          androidx.lifecycle.t0_2.t("Check failed.");
          return null;
        }
        case 15: {
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured0;
          String courseId = (String) this.captured1;
          Instruction instruction = (Instruction) this.captured2;
          AssessmentNarrationIdentity identity = (AssessmentNarrationIdentity) this.captured3;
          Context context = viewModel.appContext;
          boolean success = false;
          // Returns true only when the guidance identity built from course id, question type and
          // guidance passes Intrinsics.a against the captured identity, and the stored history for
          // it is complete. A different identity returns false without reading the store, and a
          // missing history also gives false.
          if (Intrinsics.a(GuidanceCache.buildGuidance(context, courseId, instruction.instructionGate.questionType, instruction.instructionGate.guidance), identity)) {
            AssessmentNarrationHistory history = viewModel.store.loadConfirmation(identity);
            if (history != null) {
              success = history.isComplete();
            }
          }
          return success;
        }
        case 16: {
          List entries = (List) this.captured0;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured1;
          OffsetTracker schedule = (OffsetTracker) this.captured2;
          AssessmentState state = (AssessmentState) this.captured3;
          // Starts the one entry still open for this assessment. An entry qualifies when its id
          // equals state.assessmentId and the f6.m_2.D0 test of its attempt status against
          // "submitted" and "auto_submitted" comes out false. Exactly one qualifying entry clears
          // pending state and is started; none or several show the message instead.
          if (CaptureHelper.canStart(viewModel, schedule, state)) {
            StudentAssessment retryEvent = null;
            boolean foundRetry = false;
            
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
              StudentAssessment candidate = (StudentAssessment) iterator.next();
              if (!candidate.id.equals(state.assessmentId)) {
                continue;
              }
              AssessmentAttempt attempt = candidate.attempt;
              if (f6.m_2.D0((Iterable) f6.l_2.r0(new String[]{"submitted", "auto_submitted"}), attempt != null ? attempt.status : null)) {
                continue;
              }
              if (foundRetry) {
                retryEvent = null;
                break;
              }
              foundRetry = true;
              retryEvent = candidate;
            }
            
            if (retryEvent == null) {
              viewModel.showMessage("本份考试当前已不可参加，请刷新安排。");
            } else {
              viewModel.clearPending();
              viewModel.startAssessment(retryEvent);
            }
          }
          return Unit.INSTANCE;
        }
        case 17: {
          List operation = (List) this.captured0;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured1;
          OffsetTracker parentId = (OffsetTracker) this.captured2;
          CompletedAssessment completed = (CompletedAssessment) this.captured3;
          // A fresh list is applied only when it holds exactly one entry with the completed
          // assessment's id and an attempt id passing Intrinsics.a against the completed attempt's
          // id. Unlike case 13, status is not checked and the list is installed only on a single
          // match. Zero or several matches keep the old list and show the message.
          if (androidx.lifecycle.e0_2.isSameInteraction(parentId, viewModel, completed)) {
            StudentAssessment entryToUpdate = null;
            boolean foundSingle = false;
            
            Iterator iterator = operation.iterator();
            while (iterator.hasNext()) {
              StudentAssessment candidate = (StudentAssessment) iterator.next();
              if (!candidate.id.equals(completed.assessment.id)) {
                continue;
              }
              AssessmentAttempt attempt = candidate.attempt;
              if (!Intrinsics.a(attempt != null ? attempt.id : null, completed.attempt.id)) {
                continue;
              }
              if (foundSingle) {
                entryToUpdate = null;
                break;
              }
              foundSingle = true;
              entryToUpdate = candidate;
            }
            
            if (entryToUpdate != null) {
              viewModel.setAssessments(operation);
              new OfflineCacheTask(viewModel, (String) parentId.axis, operation, 1).invoke();
              AssessmentAttempt attempt = entryToUpdate.attempt;
              if (attempt == null) {
                androidx.lifecycle.t0_2.o("Required value was null.");
                return null;
              }
              viewModel.setQuestionState(CompletedAssessment.copyWith(completed, entryToUpdate, attempt));
            } else {
              viewModel.showMessage("考试状态已变化，请返回列表查看。");
            }
          }
          return Unit.INSTANCE;
        }
        case 18: {
          CachedCourseManifest manifest = (CachedCourseManifest) this.captured0;
          LearningTarget target = (LearningTarget) this.captured1;
          AssessmentViewModel viewModel = (AssessmentViewModel) this.captured2;
          AccountPublicationGeneration generation = (AccountPublicationGeneration) this.captured3;
          // Builds a new device learning round or resumes a stored one for the target chapter.
          // Paths that cannot build a round reach a t0_2 or q1.d_2 call and return null, or throw
          // CacheStateException.
          CachedChapter targetChapter = null;
          boolean found = false;
          // The target chapter must appear exactly once in the manifest. A second match or no
          // match ends the branch with null.
          Iterator iter = manifest.chapters.iterator();
          while (iter.hasNext()) {
            Object element = iter.next();
            if (Intrinsics.a(((CachedChapter) element).id, target.chapter.id)) {
              if (!found) {
                targetChapter = (CachedChapter) element;
                found = true;
                continue;
              }
              androidx.lifecycle.t0_2.o("Collection contains more than one matching element.");
              return null;
            }
          }
          if (!found) {
            androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate.");
            return null;
          }
          app.learning2.CourseSummary course = target.course;
          String mode = target.mode;
          // set holds the publication ids SpeechSupport.publicationIdsFor gives for this manifest
          // and course. It is reused below for link collection, memory projection, resuming rounds
          // and manifest resolution.
          Set set = SpeechSupport.publicationIdsFor(manifest, course);

          // a new-words request may have to run the chapter pretest first
          if (Intrinsics.a(mode, "new_words") && !targetChapter.pretestComplete) {
            OfflineCourseDatabase pretestDatabase = viewModel.database;
            boolean pretested = LearningRoundBuilder.collectWordLinks(generation.accountId, set, manifest, null, pretestDatabase).contains(targetChapter.id);
            int learnedCount = targetChapter.learnedWordCount;
            int pendingCount = targetChapter.initialCompletionUnknownWordIds.size();
            // The ordinal of MemoryRules.gate decides the mode. 0 turns the request into
            // "chapter_pretest", 1 keeps "new_words", and any other value reaches q1.d_2.c() and
            // returns null. This first gate uses the chapter's cached counts; it is computed again
            // below from the projected status.
            int gate = MemoryRules.gate(pretested, learnedCount, pendingCount, targetChapter.hasRetainedNewWordsRound).ordinal();
            if (gate != 0) {
              if (gate != 1) {
                q1.d_2.c();
                return null;
              }
            } else {
              mode = "chapter_pretest";
            }
          }

          SelectedWordReview roundPlan = target.selectedReview;
          OfflineCourseDatabase database = viewModel.database;
          String accountId = generation.accountId;
          String clientInstanceId = viewModel.store.getDeviceId();
          String chapterId = targetChapter.id;
          long startedAtMs = AssessmentViewModel.nowMillis(viewModel);
          String roundId;
          // A selected review reuses its stableId, so the same selection maps to the same round id
          // and can find its stored round. Without one, each call gets a fresh id.
          if (roundPlan != null) {
            roundId = roundPlan.stableId();
          } else {
            roundId = IdUtils.newId();
          }
          SelectedReviewGroup group;
          Set selectedWordIds;
          // selectedWordIds stays null unless the selected review has a group at its index. Null
          // selects the pool-based path below.
          if (roundPlan != null && (group = (SelectedReviewGroup) roundPlan.groups.get(roundPlan.index)) != null) {
            selectedWordIds = group.wordIds;
          } else {
            selectedWordIds = null;
          }
          List chapters = manifest.chapters;
          String courseId = manifest.courseId;
          String authorizationId = manifest.authorizationId;
          // mode must be in the collection w6.a_2.S builds from LearningRoundBuilder.practiceModes
          // and "chapter_pretest". The manifest must also name a publication id; either failure
          // returns null.
          if (!w6.a_2.S(LearningRoundBuilder.practiceModes, "chapter_pretest").contains(mode)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
          String publicationId = manifest.packagePublicationId;
          if (publicationId == null) {
            androidx.lifecycle.t0_2.o("Required value was null.");
            return null;
          }
          // chapterId was taken from targetChapter, so this runs the same exactly-once test over
          // the same list.
          CachedChapter chapter = null;
          boolean chapterFound = false;
          Iterator chapterIterator = chapters.iterator();
          while (chapterIterator.hasNext()) {
            Object element = chapterIterator.next();
            if (Intrinsics.a(((CachedChapter) element).id, chapterId)) {
              if (!chapterFound) {
                chapter = (CachedChapter) element;
                chapterFound = true;
                continue;
              }
              androidx.lifecycle.t0_2.o("Collection contains more than one matching element.");
              return null;
            }
          }
          if (!chapterFound) {
            androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate.");
            return null;
          }
          List extraWords = f6.r_2.d;

          if (selectedWordIds != null) {
            // a selected review group must name each of its words exactly once in this chapter
            boolean eachOnce = false;
            // The group is accepted only in review mode with 1 to 500 ids. Example: ids {a, b}
            // against chapter words a, b, b gives b two occurrences, so the group is rejected. An
            // id absent from the chapter gives zero occurrences and is rejected too.
            if (mode.equals("review") && !selectedWordIds.isEmpty() && selectedWordIds.size() <= 500) {
              eachOnce = true;
              for (Object selectedId : selectedWordIds) {
                int occurrences = 0;
                for (Object word : chapter.words) {
                  if (Intrinsics.a(((CachedWord) word).id, selectedId)) {
                    occurrences++;
                  }
                }
                if (occurrences != 1) {
                  eachOnce = false;
                  break;
                }
              }
            }
            if (!eachOnce) {
              androidx.lifecycle.t0_2.o("Failed requirement.");
              return null;
            }
            // A stored round under the stable id is reused only if validateRound accepts its
            // declaration. Its client instance, authorization, course, chapter, mode and declared
            // word ids must also agree with this request. The round is then re-resolved against
            // the manifest, saved and returned. Any mismatch returns null instead of building a
            // second round under that id.
            DeviceLearningRoundRecord existing = app.sync2.CourseSyncKt.loadRound(database, accountId, roundId);
            if (existing != null) {
              JSONObject declaration = existing.declaration;
              RoundValidator.validateRound(declaration);
              if (Intrinsics.a(declaration.getString("client_instance_id"), clientInstanceId)
                  && Intrinsics.a(declaration.getString("course_authorization_id"), authorizationId)
                  && Intrinsics.a(declaration.getString("course_id"), courseId)
                  && Intrinsics.a(declaration.getString("chapter_id"), chapterId)
                  && Intrinsics.a(declaration.getString("mode"), mode)
                  && AudioResolver.declaredWordIds(declaration).equals(selectedWordIds)) {
                List chapterList = d5.g_2.L(manifest);
                Map authorizations = Collections.singletonMap(authorizationId, set);
                AudioResolver.resolveManifests(database, accountId, existing, chapterList, authorizations, extraWords);
                AudioResolver.saveRound(database, accountId, existing, null);
                return existing;
              }
              androidx.lifecycle.t0_2.o("Failed requirement.");
              return null;
            }
          }

          // One cache session serves the three reads below. On failure it goes to a.a_2.m with the
          // throwable before the throwable propagates, and on success a.a_2.m receives it with
          // null after the block.
          CourseCacheSession cacheSession = CourseCacheSession.open(database, accountId);
          app.learning2.DeviceMemoryProjection memory;
          DeviceInitialLearningStatus status;
          List previousOrder;
          try {
            memory = projection.MemoryProjector.project(cacheSession, accountId, manifest, set, database, true);
            status = app.sync2.CourseSyncKt.prepareCourseRound(database, accountId, manifest, set, cacheSession, memory.pendingLegacyNewWordIds);
            previousOrder = app.course2.CourseUtils.fetchWordsForMode(cacheSession, accountId, clientInstanceId, manifest, chapterId, mode, set);
          } catch (Throwable failure) {
            try {
              throw failure;
            } finally {
              a.a_2.m(cacheSession, failure);
            }
          }
          a.a_2.m(cacheSession, null);
          // memories maps word ids to projected memory. learned and unverified come from the
          // prepared status and drive the gate, the posttest checks and the new-words filter.
          Map memories = memory.words;
          Set learned = status.completedWordIds;
          Set unverified = status.unknownWordIds;

          if (mode.equals("new_words")) {
            // The gate is recomputed from the projected status, and pretested also holds when the
            // collected word links include the chapter. Ordinal 0 means the pretest comes first
            // and ends the branch. Example: a 30-word chapter with 10 ids in completedWordIds and
            // 2 in unknownWordIds passes learnedCount 10 and unverifiedCount 2.
            boolean pretested = chapter.pretestComplete
              || LearningRoundBuilder.collectWordLinks(accountId, set, manifest, null, database).contains(chapterId);
            int learnedCount = 0;
            for (Object word : chapter.words) {
              if (status.completedWordIds.contains(((CachedWord) word).id)) {
                learnedCount++;
              }
            }
            int unverifiedCount = 0;
            for (Object word : chapter.words) {
              if (unverified.contains(((CachedWord) word).id)) {
                unverifiedCount++;
              }
            }
            int gate = MemoryRules.gate(pretested, learnedCount, unverifiedCount, status.startedChapterIds.contains(chapterId)).ordinal();
            if (gate == 0) {
              androidx.lifecycle.t0_2.o("\u8bf7\u5148\u5b8c\u6210\u672c\u8bfe\u65f6\u7684\u5b66\u524d\u6d4b\u8bd5\u3002");
              return null;
            }
            if (gate != 1) {
              q1.d_2.c();
              return null;
            }
          }

          List candidates;
          // Simulation draws words from every chapter a.a_2.N returns for this chapter and
          // manifest, appended in that order. Every other mode uses the chapter's own words.
          if (mode.equals("simulation")) {
            ArrayList simulationChapters = a.a_2.N(chapter, manifest);
            candidates = new ArrayList<>();
            int size = simulationChapters.size();
            int index = 0;
            while (index < size) {
              Object element = simulationChapters.get(index);
              index++;
              f6.m_2.A0(candidates, ((CachedChapter) element).words);
            }
          } else {
            candidates = chapter.words;
          }
          ArrayList candidateIds = new ArrayList<>(f6.n_2.x0(candidates));
          for (Object word : candidates) {
            candidateIds.add(((CachedWord) word).id);
          }
          // Duplicate ids among the candidates are refused, because each id keys the question
          // type, distance and baseline maps built below.
          if (IdUtils.distinctCount(candidateIds) != candidates.size()) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
          // Posttest and simulation need every candidate settled. Any unverified word throws
          // CacheStateException, and any word not yet learned ends the branch with null. The
          // unverified test runs first, so a word in both states throws.
          if (f6.l_2.r0(new String[]{"posttest", "simulation"}).contains(mode)) {
            boolean anyUnverified = false;
            for (Object word : candidates) {
              if (unverified.contains(((CachedWord) word).id)) {
                anyUnverified = true;
                break;
              }
            }
            if (anyUnverified) {
              throw new CacheStateException("\u90e8\u5206\u5386\u53f2\u5b66\u4e60\u7684\u5b8c\u6210\u72b6\u6001\u5c1a\u5f85\u540c\u6b65\u6838\u5b9e\uff0c\u539f\u5b66\u4e60\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002\u8bf7\u8054\u7f51\u540c\u6b65\u540e\u518d\u8bd5\uff1b\u4e0d\u4f1a\u8981\u6c42\u91cd\u65b0\u6d4b\u524d\u3002");
            }
            boolean allLearned = true;
            for (Object word : candidates) {
              if (!learned.contains(((CachedWord) word).id)) {
                allLearned = false;
                break;
              }
            }
            if (!allLearned) {
              androidx.lifecycle.t0_2.o("\u8bf7\u5148\u5b8c\u6210\u672c\u8bfe\u65f6\u7684\u65b0\u8bcd\u5b66\u4e60\u3002");
              return null;
            }
          }

          // without a selected group, resume the newest active round for the same chapter
          if (selectedWordIds == null) {
            // Rows are read newest rowid first, and the first suitable round wins. A round is
            // suitable when its snapshot state is "active", its client instance, authorization,
            // course and mode agree, its publication is this manifest's or one in set, and its
            // chapter is chapterId. A chapter id unknown to the manifest is mapped through
            // AudioResolver.resolveChapter, and rows whose round no longer loads are skipped.
            Cursor cursor = database.getReadableDatabase()
              .rawQuery("SELECT round_id FROM device_learning_rounds WHERE account_id=? ORDER BY rowid DESC", new String[]{accountId});
            DeviceLearningRoundRecord resumed = null;
            try {
              while (cursor.moveToNext()) {
                String storedRoundId = cursor.getString(0);
                DeviceLearningRoundRecord record = app.sync2.CourseSyncKt.loadRound(database, accountId, storedRoundId);
                if (record == null) {
                  continue;
                }
                JSONObject declaration = record.declaration;
                if (Intrinsics.a(record.snapshot.getString("state"), "active")
                    && Intrinsics.a(declaration.getString("client_instance_id"), clientInstanceId)
                    && Intrinsics.a(declaration.getString("course_authorization_id"), authorizationId)
                    && Intrinsics.a(declaration.getString("course_id"), courseId)
                    && Intrinsics.a(declaration.getString("mode"), mode)) {
                  if (!Intrinsics.a(declaration.getString("publication_id"), publicationId)
                      && !set.contains(declaration.getString("publication_id"))) {
                    continue;
                  }
                  String storedChapterId = declaration.getString("chapter_id");
                  boolean known = false;
                  for (Object element : chapters) {
                    if (Intrinsics.a(((CachedChapter) element).id, storedChapterId)) {
                      known = true;
                      break;
                    }
                  }
                  if (!known) {
                    storedChapterId = AudioResolver.resolveChapter(database, accountId, record, manifest, set).id;
                  }
                  if (Intrinsics.a(storedChapterId, chapterId)) {
                    List chapterList = d5.g_2.L(manifest);
                    Map authorizations = Collections.singletonMap(authorizationId, set);
                    AudioResolver.resolveManifests(database, accountId, record, chapterList, authorizations, extraWords);
                    AudioResolver.saveRound(database, accountId, record, null);
                    resumed = record;
                    break;
                  }
                }
              }
            } catch (Throwable failure) {
              try {
                throw failure;
              } finally {
                k5.a_2.p(cursor, failure);
              }
            }
            cursor.close();
            if (resumed != null) {
              return resumed;
            }
          }

          // Example for review without a group: A, B and C were presented before, A fell due
          // before startedAtMs and B falls due later, while C has no due time. Only A is kept. If
          // none is due, all of A, B and C stay. Posttest, simulation and chapter_pretest keep the
          // whole pool.
          if (mode.equals("new_words")) {
            ArrayList remaining = new ArrayList<>();
            for (Object word : candidates) {
              if (!learned.contains(((CachedWord) word).id)) {
                remaining.add(word);
              }
            }
            candidates = remaining;
          } else if (mode.equals("review")) {
            if (selectedWordIds != null) {
              ArrayList selected = new ArrayList<>();
              for (Object word : candidates) {
                if (selectedWordIds.contains(((CachedWord) word).id)) {
                  selected.add(word);
                }
              }
              candidates = selected;
            } else {
              ArrayList reviewed = new ArrayList<>();
              for (Object word : candidates) {
                if (((DeviceWordMemory) f6.v_2.V0(((CachedWord) word).id, memories)).presentationCount > 0) {
                  reviewed.add(word);
                }
              }
              // prefer words that are due; fall back to all reviewed words
              ArrayList due = new ArrayList<>();
              candidates = due;
              int size = reviewed.size();
              int index = 0;
              while (index < size) {
                Object word = reviewed.get(index);
                index++;
                Number dueAt = ((DeviceWordMemory) f6.v_2.V0(((CachedWord) word).id, memories)).nextDueAtMillis;
                if (dueAt != null && dueAt.longValue() <= startedAtMs) {
                  due.add(word);
                }
              }
              if (due.isEmpty()) {
                candidates = reviewed;
              }
            }
          }
          // An empty pool returns null after a message that differs between new words and the
          // other modes.
          if (candidates.isEmpty()) {
            androidx.lifecycle.t0_2.d(mode.equals("new_words")
              ? "\u672c\u8bfe\u65f6\u7684\u65b0\u8bcd\u5df2\u7ecf\u5168\u90e8\u5b66\u5b8c\uff0c\u53ef\u4ee5\u7ee7\u7eed\u590d\u4e60\u3002"
              : "\u672c\u8bfe\u65f6\u8fd8\u6ca1\u6709\u53ef\u590d\u4e60\u7684\u8bcd\u6c47\u3002");
            return null;
          }
          DeviceLearningMemorySnapshot quota = manifest.deviceLearningMemory;
          if (quota == null) {
            androidx.lifecycle.t0_2.o("Required value was null.");
            return null;
          }
          // A pretest takes the whole pool, so a pool over 500 words is refused rather than
          // trimmed.
          if (mode.equals("chapter_pretest") && candidates.size() > 500) {
            androidx.lifecycle.t0_2.o("\u672c\u8bfe\u65f6\u8bcd\u6c47\u6570\u91cf\u8d85\u51fa\u672c\u5730\u6d4b\u524d\u8303\u56f4\u3002");
            return null;
          }
          int roundSize;
          // The round takes the whole pool for a selected group or a pretest, and otherwise the
          // manifest's new or review limit. The count passed to f6.m_2.b1 is capped at 500, so a
          // roundNewLimit of 800 passes 500.
          if (selectedWordIds != null || mode.equals("chapter_pretest")) {
            roundSize = candidates.size();
          } else if (mode.equals("new_words")) {
            roundSize = quota.roundNewLimit;
          } else {
            roundSize = quota.roundReviewLimit;
          }
          List shuffled = f6.m_2.g1(candidates);
          // Collections.shuffle uses its own default random source, so repeated builds over the
          // same pool give different orders.
          Collections.shuffle(shuffled);
          List roundWords = f6.m_2.b1(shuffled, roundSize > 500 ? 500 : roundSize);
          CachedWordIdProperty idProperty = CachedWordIdProperty.ID;
          // avoid repeating the previous round's exact order
          if (roundWords.size() >= 2) {
            ArrayList roundIds = new ArrayList<>(f6.n_2.x0(roundWords));
            for (Object word : roundWords) {
              roundIds.add(idProperty.get(word));
            }
            if (roundIds.equals(previousOrder)) {
              roundWords = f6.m_2.S0(f6.m_2.F0(roundWords, 1), f6.m_2.I0(roundWords));
            }
          }
          // New-words and review rounds add reinforcement words: chapter words outside the round
          // whose memory in the manifest snapshot has lapseCount above zero. They are shuffled and
          // limited to min(20, 500 - round size). Example: a 490-word round gets at most 10
          // extras, a 100-word round at most 20.
          boolean recognition = f6.l_2.r0(new String[]{"new_words", "review"}).contains(mode);
          if (recognition) {
            ArrayList reinforcement = new ArrayList<>();
            for (Object word : chapter.words) {
              CachedWord cachedWord = (CachedWord) word;
              ArrayList roundIds = new ArrayList<>(f6.n_2.x0(roundWords));
              for (Object roundWord : roundWords) {
                roundIds.add(((CachedWord) roundWord).id);
              }
              boolean add;
              if (!f6.m_2.i1(roundIds).contains(cachedWord.id)) {
                Map quotaMemories = quota.words;
                add = ((DeviceWordMemory) f6.v_2.V0(cachedWord.id, quotaMemories)).lapseCount > 0;
              } else {
                add = false;
              }
              if (add) {
                reinforcement.add(word);
              }
            }
            List shuffledExtra = f6.m_2.g1(reinforcement);
            Collections.shuffle(shuffledExtra);
            extraWords = f6.m_2.b1(shuffledExtra, Math.min(20, 500 - roundWords.size()));
          }
          // Extras come after the round words, so positions, question types and course_word_ids
          // list the round words first.
          ArrayList allWords = f6.m_2.T0(roundWords, extraWords);
          JSONObject questionTypes = new JSONObject();
          JSONObject distances = new JSONObject();
          JSONObject baseline = new JSONObject();
          int wordCount = allWords.size();
          int position = 0;
          int index = 0;
          while (index < wordCount) {
            Object word = allWords.get(index);
            index++;
            String wordId = ((CachedWord) word).id;
            // questionTypeAt gets the running position, extras included. Each word also gets two
            // distances from LearningRoundBuilder.stableIndex, keyed by round id, word id and a
            // label and offset by 2 and 5, so the same round and word always give the same pair.
            // Its projected memory serves as the baseline.
            questionTypes.put(wordId, RoundValidator.questionTypeAt(mode, position));
            distances.put(wordId,
              new JSONArray().put(LearningRoundBuilder.stableIndex(3, roundId, wordId, "gap1") + 2)
                .put(LearningRoundBuilder.stableIndex(5, roundId, wordId, "gap2") + 5));
            baseline.put(wordId, ((DeviceWordMemory) f6.v_2.V0(wordId, memories)).toJson());
            position++;
          }
          // Recognition rounds declare protocol V2 and the others V1. The other fields fix device,
          // authorization, course, chapter, publication, manifest hash, start time and mode.
          JSONObject declaration = new JSONObject()
            .put("protocol", recognition ? "DEVICE_LEARNING_ROUND_V2" : "DEVICE_LEARNING_ROUND_V1")
            .put("round_id", roundId).put("client_instance_id", clientInstanceId)
            .put("course_authorization_id", authorizationId).put("course_id", courseId)
            .put("chapter_id", chapterId).put("publication_id", publicationId)
            .put("manifest_hash", manifest.manifestHash).put("started_at_ms", startedAtMs).put("mode", mode)
            .put("rule_version", "TRAINING_RESPONSE_V1")
            .put("algorithm_version", "memory-v6-server-time");
          ArrayList wordIds = new ArrayList<>(f6.n_2.x0(allWords));
          for (Object word : allWords) {
            wordIds.add(((CachedWord) word).id);
          }
          // org.json put returns the same object, so round and declaration are one JSONObject, and
          // every later put lands in the declaration passed to createOrResumeRound.
          JSONObject round = declaration.put("course_word_ids", new JSONArray(wordIds))
            .put("question_types", questionTypes).put("memory_baseline", baseline);
          // Recognition rounds store an initial queue in which extras start "completed" with their
          // last flag set, and round words start "pending". Other rounds store the reinforcement
          // distances instead, so the distances map goes unused for recognition rounds.
          if (recognition) {
            ArrayList states = new ArrayList<>(f6.n_2.x0(allWords));
            for (Object word : allWords) {
              CachedWord cachedWord = (CachedWord) word;
              String wordId = cachedWord.id;
              states.add(new SpacedRecognitionWordState(wordId, wordId,
                extraWords.contains(cachedWord) ? "completed" : "pending", false, 0,
                0, extraWords.contains(cachedWord)));
            }
            round.put("recognition_initial_state", SevenLocalQueue.createQueue(14, null, states).toJson());
          } else {
            round.put("reinforcement_distances", distances);
          }
          return app.sync2.CourseSyncKt.createOrResumeRound(database, accountId, round);
        }
        case 19: {
          AudioEngine session = (AudioEngine) this.captured0;
          String clientId = (String) this.captured1;
          SpeechRequest request = (SpeechRequest) this.captured2;
          JSONObject sessionData = (JSONObject) this.captured3;
          // Merges a new speech evaluation result into the saved session for clientId. The
          // recording is verified first. When the request carries an earlier result, the parsed
          // one must have the same id, otherwise the branch ends with null.
          session.verifyRecording(clientId, request);
          String clientValue = request.session;
          String entityId = request.event;
          SentenceSpeechResult clientResult = EvaluationUtils.parseResult(clientValue, clientId, entityId, sessionData);
          SentenceSpeechResult requestResult = request.previous;
          if (requestResult == null || clientResult.id.equals(requestResult.id)) {
            JSONObject jsonRecord = session.findSavedSession(clientId);
            if (jsonRecord != null) {
              JSONObject jsonResponse = jsonRecord.optJSONObject("response");
              SentenceSpeechResult tokenResult = null;
              if (jsonResponse != null) {
                tokenResult = EvaluationUtils.parseResult(clientValue, clientId, entityId, jsonResponse);
              }
              String tokenStatus = tokenResult != null ? tokenResult.state : null;
              // When isCompleted holds, a new "pending" or "running" result is dropped and any
              // other state replaces the stored one. When it does not hold, every new result is
              // written.
              boolean isCompleted = f6.m_2.D0((Iterable) f6.l_2.r0(new String[]{"succeeded", "failed", "unavailable"}), tokenStatus);

              // a finished stored result is not replaced by a pending or running one
              if (!isCompleted || !f6.l_2.r0(new String[]{"pending", "running"}).contains(clientResult.state)) {
                // The response is saved as a copy parsed from sessionData's text, so later edits
                // to sessionData do not reach the saved record. speechVersion rises by one for
                // each write, before persist.
                jsonRecord.put("response", new JSONObject(sessionData.toString()));
                session.speechVersion++;
                AudioEngine.persist(session);
              }
              return Unit.INSTANCE;
            } else {
              androidx.lifecycle.t0_2.o("Required value was null.");
              return null;
            }
          } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
        }
        case 20: {
          AudioEngine session = (AudioEngine) this.captured0;
          JSONObject requestJson = (JSONObject) this.captured1;
          SentencePracticePayload initialPayload = (SentencePracticePayload) this.captured2;
          String rawBody = (String) this.captured3;
          // Reparses the stored session after checkSession. It is returned only if it is the same
          // session with the same fingerprint and a revision no lower than the captured payload's.
          // Example: with captured revision 5, a parsed 5 or 6 is returned and a parsed 4 ends
          // with null.
          AudioEngine.checkSession(session, initialPayload, rawBody);
          SentencePracticePayload parsedPayload = session.parseSession(requestJson);

          boolean sameSession = parsedPayload.sessionId.equals(initialPayload.sessionId);
          boolean sameAccount = parsedPayload.fingerprint.equals(initialPayload.fingerprint);
          boolean validEpoch = parsedPayload.revision >= initialPayload.revision;

          if (!sameSession || !sameAccount || !validEpoch) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
          return parsedPayload;
        }
        case 21: {
          AudioEngine session = (AudioEngine) this.captured0;
          Function0 callback = (Function0) this.captured1;
          JSONObject requestJson = (JSONObject) this.captured2;
          JSONObject sessionObj = (JSONObject) this.captured3;

          // prepare() runs before the optional callback, and both run before the id check, so they
          // still run when that check fails. getString throws JSONException if client_session_id
          // is absent. Only a matching id replaces the session, marks it dirty and persists it.
          session.prepare();

          if (callback != null) {
            callback.invoke();
          }

          String sessionId = requestJson.getString("client_session_id");
          if (Intrinsics.a(session.clientSessionId, sessionId)) {
            SentencePracticePayload parsedPayload = session.parseSession(sessionObj);
            session.session = parsedPayload;
            session.dirty = true;
            AudioEngine.persist(session);
            return Unit.INSTANCE;
          } else {
            androidx.lifecycle.t0_2.t("Check failed.");
            return null;
          }
        }
        case 22: {
          Function0 callback = (Function0) this.captured0;
          AudioEngine session = (AudioEngine) this.captured1;
          SentencePracticePayload requestJson = (SentencePracticePayload) this.captured2;
          JSONObject sessionData = (JSONObject) this.captured3;

          // The callback runs before checkSession and the parse. The new payload must keep the
          // session id and fingerprint. Unlike case 20 the revision is not compared, so an older
          // revision still replaces the session here.
          if (callback != null) {
            callback.invoke();
          }

          session.checkSession(requestJson);
          SentencePracticePayload parsedPayload = session.parseSession(sessionData);

          if (parsedPayload.sessionId.equals(requestJson.sessionId) && parsedPayload.fingerprint.equals(requestJson.fingerprint)) {
            session.session = parsedPayload;
            session.dirty = true;
            AudioEngine.persist(session);
            return parsedPayload;
          } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
        }
        case 23: {
          RecordingController controller = (RecordingController) this.captured0;
          Context context = (Context) this.captured1;
          c.q_2 launcher = (c.q_2) this.captured2;
          s0.u0_2 pendingState = (s0.u0_2) this.captured3;

          // Works as a record toggle. While recording, the sentence id and request serial are read
          // before setRecording(false), so the evaluation action carries the values of the
          // recording that just stopped. Because isRecording() is asked a second time, nothing is
          // stopped if the state changed between the two calls.
          if (controller.isRecording()) {
            if (controller.isRecording()) {
              String sentenceId = controller.host.currentSentence().sentence.id;
              long timestamp = controller.requestSerial;
              controller.setRecording(false);
              controller.startEvaluation(controller.dispatchers.getLevelFlow(), new DispatchEventAction(controller, sentenceId, timestamp, 0));
            }
          } else if (d5.g_2.p(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            controller.cancelled.set(false);
            SentenceRecordingRequest pendingRequest;
            if (controller.isIdle()) {
              String text = controller.buildKey();
              long sentenceIndex = controller.sequence;
              pendingRequest = new SentenceRecordingRequest(sentenceIndex, text);
              controller.config = pendingRequest;
            } else {
              pendingRequest = null;
            }
            pendingState.setValue(pendingRequest);
          } else {
            controller.markPermissionPending();
            launcher.V0("android.permission.RECORD_AUDIO");
          }
          return Unit.INSTANCE;
        }
        case 24: {
          RecordingController controller = (RecordingController) this.captured0;
          Function0 callback = (Function0) this.captured1;
          s0.u0_2 stateA = (s0.u0_2) this.captured2;
          s0.u0_2 stateB = (s0.u0_2) this.captured3;

          // Both holders are cleared before the callback is invoked for the demonstration key, so
          // the callback and playDemonstration see them empty.
          stateA.setValue(null);
          stateB.setValue(null);
          controller.playDemonstration((String) callback.invoke());
          return Unit.INSTANCE;
        }
        case 25: {
          // Hands the recorder holder and the three captured u6.q_2 values to
          // PcmRecorder.releaseRecorder in captured order.
          PcmRecorder.releaseRecorder(
            (AudioRecordHolder) this.captured0, 
            (u6.q_2) this.captured1, 
            (u6.q_2) this.captured2, 
            (u6.q_2) this.captured3
          );
          return Unit.INSTANCE;
        }
        default: {
          // Writes an acknowledgement file for a delivery. The delivery's stored state must equal
          // the captured one, so a state that has moved on ends with null before anything is
          // written. The receipt must then pass checkReceiptMatches, and the store identity its
          // own check, in that order.
          BroadSyncStore store = (BroadSyncStore) this.captured0;
          WireRecord delivery = (WireRecord) this.captured1;
          BroadDeliveryState state = (BroadDeliveryState) this.captured2;
          BroadReceipt receipt = (BroadReceipt) this.captured3;
          if (!store.loadState(delivery).equals(state)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
          }
          ReceiptCodec.checkReceiptMatches(receipt, delivery);
          store.identity.checkIdentity();
          // The file goes under the attempt's "ack1" path. It records the receipt fields with
          // origin "client_reported" and with calibrated and public_numbers_approved both false,
          // and publishImmutable receives the encoded bytes and 12.
          Path directory = store.pathFor(delivery.attempt, "ack1");
          w5.j_2 jsonBuilder2 = new w5.j_2();
          jsonBuilder2.putString("receipt_id", receipt.id);
          jsonBuilder2.putString("client_attempt_id", receipt.attempt);
          jsonBuilder2.putString("payload_sha256", receipt.payloadSha);
          jsonBuilder2.putString("source_attempt_sha256", receipt.sourceSha);
          jsonBuilder2.putString("server_received_at", receipt.receivedAt);
          jsonBuilder2.putString("record_origin", "client_reported");
          Boolean tags = Boolean.FALSE;
          jsonBuilder2.putBoolean("calibrated", tags);
          jsonBuilder2.putBoolean("public_numbers_approved", tags);
          BroadSyncStore.publishImmutable(store, directory, ReceiptCodec.toJsonBytes(jsonBuilder2), 12);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable failure) {
      throw rethrowFatal(failure);
    }
  }

  /**
   * Rethrows any throwable without wrapping. The cast to T is unchecked and erased, so checked
   * exceptions pass out of a() even though it declares none. The RuntimeException return type only
   * lets callers write throw rethrowFatal(...); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowFatal(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

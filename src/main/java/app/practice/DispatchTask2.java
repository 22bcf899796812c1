/*
 * Packs many small deferred actions into one callable object: a constructor stores a case index
 * and two references, and a() switches on that index, casts the references to the types the chosen
 * case expects, and runs that case. The cases update UI state holders, write encrypted or plain
 * preferences, read cached sessions and server time, keep audio-session bookkeeping, and run
 * callbacks with a thread-local flag set. Others filter answer text and publish stored results and
 * sync records to disk through intent files, locks and content checks. The index and both
 * references must agree with the case's expected types, or the cast throws. Every Throwable leaves
 * a() unchanged through rethrowUnchecked.
 */
package app.practice;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.course2.CourseUtils;
import app.learning2.AppBootstrapPayload;
import app.learning2.AppReleasePolicy;
import app.learning2.EncryptedLocalStore;
import app.learning2.BootstrapPayload;
import app.learning2.QuestionItem;
import app.learning2.SelectedEntry;
import app.learning2.StateUpdate;
import app.learning2.StoredTokens;
import app.learning2.StudentUser;
import app.study.StudyCore;



import app.exam.IndexedList;
import app.lesson.sync.StateComparator;
import app.playback.TextLayoutHolder;
import app.ui.support.ComposeHelpers;
import app.codec.TextCodecUtils;
import app.broad.ResultStore;
import app.broad.TrialView;
import app.broad.BroadStoredResult;
import app.broad.StartOutcome;
import app.broad.BroadSyncStore;
import app.broad.BroadReceipt;
import app.broad.BroadHttpReply;
import app.broad.WireRecord;
import app.broad.ReceiptCodec;
import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import l.SetStore;
import coroutines.DispatcherSet;
import drawing.DrawScope;
import app.node.Dispatch;
import actions.PendingAction;
import wrappers.SpanWrapper;
import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;
import util.Equality;
import kotlin.reflect.KClass;

import e6.f_2;
import lang.ResultUtils;
import kotlin.Unit;
import app.sync2.CourseSyncKt;
import runtime.ComposerUtils;
import runtime.ElementVisitor;
import runtime.ModuleScope;
import runtime.MutableLongState;
import runtime.MutableState;
import app.update.ApkUpdateViewModel;
import app.update.UpdateManager;
import text.StringUtils;

public final class DispatchTask2 implements t6.a_2 {
     /**
      * Selects the branch taken in a(); it is final, so one instance always runs the same case.
      */
     public final int caseIndex;
     /**
      * Second operand of the case, cast inside a() to whatever that case needs, such as a state
      * holder, callback, file or payload.
      */
     public final Object valueRef;
     /**
      * First operand of the case, usually the object the action works on, such as a view model,
      * store, engine or runner.
      */
     public final Object ownerRef;

   /**
    * Shortcut for case 3: the playback status holder lands in valueRef and the counter in
    * ownerRef, matching the casts that case performs.
    */
   public DispatchTask2(MutableState status, MutableLongState counter) {
      caseIndex = 3;
      valueRef = status;
      ownerRef = counter;
   }

   /**
    * General constructor; the caller picks the case and must pass references whose runtime types
    * match that case's casts.
    */
   public DispatchTask2(int caseIndex, Object ownerRef, Object valueRef) {
      this.caseIndex = caseIndex;
      this.ownerRef = ownerRef;
      this.valueRef = valueRef;
   }

   /**
    * Runs the case chosen at construction and returns its value: Unit for pure side effects, or a
    * built object, a looked-up record, an outcome or null. The whole switch sits in one try so
    * that checked exceptions from file I/O and JSON can leave without being declared.
    */
   @Override
   public final Object a() {
      try {
         int caseIndex = this.caseIndex;
         switch (caseIndex) {
            case 0: {
               // Publishes the selected entry by storing it in the state holder kept in valueRef.
               SelectedEntry entry = (SelectedEntry) this.ownerRef;
               ((MutableState) this.valueRef).setValue(entry);
               return Unit.INSTANCE;
            }
            case 1: {
               ((Callback2) this.ownerRef).invoke((PendingAction) this.valueRef);
               return Unit.INSTANCE;
            }
            case 2: {
               // Only the update's value field is stored, not the update object itself.
               StateUpdate update = (StateUpdate) this.ownerRef;
               ((MutableState) this.valueRef).setValue(update.value);
               return Unit.INSTANCE;
            }
            case 3: {
               // Marks playback as playing and bumps the counter; a holder that observes the
               // counter sees a new value on every call, even when the status was already Playing.
               MutableState status = (MutableState) this.valueRef;
               MutableLongState counter = (MutableLongState) this.ownerRef;
               status.setValue(PlaybackState2.Playing);
               counter.setLongValue(counter.getLongValue() + 1L);
               return Unit.INSTANCE;
            }
            case 4: {
               SelectionItem item = (SelectionItem) this.ownerRef;
               Function2 callback = (Function2) this.valueRef;
               // A null item is ignored; otherwise the callback gets the item together with TRUE.
               if (item != null) {
                  callback.invoke(item, Boolean.TRUE);
               }
               return Unit.INSTANCE;
            }
            case 5: {
               AssessmentViewModel viewModel = (AssessmentViewModel) this.ownerRef;
               Application application = (Application) this.valueRef;
               // Builds the component lazily on first use and caches it on the view model, so
               // later calls hand back that same instance instead of making a new one.
               AppComponent component = viewModel.appComponent;
               if (component == null) {
                  component = new AppComponent(application);
                  viewModel.appComponent = component;
               }
               return component;
            }
            case 6: {
               AssessmentViewModel viewModel = (AssessmentViewModel) this.ownerRef;
               JSONObject serverTime = (JSONObject) this.valueRef;
               EncryptedLocalStore localStore = viewModel.localStore;
               // The key is the fixed prefix joined to a scoped key; case 9 reads the same key, so
               // the two must stay built the same way.
               String key = "server-time:".concat(EncryptedLocalStore.scopeKey("https://www.learning-service.example/api/v1/"));
               SharedPreferences prefs = localStore.sessionPrefs;
               // The old stored value, if any, is passed to the logging helper before being
               // overwritten.
               EncryptedLocalStore.logDecryptFailure(prefs.getString(key, null));
               SharedPreferences.Editor editor = prefs.edit();
               String json = serverTime.toString();
               // The JSON is encrypted before storage, and commit() writes synchronously and
               // reports success as a boolean; only success returns Unit.
               if (editor.putString(key, EncryptedLocalStore.encrypt(json)).commit()) {
                  return Unit.INSTANCE;
               }
               // On a failed commit this helper is called with a message and the case then returns
               // null.
               androidx.lifecycle.t0_2.t("Check failed.");
               return null;
            }
            case 7: {
               AssessmentViewModel viewModel = (AssessmentViewModel) this.ownerRef;
               AppBootstrapPayload payload = (AppBootstrapPayload) this.valueRef;
               EncryptedLocalStore localStore = viewModel.localStore;
               java.util.Map featureFlags = payload.featureFlags;
               // Feature flags are copied into a nested JSON object next to the timezone; the
               // release policy block is added only when the payload has one.
               JSONObject object = new JSONObject().put("timezone", payload.timezone)
                       .put("feature_flags", new JSONObject(featureFlags));
               AppReleasePolicy policy = payload.releasePolicy;
               if (policy != null) {
                  object.put("release_policy",
                          new JSONObject().put("minimum_version", policy.minimumVersion)
                                  .put("recommended_version", policy.recommendedVersion)
                                  .put("latest_version", policy.latestVersion)
                                  .put("update_required", policy.updateRequired)
                                  .put("update_recommended", policy.updateRecommended)
                                  .put("force_update", policy.forceUpdate)
                                  .put("download_url", policy.downloadUrl)
                                  .put("release_notes", policy.releaseNotes));
               }
               // The startup settings are saved with apply(), which does not wait for the write or
               // report its result, unlike the commit() used just below.
               localStore.preferences.edit()
                       .putString("startup-config:1.0.185:"
                               .concat(EncryptedLocalStore.scopeKey("https://www.learning-service.example/api/v1/")), object.toString())
                       .apply();
               // The flag defaults to false when it is absent or null; a value that is not a
               // Boolean makes the cast throw.
               Boolean flag = (Boolean) featureFlags.get("device_learning_rounds_v1");
               boolean enabled = flag != null ? flag.booleanValue() : false;
               // Stores the flag under the bare scoped key with a synchronous commit, and returns
               // Unit only if that write succeeded.
               if (localStore.preferences.edit().putBoolean(EncryptedLocalStore.scopeKey("https://www.learning-service.example/api/v1/"), enabled).commit()) {
                  return Unit.INSTANCE;
               }
               androidx.lifecycle.t0_2.t("Check failed.");
               return null;
            }
            case 8: {
               AssessmentViewModel viewModel = (AssessmentViewModel) this.ownerRef;
               StudentUser user = ((BootstrapPayload) this.valueRef).user;
               Object parsed = null;
               // Loads this user's saved report history and parses it; missing history leaves the
               // result null.
               try {
                  EncryptedLocalStore localStore = viewModel.localStore;
                  String userId = user.id;
                  JSONObject object = localStore.loadReportHistory(userId, "https://www.learning-service.example/api/v1/");
                  if (object != null) {
                     parsed = CourseSyncKt.parseReportHistory(user.id, object);
                  }
               } catch (Exception error) {
                  // Cancellation is rethrown so coroutine cancellation still propagates; every
                  // other failure is swallowed and the case returns null.
                  if (error instanceof CancellationException) {
                     throw error;
                  }
               }
               return parsed;
            }
            case 9: {
               LoadingTracker tracker = (LoadingTracker) this.ownerRef;
               AssessmentViewModel viewModel = (AssessmentViewModel) this.valueRef;
               // The tracker is started before any storage is read.
               tracker.start();
               EncryptedLocalStore localStore = viewModel.localStore;
               StoredTokens tokens = localStore.loadAuthSession();
               Object serverTime;
               // Any Throwable from reading, decrypting or parsing the cached time is wrapped
               // instead of thrown, so a bad cache entry never stops the tokens from being
               // returned.
               try {
                  String string = localStore.sessionPrefs.getString("server-time:"
                          .concat(EncryptedLocalStore.scopeKey("https://www.learning-service.example/api/v1/")), null);
                  if (string != null) {
                     serverTime = new JSONObject(EncryptedLocalStore.decrypt(string));
                  } else {
                     serverTime = null;
                  }
               } catch (Throwable error) {
                  serverTime = new e6.g_2(error);
               }
               JSONObject cachedTime = null;
               // A wrapped failure is reported and the cached time stays null; a missing entry
               // also gives null, without a report.
               Throwable failure = ResultUtils.exceptionOrNull(serverTime);
               if (failure == null) {
                  cachedTime = (JSONObject) serverTime;
               } else {
                  app.course.CourseDataKt.reportFailure(failure);
               }
               // Tokens and the cached time (possibly null) are returned together in one object.
               return new f_2(tokens, cachedTime);
            }
            case 10: {
               NavigationEvent event = (NavigationEvent) this.ownerRef;
               AssessmentViewModel viewModel = (AssessmentViewModel) this.valueRef;
               // Only the Gate destination sets the flag; other events leave it as it was, and
               // nothing here clears it.
               if (event.destination == Destination.Gate) {
                  viewModel.gateReached = true;
               }
               return Unit.INSTANCE;
            }
            case 11: {
               AudioEngine audioEngine = (AudioEngine) this.ownerRef;
               SubmittedSentenceSpeechQuery query = (SubmittedSentenceSpeechQuery) this.valueRef;
               // The engine's thread check runs first, and only after it are its fields read.
               audioEngine.checkOwnerThread();
               // Returns the engine's store only when the current key equals the query, the engine
               // is neither closed nor busy, and both started and loaded are true; any other
               // combination gives null.
               return Equality.areEqual(audioEngine.currentKey(), query) && !audioEngine.isClosed() && !audioEngine.isBusy()
                       && audioEngine.started && audioEngine.loaded ? audioEngine.getStore2() : null;
            }
            case 12: {
               AudioEngine audioEngine = (AudioEngine) this.ownerRef;
               File file = (File) this.valueRef;
               // Hands the file to the engine's file store for deletion.
               audioEngine.fileStore.delete(file);
               return Unit.INSTANCE;
            }
            case 13: {
               AudioEngine audioEngine = (AudioEngine) this.ownerRef;
               SpeechObservationStats stats = (SpeechObservationStats) this.valueRef;
               // Collects the engine's speech stream ids, filters them, sorts them with the
               // comparator, and then counts how many are in a finished state.
               audioEngine.checkOwnerThread();
               Iterator<String> keys = audioEngine.speechStreams.keys();
               b7.k_2 sessionIds = b7.m_2.asSequence(keys);
               b7.i_2 history = new b7.i_2(sessionIds, true, new AuthStateChecker(audioEngine, 2));
               StateComparator comparator = new StateComparator(10, audioEngine);
               ArrayList sorted = b7.m_2.toArrayList(history);
               f6.p_2.z0(sorted, comparator);
               // Copy of the sorted ids
               Iterator sortedIterator = sorted.iterator();
               List sessions;
               if (!sortedIterator.hasNext()) {
                  // An empty result uses the shared empty list and a single id uses a one-element
                  // list, so only two or more ids allocate an ArrayList.
                  sessions = EmptyList.INSTANCE;
               } else {
                  Object first = sortedIterator.next();
                  if (!sortedIterator.hasNext()) {
                     sessions = CourseUtils.singletonListOf(first);
                  } else {
                     ArrayList copy = new ArrayList<>();
                     copy.add(first);
                     while (sortedIterator.hasNext()) {
                        copy.add(sortedIterator.next());
                     }
                     sessions = copy;
                  }
               }
               // Only these three states count as finished; every other state counts as pending.
               List<String> finished = ArrayUtils.asList(new String[]{"succeeded", "failed", "expired"});
               int count = 0;
               if (!sessions.isEmpty()) {
                  for (Object element : sessions) {
                     String sessionId = (String) element;
                     // getJSONObject throws when an id does not map to a JSON object; optString
                     // returns an empty string, not null, when "state" is missing.
                     String state = audioEngine.speechStreams.getJSONObject(sessionId).optString("state");
                     if (finished.contains(state)) {
                        ++count;
                        // The count only grows, so going negative can only mean int overflow,
                        // which is raised as an error instead of returning a wrong total.
                        if (count < 0) {
                           CourseUtils.throwCountOverflow();
                           throw null;
                        }
                     }
                  }
               }
               // The stats are filled in only for this account id and only when a stats object was
               // supplied.
               if (Equality.areEqual(audioEngine.getAuthorization().accountId, "70") && stats != null) {
                  int pendingCount = sessions.size() - count;
                  String first = (String) CollectionUtils.firstOrNull(sessions);
                  String activeState;
                  // The first sorted session supplies the active state, or "none" when the list is
                  // empty. A missing state field yields an empty string, which is not in the
                  // allowed list below and ends up as "unavailable".
                  if (first == null || (activeState = audioEngine.speechStreams.getJSONObject(first).optString("state")) == null) {
                     activeState = "none";
                  }
                  synchronized (stats) {
                     // A negative pending value marks the stats as not yet set, so only the first
                     // qualifying call writes them; the lock keeps concurrent writers from mixing
                     // their fields.
                     if (stats.legacySelectedPending < 0) {
                        stats.legacySelectedPending = pendingCount < 0 ? 0 : pendingCount;
                        stats.legacySelectedHistory = count < 0 ? 0 : count;
                        String selectedState = "unavailable";
                        // States outside this fixed list are stored as "unavailable".
                        if (ArrayUtils.asList(new String[]{"none", "authorizing", "granted", "connecting", "running", "unknown", "cancelled", "succeeded", "failed", "expired"}).contains(activeState)) {
                           selectedState = activeState;
                        }
                        stats.legacySelectedState = selectedState;
                     }
                  }
               }
               // Returns every session but the first. For example, sorted ids a, b, c with states
               // running, failed and succeeded give a finished count of 2, a pending count of 1,
               // an active state of running, and a result of b and c.
               return CollectionUtils.drop(sessions, 1);
            }
            case 14: {
               SerialRunner runner = (SerialRunner) this.ownerRef;
               kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) this.valueRef;
               ThreadLocal inSerialContext = runner.flag;
               // The thread-local flag is true only while the task runs. remove() in finally
               // clears it even when the task throws, so the mark never leaks into later work on
               // the same thread.
               inSerialContext.set(Boolean.TRUE);
               try {
                  task.invoke();
               } finally {
                  inSerialContext.remove();
               }
               return Unit.INSTANCE;
            }
            case 15: {
               SerialRunner runner = (SerialRunner) this.ownerRef;
               Callback callback = (Callback) this.valueRef;
               ThreadLocal inSerialContext = runner.flag;
               inSerialContext.set(Boolean.TRUE);
               try {
                  // Same flag handling as case 14, except the callback's own return value is
                  // passed back instead of Unit.
                  return callback.invoke();
               } finally {
                  inSerialContext.remove();
               }
            }
            case 16: {
               SerialRunner runner = (SerialRunner) this.ownerRef;
               kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.valueRef;
               ThreadLocal inSerialContext = runner.flag;
               inSerialContext.set(Boolean.TRUE);
               try {
                  // Same pattern again: set the flag, run the action, and always clear the flag
                  // afterwards.
                  action.invoke();
               } finally {
                  inSerialContext.remove();
               }
               return Unit.INSTANCE;
            }
            case 17: {
               File recordingFile = (File) this.ownerRef;
               RecordingController controller = (RecordingController) this.valueRef;
               // Nothing happens for a null file, when the controller refuses to save now, or when
               // the file URI is blank.
               if (recordingFile != null) {
                  String uri = Uri.fromFile(recordingFile).toString();
                  if (controller.canSaveNow() && !StringUtils.isBlank(uri)) {
                     controller.setMessage(null);
                     // The controller's sequence is incremented before the playback is built, so
                     // each saved recording gets the next number. The message is cleared first.
                     controller.setResult(new SentencePlayback(controller.sequence += 1L, controller.buildKey(), uri, RecordingKind.OwnRecording));
                  }
               }
               return Unit.INSTANCE;
            }
            case 18: {
               String answer = (String) this.ownerRef;
               QuestionItem question = (QuestionItem) this.valueRef;
               // A null answer is treated as empty, so the result is then an empty string.
               if (answer == null) {
                  answer = "";
               }

               StringBuilder builder = new StringBuilder();
               int length = answer.length();

               for (int i = 0; i < length; i++) {
                  char letter = answer.charAt(i);
                  // Keeps only ASCII letters a-z and A-Z; digits, spaces, punctuation and accented
                  // letters are dropped. For example, "Hello, World" becomes "HelloWorld".
                  if (97 <= letter && letter < 123 || 65 <= letter && letter < 91) {
                     builder.append(letter);
                  }
               }

               String letterFilteredAnswer = builder.toString();
               // The question's word is scanned to count its ASCII letters, using the same range
               // test as the answer filter.
               String rawAnswer = question.word;
               int letterCount = 0;
               int index = 0;

               // Keep as many answer letters as the question text has letters
               while (true) {
                  if (index >= rawAnswer.length()) {
                     // When the scan ends, the filtered answer and the letter count go to
                     // takeFirst, and the result is wrapped in a new state holder. For example,
                     // the word "don't" gives a count of 4, passed along with "HelloWorld".
                     return ComposerUtils.mutableStateOf(StringUtils.takeFirst(letterFilteredAnswer, letterCount));
                  }

                  char letter = rawAnswer.charAt(index);
                  // Non-letters only advance the index, while letters advance both the index and
                  // the count.
                  if ((97 > letter || letter >= 123) && (65 > letter || letter >= 91)) {
                     index++;
                  } else {
                     index++;
                     letterCount++;
                  }
               }
            }
            case 19:
               // Looks up a stored result by the trial view's attempt id.
               return ((ResultStore) this.ownerRef).find(((TrialView) this.valueRef).attemptId);
            case 20: {
               ResultStore store = (ResultStore) this.ownerRef;
               BroadStoredResult result = (BroadStoredResult) this.valueRef;
               Object started = null;
               // Checks the session before anything else, then requires the result's owner to
               // equal the store's owner and the attempt id to match the pattern, since the id
               // becomes part of three file names.
               store.checkSession();
               if (result.ownerId.equals(store.owner)) {
                  String attemptId = result.attemptId;
                  if (AppUtils.matchesRegexChecked("[A-Za-z0-9-]{1,100}", attemptId, attemptId)) {
                     // The encoded bytes are the reference copy: every intent or final file read
                     // back later must encode to exactly these bytes.
                     byte[] bytes = TextCodecUtils.encodeResult(result);
                     Path root = store.root;
                     // Paths are checked both before and after the directory is created, and again
                     // once the lock is held.
                     store.checkPath(root);
                     Files.createDirectories(store.dir);
                     Path dir = store.dir;
                     store.checkPath(dir);
                     Path finalPath = store.dir.resolve(result.attemptId + ".result1");
                     Path intentPath = store.dir.resolve(result.attemptId + ".intent1");
                     Path lockPath = store.dir.resolve(result.attemptId + ".lock");
                     ConcurrentHashMap locks = ResultStore.cache;
                     String key = finalPath.toString();
                     s2.e0_2 lockFactory = new s2.e0_2(14);
                     // One monitor object per final path is shared through a static map, so
                     // threads in this process are serialised on the same attempt before the file
                     // lock, which also covers other processes, is taken.
                     Object lock = locks.computeIfAbsent(key, new MappingFunction(lockFactory, 9));
                     StartOutcome outcome;
                     // The result is written to an intent file first and moved into place under a file lock
                     synchronized (lock) {
                        boolean lockExisted = ResultStore.exists(lockPath);
                        if (lockExisted) {
                           store.checkLock(lockPath);
                        } else {
                           store.checkPath(lockPath);
                        }
                        StandardOpenOption writeOption = StandardOpenOption.WRITE;
                        LinkOption noFollowOption = LinkOption.NOFOLLOW_LINKS;
                        // NOFOLLOW_LINKS stops the lock file from being opened through a symbolic
                        // link; CREATE makes it if it is absent.
                        FileChannel lockChannel = FileChannel.open(lockPath, StandardOpenOption.CREATE, writeOption, noFollowOption);
                        try {
                           FileLock fileLock = lockChannel.lock();
                           try {
                              store.checkSession();
                              Path currentDir = store.dir;
                              store.checkPath(currentDir);
                              store.checkLock(lockPath);
                              // The lock file serves only for locking and must stay empty; any
                              // content is rejected.
                              if (lockChannel.size() != 0L) {
                                 throw new IllegalArgumentException("Failed requirement.");
                              }

                              // A final file and an intent file for the same attempt should never
                              // exist together, so that state raises an error and leaves both
                              // files where they are.
                              if (ResultStore.exists(finalPath) && ResultStore.exists(intentPath)) {
                                 throw new IllegalArgumentException("Conflicting result artifacts preserved");
                              }

                              if (!ResultStore.exists(finalPath)) {
                                 boolean intentExisted = ResultStore.exists(intentPath);
                                 if (intentExisted) {
                                    // A leftover intent from an earlier attempt is reused only if
                                    // it encodes to the same bytes; different content raises an
                                    // error instead of being overwritten.
                                    if (!Arrays.equals(TextCodecUtils.encodeResult(store.readResult(intentPath, result.attemptId)), bytes)) {
                                       throw new IllegalArgumentException("Immutable intent conflict");
                                    }
                                 } else {
                                    // CREATE_NEW fails if the intent file already exists. The
                                    // write loop runs until the buffer is drained, and force(true)
                                    // flushes data and metadata to disk before the file is moved.
                                    FileChannel intentChannel = FileChannel.open(intentPath,
                                            StandardOpenOption.CREATE_NEW, writeOption, noFollowOption);
                                    try {
                                       ByteBuffer buffer = ByteBuffer.wrap(bytes);

                                       while (buffer.hasRemaining()) {
                                          intentChannel.write(buffer);
                                       }

                                       intentChannel.force(true);
                                    } catch (Throwable error) {
                                       kotlin.io.CloseableKt.closeFinally(intentChannel, error);
                                       throw error;
                                    }
                                    intentChannel.close();
                                 }

                                 // The session and both paths are checked again, and a final file
                                 // that appeared meanwhile is refused, right before the rename.
                                 store.checkSession();
                                 store.checkSession();
                                 store.checkPath(finalPath);
                                 store.checkPath(intentPath);
                                 if (ResultStore.exists(finalPath)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                                 // The atomic move makes the final file appear complete or not at
                                 // all, and it consumes the intent file.
                                 Files.move(intentPath, finalPath, StandardCopyOption.ATOMIC_MOVE);
                                 store.checkSession();
                                 // The final file is read back and compared with the reference
                                 // bytes, so a bad write raises an error instead of reporting
                                 // success.
                                 if (!Arrays.equals(TextCodecUtils.encodeResult(store.readResult(finalPath, result.attemptId)), bytes)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }

                                 // CREATED only when neither an intent nor a lock file existed
                                 // before; any leftover of either gives RESUMED, meaning an
                                 // earlier try was finished.
                                 outcome = !intentExisted && !lockExisted ? StartOutcome.CREATED : StartOutcome.RESUMED;
                              } else {
                                 // An existing final file with the same content gives REPLAYED
                                 // without writing anything; different content is a conflict.
                                 if (!Arrays.equals(TextCodecUtils.encodeResult(store.readResult(finalPath, result.attemptId)), bytes)) {
                                    throw new IllegalArgumentException("Immutable result conflict");
                                 }
                                 store.checkSession();
                                 outcome = StartOutcome.REPLAYED;
                              }
                           } catch (Throwable error) {
                              // Releases the file lock and then closes the channel on both the
                              // success and the error path, keeping the first error as the primary
                              // one.
                              kotlin.jdk7.AutoCloseableKt.closeFinally(fileLock, error);
                              throw error;
                           }
                           kotlin.jdk7.AutoCloseableKt.closeFinally(fileLock, null);
                        } catch (Throwable error) {
                           kotlin.io.CloseableKt.closeFinally(lockChannel, error);
                           throw error;
                        }
                        lockChannel.close();
                     }
                     started = outcome;
                  } else {
                     // Reached when the attempt id fails the pattern; the case then returns null.
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                  }
               } else {
                  androidx.lifecycle.t0_2.o("Failed requirement.");
               }
               return started;
            }
            case 21:
               // Looks up a stored result directly by attempt id.
               return ((ResultStore) this.ownerRef).find((String) this.valueRef);
            case 22: {
               TextLayoutHolder holder = (TextLayoutHolder) this.ownerRef;
               DrawScope scope = (DrawScope) this.valueRef;
               // Rebuilds the text layout from the scope's text parameter, its layout direction
               // and the scope itself, and stores it on the holder.
               holder.layout = holder.layoutFactory.createLayout(scope.params.text(), scope.getLayoutDirection(), scope);
               return Unit.INSTANCE;
            }
            case 23:
               ((u6.u_2) this.ownerRef).d = Dispatch.currentValueOf((q.j0_2) this.valueRef, DispatcherSet.main);
               return Unit.INSTANCE;
            case 24: {
               StudyCore studies = (StudyCore) this.ownerRef;
               ModuleScope scope = (ModuleScope) this.valueRef;
               // The module scope is activated only when the first indexed list reports zero.
               if (((IndexedList) studies.first).get() == 0) {
                  scope.activate();
               }
               return Unit.INSTANCE;
            }
            case 25: {
               SetStore store = (SetStore) this.ownerRef;
               ElementVisitor visitor = (ElementVisitor) this.valueRef;
               // Elements and metadata are laid out in parallel; each long packs eight one-byte
               // slot entries, and slot j of group i maps to element (i << 3) + j, so i = 2, j = 5
               // is element 21.
               Object[] elements = store.elements;
               long[] defaultByte = store.metadata;
               int lastGroup = defaultByte.length - 2;
               // Visits every occupied slot, one metadata byte per slot
               if (lastGroup >= 0) {
                  for (int i = 0; i <= lastGroup; i++) {
                     long current = defaultByte[i];
                     // Groups that match the mask test are skipped without looking at their bytes.
                     if ((~current << 7 & current & -9187201950435737472L) != -9187201950435737472L) {
                        int limit = ~(i - lastGroup);
                        boolean shouldBreak = false;
                        // Every group before the last scans 8 slots. At the last group, i equals
                        // lastGroup, limit becomes -1, its sign bit gives 1, and only 7 slots are
                        // scanned, after which the loop stops.
                        int count = 8 - (limit >>> 31);

                        for (int j = 0; j < count; j++) {
                           // A low byte below 128 marks a slot the visitor should see; the shift
                           // then brings the next slot's byte down.
                           if ((current & 255L) < 128L) {
                              visitor.visit(elements[(i << 3) + j]);
                           }

                           current >>= 8;
                        }

                        if (count != 8) {
                           shouldBreak = true;
                        }

                        if (shouldBreak) {
                           break;
                        }
                     }

                     if (i == lastGroup) {
                        break;
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 26: {
               SpanWrapper source = (SpanWrapper) this.ownerRef;
               KClass filter = (KClass) this.valueRef;
               // Wraps the span source and the class filter in one pair, returned as a one-element
               // list.
               return CourseUtils.singletonListOf(new f_2(source, filter));
            }
            case 27: {
               ApkUpdateViewModel screen = (ApkUpdateViewModel) this.ownerRef;
               ((MutableState) this.valueRef).setValue(null);
               UpdateManager runner = screen.manager;
               runner.checkNow();
               return Unit.INSTANCE;
            }
            case 28: {
               BroadSyncStore syncStore = (BroadSyncStore) this.ownerRef;
               BroadReceipt receipt = (BroadReceipt) this.valueRef;
               Path path = syncStore.stateDir.resolve(receipt.id.concat(".restored1"));
               w5.d_2 format = ReceiptCodec.gson;
               // Validates the receipt id; a restored file is then read and verified against the
               // store's owner id and the receipt, or the case returns null if no such file
               // exists.
               ReceiptCodec.requireReceiptId(receipt.id);
               return BroadSyncStore.exists(path)
                       ? ReceiptCodec.parseVerifiedRecord(new BroadHttpReply(200, syncStore.readBounded(path, 1048576), null), (String) syncStore.identity.ownerId, receipt)
                       : null;
            }
            case 30:
               // Creates a submission store rooted at the given file.
               return new SentenceSubmissionStore((File) this.ownerRef);
            default: {
               // Any index not matched above, including 29, lands here: it prepares or reuses the
               // wire record for a stored result, after checking that the result belongs to the
               // sync store's owner.
               BroadStoredResult storedResult = (BroadStoredResult) this.ownerRef;
               BroadSyncStore syncStore = (BroadSyncStore) this.valueRef;
               String ownerId = storedResult.ownerId;
               String attemptId = storedResult.attemptId;
               Object record = null;
               if (ownerId.equals((String) syncStore.identity.ownerId)) {
                  ComposeHelpers.validateRequest(storedResult);
                  Path wire = syncStore.pathFor(attemptId, "wire1");
                  // The intent file sits next to the wire file with ".intent" appended to its
                  // name.
                  Path intent = wire.resolveSibling(wire.getFileName() + ".intent");
                  // A wire file and an intent file existing together is rejected and the case
                  // returns null.
                  if (BroadSyncStore.exists(wire) && BroadSyncStore.exists(intent)) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }
                  if (BroadSyncStore.exists(wire)) {
                     WireRecord decoded = syncStore.decodeAttempt(syncStore.readBounded(wire, 262144));
                     // An existing wire record is accepted only when its attempt id, its source
                     // hash and its result hash all match this result; the result hash is
                     // recomputed as SHA-256 hex of the encoded result.
                     if (Equality.areEqual(decoded.attempt, attemptId) && decoded.sourceSha.equals(storedResult.sourceAttemptSha256)
                             && decoded.resultSha.equals(ComposeHelpers.sha256Hex(TextCodecUtils.encodeResult(storedResult)))) {
                        record = decoded;
                     } else {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                     }
                  } else {
                     w5.d_2 format = ReceiptCodec.gson;
                     WireRecord submission = ReceiptCodec.encodeSubmission(storedResult);
                     // A pending intent replaces the freshly encoded submission only if its
                     // attempt id and both hashes agree, so the bytes that were first recorded are
                     // the ones published.
                     if (BroadSyncStore.exists(intent)) {
                        WireRecord existing = syncStore.decodeAttempt(syncStore.readBounded(intent, 262144));
                        if (!Equality.areEqual(existing.attempt, attemptId) || !existing.resultSha.equals(submission.resultSha) || !existing.sourceSha.equals(submission.sourceSha)) {
                           androidx.lifecycle.t0_2.o("Failed requirement.");
                           return null;
                        }

                        submission = existing;
                     }
                     record = submission;

                     // The record is serialised as version 1 with owner, attempt, the three hashes
                     // and the wire bytes in Base64, and then published to the wire path.
                     w5.j_2 builder = new w5.j_2();
                     builder.putInt("version", 1);
                     builder.putString("owner", submission.owner);
                     builder.putString("attempt", submission.attempt);
                     builder.putString("sourceSha", submission.sourceSha);
                     builder.putString("resultSha", submission.resultSha);
                     builder.putString("payloadSha", submission.payloadSha);
                     builder.putString("wire", Base64.getEncoder().encodeToString(submission.bytes));
                     BroadSyncStore.publishImmutable(syncStore, wire, ReceiptCodec.toJsonBytes(builder), 8);
                  }
               } else {
                  androidx.lifecycle.t0_2.o("Failed requirement.");
               }
               return record;
            }
         }
      } catch (Throwable exception) {
         // Rethrows the original Throwable unchanged; the helper's generic signature lets checked
         // exceptions pass without being declared or wrapped.
         throw rethrowUnchecked(exception);
      }
   }

   /**
    * The cast to T is unchecked and erased at runtime, so any Throwable is thrown as it is. The
    * RuntimeException return type exists only so callers can write throw before the call, and the
    * method never actually returns.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
      throw (T) exception;
   }
}

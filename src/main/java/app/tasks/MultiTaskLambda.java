/*
 * Packs twenty unrelated coroutine bodies into one suspend-lambda class, chosen by the kind
 * number. They cover running a blocking call, replacing the value in a shared atomic slot,
 * filtering sections and words for search, keeping selected course and chapter ids valid, showing
 * toasts, loading history, cover bytes and manifests, storing pending events, and normalizing
 * small text files. A caller builds an instance holding captured values. invoke then copies it
 * through create with the scope and continuation, and runs invokeSuspend on the copy. first and
 * second hold the captured values, except that for kinds 0, 1 and 17 first is filled with the
 * scope given to create.
 */
package app.tasks;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.AuthChromeContent;
import androidx.lifecycle.d0_2;

import app.course.CourseDataKt;
import app.learning2.AudioResolver;
import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseSummary;
import app.learning2.LearningPayload;
import app.learning2.LocalTestResult;
import app.learning2.LocalTestStore;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PendingEvent;
import app.learning2.QuestionItem;
import app.practice.AssessmentHelper;
import app.practice.AssessmentViewModel;
import app.practice.CourseAttribution;
import app.practice.Group;
import app.practice.CourseDetailScreenKt;
import app.practice.CourseRepository;
import app.practice.EvaluationUtils;
import app.practice.LearningTarget;
import app.practice.NavTab;
import app.practice.SpellingChoiceRound;
import app.learning2.ReportHistory;

import iterators.ListCursor;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;



import org.json.JSONObject;

import l0.g_2;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskLambda extends k6.i_2 implements Function2 {
    /**
     * Selects the body run by invoke, create and invokeSuspend. Values 0 to 18 have their own
     * branches, and any other value goes to the default branch, whose copies carry kind 19.
     */
    public final int kind;
    /**
     * First captured value, or for kinds 0, 1 and 17 the CoroutineScope passed to create. It is
     * not final because create assigns it after construction for those kinds.
     */
    public Object first;
    /**
     * Second captured value, read in invokeSuspend as captured. For kinds 0, 1, 17 and 18 it is
     * the block, holder, location or function the body works on.
     */
    public final Object second;

    /**
     * Builds the kind 18 body, which applies block to argument. argument is kept in first so
     * create can copy it into each new instance.
     */
    public MultiTaskLambda(Function1 block, Object argument, Continuation continuation) {
        super(2, continuation);
        this.kind = 18;
        this.second = block;
        this.first = argument;
    }

    /**
     * Builds a body that captures two values. create uses it to copy kinds 2 to 16 and 19.
     */
    public MultiTaskLambda(Object firstValue, Object secondValue, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Builds a body that captures only secondValue. first stays null until create stores the scope
     * there, as it does for kinds 0, 1 and 17.
     */
    public MultiTaskLambda(Object secondValue, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = secondValue;
    }

    /**
     * Runs one execution: create makes a fresh instance bound to the scope and the completion
     * continuation, and invokeSuspend runs it with Unit as the resume value. Kinds 5 to 9, 15 and
     * 16 discard what the body returns and always give Unit. The other kinds return the body's
     * value, such as a filtered list or loaded bytes.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 15: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                MultiTaskLambda lambda = (MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 17:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiTaskLambda) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Makes a new instance of the same kind, holding the current captured values and the given
     * continuation, so each invocation runs on its own object. For kinds 0, 1 and 17, value (the
     * scope) becomes the copy's first, because those bodies read the scope from there; the other
     * kinds ignore value. Any kind outside 0 to 18 is copied as kind 19 with an
     * OfflineCourseDatabase and a String.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0: {
                MultiTaskLambda lambda = new MultiTaskLambda((Function0) this.second, continuation, 0);
                lambda.first = value;
                return lambda;
            }
            case 1: {
                MultiTaskLambda lambda = new MultiTaskLambda((g_2) this.second, continuation, 1);
                lambda.first = value;
                return lambda;
            }
            case 2:
                return new MultiTaskLambda((Context) this.first, (CourseSummary) this.second, continuation, 2);
            case 3:
                return new MultiTaskLambda((String) this.first, (CourseAttribution) this.second, continuation, 3);
            case 4:
                return new MultiTaskLambda((List) this.first, (MutableState) this.second, continuation, 4);
            case 5:
                return new MultiTaskLambda((ArrayList) this.first, (MutableState) this.second, continuation, 5);
            case 6:
                return new MultiTaskLambda((CachedCourseManifest) this.first, (MutableState) this.second, continuation, 6);
            case 7:
                return new MultiTaskLambda((MutableState) this.first, (MutableState) this.second, continuation, 7);
            case 8:
                return new MultiTaskLambda((AssessmentViewModel) this.first, (Context) this.second, continuation, 8);
            case 9:
                return new MultiTaskLambda((Function1) this.first, (MutableState) this.second, continuation, 9);
            case 10:
                return new MultiTaskLambda((Context) this.first, (String) this.second, continuation, 10);
            case 11:
                return new MultiTaskLambda((AssessmentViewModel) this.first, (BootstrapPayload) this.second, continuation, 11);
            case 12:
                return new MultiTaskLambda((LearningPayload) this.first, (LearningTarget) this.second, continuation, 12);
            case 13:
                return new MultiTaskLambda((AssessmentViewModel) this.first, (CourseSummary) this.second, continuation, 13);
            case 14:
                return new MultiTaskLambda((JSONObject) this.first, (String) this.second, continuation, 14);
            case 15:
                return new MultiTaskLambda((AssessmentViewModel) this.first, (PendingEvent) this.second, continuation, 15);
            case 16:
                return new MultiTaskLambda((SpellingChoiceRound) this.first, (MutableIntState) this.second, continuation, 16);
            case 17: {
                MultiTaskLambda lambda = new MultiTaskLambda((String) this.second, continuation, 17);
                lambda.first = value;
                return lambda;
            }
            case 18:
                return new MultiTaskLambda((Function1) this.second, this.first, continuation);
            default:
                return new MultiTaskLambda((OfflineCourseDatabase) this.first, (String) this.second, continuation, 19);
        }
    }

    /**
     * Runs the body selected by kind, with result as the value the coroutine was resumed with.
     * Each branch passes result to throwIfFailure before its own work. Any throwable, checked or
     * not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            // Empty id used by kinds 5 and 6 when no manifest or chapter supplies one.
            Object fallback = "";
            Unit unit = Unit.INSTANCE;
            // Result for kind 1 unless another value already holds the slot.
            boolean installed = true;
            // Shared counter used by kinds 4 and 5, starting at 0.
            int index = 0;
            File file = null;
            // Optional value filled by kinds 5, 6, 12 and 17. It stays null when nothing is found.
            Object found = null;
            Object captured = this.second;
            switch (kind) {
                // Kind 0 runs a blocking Function0 on the calling thread and returns its value.
                // Before the block starts, a CancellableBlock is attached through installHandler
                // to the job taken from the scope's context. An InterruptedException is rethrown
                // as a CancellationException with the interrupt as its cause.
                case 0: {
                    CourseDataKt.throwIfFailure(result);
                    CoroutineContext context = ((CoroutineScope) this.first).getCoroutineContext();
                    Function0 block = (Function0) captured;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        CancellableBlock cancellableBlock = new CancellableBlock();
                        cancellableBlock.handle = BuildersKt.installHandler(BuildersKt.jobOf(context), true, cancellableBlock);
                        AtomicIntegerFieldUpdater stateUpdater = CancellableBlock.STATE;
                        // The state word is checked before the block runs. State 0 is claimed by a
                        // compare-and-set, retrying if it changed; states 2 and 3 go straight on;
                        // every other value goes to invalidState. release sits in finally, so it
                        // follows the block whether the block returns or throws.
                        while (true) {
                            int state = stateUpdater.get(cancellableBlock);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    CancellableBlock.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(cancellableBlock, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                cancellableBlock.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                // Kind 1 empties the holder's current AtomicReference with getAndSet(null). It
                // then builds a new value through e7.b0_2.u from the scope and a d0_2 that
                // receives the taken value and the holder, and tries to put that new value in the
                // slot.
                case 1: {
                    CourseDataKt.throwIfFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    g_2 holder = (g_2) captured;
                    e7.c1_2 previous = (e7.c1_2) holder.current.getAndSet(null);
                    AtomicReference current = holder.current;
                    e7.q1_2 launched = e7.b0_2.u(scope, null, null, new d0_2(previous, holder, null, 12), 3);
                    // The new value is stored only while the slot is still null. If another caller
                    // has put a value there meanwhile, the loop stops, the slot keeps that value
                    // and false is returned. The loop repeats only when the compare-and-set fails
                    // but a read still sees null.
                    while (!current.compareAndSet(null, launched)) {
                        if (current.get() != null) {
                            installed = false;
                            break;
                        }
                    }
                    return installed;
                }
                // Kind 2 reads the course's cover bytes through the primary repository with the
                // captured Context. Kind 13 does the same using the view model's Application.
                case 2:
                    CourseDataKt.throwIfFailure(result);
                    return CourseRepository.primary.loadCoverBytes((Context) this.first, (CourseSummary) captured);
                // Kind 3 filters the attribution's sections by a search query. A blank query
                // returns the sections list itself, not a copy. Otherwise a section is kept when
                // its title or any of its paragraphs contains the query, ignoring case, and kept
                // sections stay in order. For query "verb", a section titled "Verbs" is kept
                // without reading its paragraphs.
                case 3: {
                    CourseDataKt.throwIfFailure(result);
                    String query = (String) this.first;
                    boolean blank = StringsKt.isBlank(query);
                    ArrayList sections = ((CourseAttribution) captured).sections;
                    if (!blank) {
                        ArrayList matches = new ArrayList<>();
                        int size = sections.size();
                        int position = 0;
                        nextSection:
                        while (position < size) {
                            Object item = sections.get(position);
                            position++;
                            Group section = (Group) item;
                            // The context is checked once per section, before its title and
                            // paragraphs are matched. Cancellation is therefore seen between
                            // sections, not inside one paragraph scan.
                            CoroutineContext context = getContext();
                            context.getClass();
                            BuildersKt.ensureActive(context);
                            if (!StringsKt.contains(section.title, query, true)) {
                                ArrayList paragraphs = section.paragraphs;
                                if (paragraphs.isEmpty()) {
                                    continue;
                                }
                                int count = paragraphs.size();
                                int paragraphIndex = 0;
                                Object paragraph;
                                // Scans paragraphs until one contains the query. Running past the
                                // last paragraph skips the section through the labeled continue,
                                // while a match falls through to the add below.
                                do {
                                    if (paragraphIndex >= count) {
                                        continue nextSection;
                                    }
                                    paragraph = paragraphs.get(paragraphIndex);
                                    paragraphIndex++;
                                } while (!StringsKt.contains((String) paragraph, query, true));
                            }
                            matches.add(item);
                        }
                        sections = matches;
                    }
                    return sections;
                }
                // Kind 4 searches cached words for the trimmed query from the captured state; a
                // query that is empty after trimming gives an empty list. Results come in three
                // ranked groups, all ignoring case: lexemes starting with the query, then
                // definitionZh containing it (null counts as empty), then lexemes containing it.
                // Duplicates by id keep their first, highest-ranked place, and at most 50 words
                // are returned.
                case 4: {
                    CourseDataKt.throwIfFailure(result);
                    Iterable words = (List) this.first;
                    State queryState = (MutableState) captured;
                    List items = AssessmentHelper.emptyItems;
                    String value = (String) queryState.getValue();
                    words.getClass();
                    value.getClass();
                    String query = StringsKt.trim((CharSequence) value).toString();
                    List filtered;
                    if (query.length() == 0) {
                        filtered = EmptyList.INSTANCE;
                    } else {
                        ArrayList prefixMatches = new ArrayList<>();
                        for (Object word : words) {
                            if (StringsKt.startsWith(((CachedWord) word).lexeme, query, true)) {
                                prefixMatches.add(word);
                            }
                        }
                        ArrayList definitionMatches = new ArrayList<>();
                        for (Object word : words) {
                            String definition = ((CachedWord) word).definitionZh;
                            if (definition == null) {
                                definition = "";
                            }
                            if (StringsKt.contains(definition, query, true)) {
                                definitionMatches.add(word);
                            }
                        }
                        ArrayList lexemeMatches = new ArrayList<>();
                        for (Object word : words) {
                            if (StringsKt.contains(((CachedWord) word).lexeme, query, true)) {
                                lexemeMatches.add(word);
                            }
                        }
                        // For query "ap" over apple (id 1) and grape (id 2) with no definitions,
                        // the groups are [apple], [] and [apple, grape]. Combined they are [apple,
                        // apple, grape], and deduplication by id leaves [apple, grape].
                        List combined = CollectionsKt.plus(CollectionsKt.plus(prefixMatches, definitionMatches), lexemeMatches);
                        HashSet seenIds = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        int size = combined.size();
                        while (index < size) {
                            Object word = combined.get(index);
                            index++;
                            if (seenIds.add(((CachedWord) word).id)) {
                                unique.add(word);
                            }
                        }
                        filtered = CollectionsKt.take(unique, 50);
                    }
                    return filtered;
                }
                // Kind 5 keeps the selected authorization id valid for the loaded manifests. If
                // any manifest's authorizationId equals the current selection, nothing changes.
                // Otherwise the selection becomes the first manifest's authorizationId, or the
                // empty fallback when the list is empty or that id is null. With manifests A and B
                // and selection C, the selection becomes A.
                case 5: {
                    CourseDataKt.throwIfFailure(result);
                    ArrayList manifests = (ArrayList) this.first;
                    MutableState selectedId = (MutableState) captured;
                    checkSelection:
                    {
                        if (!manifests.isEmpty()) {
                            int size = manifests.size();
                            String authorizationId;
                            do {
                                if (index >= size) {
                                    break checkSelection;
                                }
                                Object item = manifests.get(index);
                                index++;
                                authorizationId = ((CachedCourseManifest) item).authorizationId;
                                List items = AssessmentHelper.emptyItems;
                            } while (!Intrinsics.areEqual(authorizationId, (String) selectedId.getValue()));
                            return unit;
                        }
                    }
                    CachedCourseManifest firstManifest = (CachedCourseManifest) CollectionsKt.firstOrNull(manifests);
                    if (firstManifest != null) {
                        found = firstManifest.authorizationId;
                    }
                    Object selection = found != null ? found : fallback;
                    List items = AssessmentHelper.emptyItems;
                    selectedId.setValue(selection);
                    return unit;
                }
                // Kind 6 does the same for the chapters of one manifest. A selection matching any
                // chapterId is left alone; otherwise it becomes the first chapter's id. A null
                // manifest, a null or empty chapter list, or a null first id all give the empty
                // fallback.
                case 6: {
                    MutableState selectedId = (MutableState) captured;
                    CourseDataKt.throwIfFailure(result);
                    CachedCourseManifest manifest = (CachedCourseManifest) this.first;
                    checkSelection:
                    {
                        if (manifest != null) {
                            List chapters = manifest.chapters;
                            if (chapters != null && !chapters.isEmpty()) {
                                Iterator iterator = chapters.iterator();
                                String chapterId;
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkSelection;
                                    }
                                    chapterId = ((CachedChapter) iterator.next()).chapterId;
                                    List items = AssessmentHelper.emptyItems;
                                } while (!Intrinsics.areEqual(chapterId, (String) selectedId.getValue()));
                                return unit;
                            }
                        }
                    }
                    if (manifest != null) {
                        List chapters = manifest.chapters;
                        if (chapters != null) {
                            CachedChapter firstChapter = (CachedChapter) CollectionsKt.firstOrNull(chapters);
                            if (firstChapter != null) {
                                found = firstChapter.chapterId;
                            }
                        }
                    }
                    Object selection = found != null ? found : fallback;
                    List items = AssessmentHelper.emptyItems;
                    selectedId.setValue(selection);
                    return unit;
                }
                // Kind 7 acts only when the Tasks tab is selected: it switches to Home and passes
                // false with the second captured state to setCheckedState. Any other tab is left
                // as it is.
                case 7: {
                    CourseDataKt.throwIfFailure(result);
                    MutableState selectedTab = (MutableState) this.first;
                    List items = AssessmentHelper.emptyItems;
                    if ((NavTab) selectedTab.getValue() == NavTab.Tasks) {
                        selectedTab.setValue(NavTab.Home);
                        AssessmentHelper.setCheckedState((MutableState) captured, false);
                    }
                    return unit;
                }
                // Kind 8 shows the view model's toast message as a long toast and then clears it
                // with setToastMessage(null). Null and blank messages show nothing and are not
                // cleared.
                case 8: {
                    CourseDataKt.throwIfFailure(result);
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.first;
                    String message = viewModel.toastMessage.getValue();
                    if (message != null) {
                        if (StringsKt.isBlank(message)) {
                            message = null;
                        }
                        if (message != null) {
                            Toast.makeText((Context) captured, message, Toast.LENGTH_LONG).show();
                            viewModel.setToastMessage(null);
                        }
                    }
                    return unit;
                }
                // Kind 9 hands the current Boolean from the captured state to the callback once
                // per run.
                case 9: {
                    CourseDataKt.throwIfFailure(result);
                    Function1 callback = (Function1) this.first;
                    State checkedState = (MutableState) captured;
                    List items = AssessmentHelper.emptyItems;
                    Boolean checked = (Boolean) checkedState.getValue();
                    checked.booleanValue();
                    callback.invoke(checked);
                    return unit;
                }
                // Kind 10 loads the whole local test history and keeps, in stored order, only the
                // results whose ownerId equals the captured id. A null id matches only results
                // whose ownerId is also null.
                case 10: {
                    CourseDataKt.throwIfFailure(result);
                    Iterable history = LocalTestStore.INSTANCE.loadHistory((Context) this.first);
                    String ownerId = (String) captured;
                    Collection ownedResults = new ArrayList<>();
                    for (Object entry : history) {
                        if (Intrinsics.areEqual(((LocalTestResult) entry).ownerId, ownerId)) {
                            ownedResults.add(entry);
                        }
                    }
                    return ownedResults;
                }
                // Kind 11 hands the captured bootstrap payload to processBootstrap on the view
                // model and returns whatever it returns.
                case 11:
                    CourseDataKt.throwIfFailure(result);
                    return AssessmentViewModel.processBootstrap((AssessmentViewModel) this.first, (BootstrapPayload) captured);
                // Kind 12 builds answer choices for the payload's current question, returning null
                // when there is none. The correct answer is the question's definitionZh, or empty
                // when that is null. The other candidates are every non-null definitionZh of the
                // target chapter's words, which may include the correct one.
                case 12: {
                    CourseDataKt.throwIfFailure(result);
                    LearningPayload payload = (LearningPayload) this.first;
                    QuestionItem question = AudioResolver.currentQuestionItem(payload);
                    if (question != null) {
                        String correctAnswer = "";
                        String answer = question.definitionZh;
                        if (answer != null) {
                            correctAnswer = answer;
                        }
                        Iterable words = ((LearningTarget) captured).chapter.words;
                        ArrayList definitions = new ArrayList<>();
                        for (CachedWord word : (Iterable<CachedWord>) words) {
                            String definition = word.definitionZh;
                            if (definition != null) {
                                definitions.add(definition);
                            }
                        }
                        // The third argument joins the payload id, answered count and question id
                        // with colons. Payload p1 with 3 answers on question q7 gives "p1:3:q7",
                        // so the value changes after each answer.
                        found = CourseDetailScreenKt.buildChoices(correctAnswer, definitions, payload.payloadId + ":" + payload.answeredCount + ":" + question.id);
                    }
                    return found;
                }
                case 13: {
                    CourseDataKt.throwIfFailure(result);
                    CourseRepository repository = CourseRepository.primary;
                    Application application = ((AssessmentViewModel) this.first).application;
                    // getClass() on a null application throws a NullPointerException here, before
                    // the repository is called. The same idiom guards words and value in kind 4
                    // and the database in kind 15.
                    application.getClass();
                    return repository.loadCoverBytes(application, (CourseSummary) captured);
                }
                // Kind 14 passes the captured string and the JSON report to parseHistoryReport and
                // returns its result.
                case 14: {
                    CourseDataKt.throwIfFailure(result);
                    JSONObject report = (JSONObject) this.first;
                    return ReportHistory.parseHistoryReport((String) captured, report);
                }
                // Kind 15 writes a pending event as one row of the pending_events table in the
                // view model's offline database. The payload is stored as its toString text, the
                // HTTP method by its enum name and created_at as a long. A blank account id writes
                // nothing and goes to failRequirement instead; if that call returns, the branch
                // returns null rather than Unit.
                case 15: {
                    CourseDataKt.throwIfFailure(result);
                    OfflineCourseDatabase offlineCourseDatabase = ((AssessmentViewModel) this.first).offlineDatabase;
                    PendingEvent pendingEvent = (PendingEvent) captured;
                    offlineCourseDatabase.getClass();
                    String accountId = pendingEvent.accountId;
                    if (!StringsKt.isBlank(accountId)) {
                        SQLiteDatabase writableDatabase = offlineCourseDatabase.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("event_id", pendingEvent.eventId);
                        contentValues.put("account_id", accountId);
                        contentValues.put("endpoint", pendingEvent.endpoint);
                        contentValues.put("payload", pendingEvent.payload.toString());
                        contentValues.put("created_at", Long.valueOf(pendingEvent.createdAt));
                        contentValues.put("attempts", Integer.valueOf(pendingEvent.attempts));
                        contentValues.put("http_method", pendingEvent.method.name());
                        contentValues.put("publication_id", pendingEvent.packagePublicationId);
                        // With CONFLICT_IGNORE a row clashing with an existing one is skipped, so
                        // the stored row and its attempts count stay as they were.
                        writableDatabase.insertWithOnConflict("pending_events", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
                    } else {
                        AuthChromeContent.failRequirement("Pending events require an authenticated account owner.");
                        unit = null;
                    }
                    return unit;
                }
                // Kind 16 adds one to the captured counter when the spelling round is complete, so
                // every run after completion raises it again.
                case 16:
                    CourseDataKt.throwIfFailure(result);
                    if (((SpellingChoiceRound) this.first).isComplete()) {
                        MutableIntState counter = (MutableIntState) captured;
                        counter.setIntValue(counter.getIntValue() + 1);
                    }
                    return unit;
                // Kind 17 maps a location to either itself or normalized file bytes. The location
                // is parsed as a URI. With no scheme it is used as a plain path, and with the
                // exact scheme "file" it is turned into a File from the URI. Any other scheme, or
                // a parse failure, leaves no file. The result is the original location String
                // unless normalize changed the file's UTF-8 text, in which case it is the
                // normalized text as UTF-8 bytes, so callers must check its type.
                case 17: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    CourseDataKt.throwIfFailure(result);
                    String location = (String) captured;
                    Object output = location;
                    Object parsed;
                    try {
                        parsed = new URI(location);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        if (scheme == null) {
                            file = new File(location);
                            found = file;
                        } else if (scheme.equals("file")) {
                            Object opened;
                            try {
                                opened = new File(uri);
                            } catch (Throwable e) {
                                opened = new Result.Failure(e);
                            }
                            if (!(opened instanceof Result.Failure)) {
                                found = opened;
                            }
                            file = (File) found;
                            found = file;
                        }
                        // found is non-null only when a File was made, which keeps isFile from
                        // being called on a null file.
                        if (found != null && file.isFile()) {
                            long length = file.length();
                            // only non-empty files of at most 1 MiB are rewritten
                            if (1L <= length && length < 1048577L) {
                                try {
                                    byte[] content = FilesKt.readBytes(file);
                                    // The byte count is checked again on what was actually read,
                                    // since the file can change after length() was taken.
                                    if (content.length <= 1048576) {
                                        Charset charset;
                                        String text = new String(content, charset = Charsets.UTF_8);
                                        String normalized = EvaluationUtils.normalize(text);
                                        // Unchanged text keeps the location as the output, so
                                        // bytes are produced only when normalize altered
                                        // something.
                                        if (!Intrinsics.areEqual(normalized, text)) {
                                            byte[] bytes = normalized.getBytes(charset);
                                            bytes.getClass();
                                            output = bytes;
                                        }
                                    }
                                } catch (Exception e) {
                                    // read failures keep the original location
                                    if (!(e instanceof IOException)) {
                                        // Any other exception goes on to the outer handler, which
                                        // rethrows it unchanged.
                                        throw e;
                                    }
                                }
                            }
                        }
                    }
                    return output;
                }
                // Kind 18 applies the captured function to first and returns its value.
                case 18:
                    CourseDataKt.throwIfFailure(result);
                    return ((Function1) captured).invoke(this.first);
                // Any other kind lists the account's authorization ids and loads one cached
                // manifest per id, in list order, skipping ids whose manifest is null.
                default: {
                    CourseDataKt.throwIfFailure(result);
                    OfflineCourseDatabase offlineCourseDatabase = (OfflineCourseDatabase) this.first;
                    String accountId = (String) captured;
                    Object[] locks = OfflineCourseDatabase.LOCKS;
                    g6.b_2 authorizationIds = offlineCourseDatabase.listAuthorizations(accountId);
                    ArrayList manifests = new ArrayList<>();
                    ListIterator iterator = authorizationIds.listIterator(0);
                    while (true) {
                        ListCursor cursor = (ListCursor) iterator;
                        if (!cursor.hasNext()) {
                            return manifests;
                        }
                        CachedCourseManifest manifest = offlineCourseDatabase.loadManifest(accountId, (String) cursor.next());
                        if (manifest != null) {
                            manifests.add(manifest);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

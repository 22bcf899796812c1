/*
 * Builds one of four pieces of screen content, picked by kind when invoke runs. Kind 0 fills a
 * lazy list for a subject's mastery summary. Kind 1 fills a lazy list for a cached vocabulary
 * word. Kind 2 hands a progress lambda to a course cache session's rounds cursor. Kind 3 places
 * lesson items into a box layout. Each constructor stores its arguments in the same six untyped
 * slots. invoke casts them back according to kind and its argument, then returns Unit.
 */
package app.practice;

import app.exam.ComposableLambda;
import functions.Callback;
import functions.Callback2;
import app.learning2.CourseCacheSession;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.MasterySummary;
import app.learning2.OfflineCourseDatabase;
import app.learning2.StudentLearningReport;
import layout.Interactor;
import app.layout.LessonItem;
import layout.PlacementContext;
import layout.LessonSession;
import kotlin.Unit;
import app.screen.ScreenLambda;
import app.state.MutableLongState;
import app.state.MutableState;
import layout.BoxLayouts;
import app.ui.layout.PaddingHolder;
import app.ui.lazy.LazyListScope;
import app.ui2.ItemKeyLambda;
import app.lang.IntHolder;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContentBlock2 implements Callback2 {

    /**
     * Chosen by the constructor. 0 and 3 are fixed by the typed constructors; the general
     * constructor takes it as given. Any value other than 0, 1 or 2 runs the kind 3 layout branch.
     */
    public final int kind;

    /**
     * first through fourth, items and extras are shared slots whose types depend on kind. A slot
     * filled with the wrong type fails with ClassCastException only inside invoke, not at
     * construction.
     */
    public final Object first;

    public final Object second;

    public final Collection items;

    public final Object extras;

    public final Object third;

    public final Object fourth;

    /**
     * Kind 0 slots: first is the summary, second the subject, items the word list, third the
     * header callback, extras the facts and fourth the report.
     */
    public ContentBlock2(MasterySummary masterySummary, LessonSubject lessonSubject, List words, Callback callback, List facts, StudentLearningReport studentLearningReport) {
        this.kind = 0;
        this.first = masterySummary;
        this.second = lessonSubject;
        this.items = words;
        this.third = callback;
        this.extras = facts;
        this.fourth = studentLearningReport;
    }

    /**
     * Used for kinds 1 and 2. For kind 1, first must be a CachedWord, second and third
     * MutableState, items a List and fourth a MutableLongState. For kind 2, first must be a
     * String, second a CachedCourseManifest, items a Set, third an OfflineCourseDatabase and
     * fourth a LinkedHashSet. extras is a LinkedHashMap in both.
     */
    public ContentBlock2(Object first, Object second, Collection items, LinkedHashMap extras, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.items = items;
        this.extras = extras;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3 stores the items array in first and the interactor list in items, the two pieces the
     * layout branch pairs by index.
     */
    public ContentBlock2(LessonItem[] lessonItems, List list, LessonSession lessonSession, IntHolder floatArrayHolder, IntHolder floatArrayHolder2, PaddingHolder paddingHolder) {
        this.kind = 3;
        this.first = lessonItems;
        this.items = list;
        this.second = lessonSession;
        this.extras = floatArrayHolder;
        this.third = floatArrayHolder2;
        this.fourth = paddingHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                MasterySummary masterySummary = (MasterySummary) this.first;
                LessonSubject subject = (LessonSubject) this.second;
                List words = (List) this.items;
                Callback callback = (Callback) this.third;
                List facts = (List) this.extras;
                StudentLearningReport report = (StudentLearningReport) this.fourth;
                // The argument must be the lazy list scope. getClass() throws NullPointerException
                // if it is null, before any item is added.
                LazyListScope lazyListScope = (LazyListScope) object;
                lazyListScope.getClass();
                // The subject header always comes first, even when no summary exists.
                ScreenLambda headerLambda = new ScreenLambda(8, subject, callback);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(103985276, true, headerLambda), 3);
                // A null summary shows only the missing placeholder. English shows one row per
                // word, or the empty placeholder when there are no words. Any other subject shows
                // mastery content plus a footer.
                if (masterySummary == null) {
                    LazyListScope.item(lazyListScope, null, EmptyStates.summaryMissing, 3);
                } else if (subject == LessonSubject.English) {
                    if (words.isEmpty()) {
                        LazyListScope.item(lazyListScope, null, EmptyStates.wordsEmpty, 3);
                    } else {
                        DialogActionHandler keyHandler = new DialogActionHandler(27);
                        // One lazy item is added per word. The same word list feeds the key
                        // lambda, the lookup and the row content, and facts is passed along for
                        // each row.
                        int size = words.size();
                        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(11, keyHandler, words);
                        ListItemLookup listKeyFactory = new ListItemLookup(words, 17, false);
                        LessonListItem encodedColorAccess = new LessonListItem(words, facts, 1);
                        lazyListScope.items(size, itemKeyLambda, listKeyFactory, new ComposableLambda(2039820996, true, encodedColorAccess));
                    }
                } else {
                    // The report is read only on this path, so it must be non-null whenever a
                    // summary exists and the subject is not English.
                    WordMasteryContent wordMasteryContent = new WordMasteryContent(report.mastery, 0);
                    LazyListScope.item(lazyListScope, null, new ComposableLambda(311129176, true, wordMasteryContent), 3);
                    LazyListScope.item(lazyListScope, null, EmptyStates.otherSubjectFooter, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CachedWord cachedWord = (CachedWord) this.first;
                MutableState mutableState = (MutableState) this.second;
                List list2 = (List) this.items;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.extras;
                MutableState mutableState2 = (MutableState) this.third;
                MutableLongState mutableLongState = (MutableLongState) this.fourth;
                LazyListScope lazyListScope = (LazyListScope) object;
                lazyListScope.getClass();
                // A header built from the word and the first state, then one content item that
                // gets the word, the list, the map and both remaining states.
                ScreenLambda headerLambda = new ScreenLambda(3, cachedWord, mutableState);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(344832506, true, headerLambda), 3);
                VocabScreenContent vocabScreenContent = new VocabScreenContent(cachedWord, list2, linkedHashMap, (s0.MutableState) mutableState2, (s0.b1_2) mutableLongState, 0);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(-1313502223, true, vocabScreenContent), 3);
                break;
            }
            case 2: {
                String string = (String) this.first;
                CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) this.second;
                Set set2 = (Set) this.items;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.extras;
                OfflineCourseDatabase offlineCourseDatabase = (OfflineCourseDatabase) this.third;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.fourth;
                // The argument is the cache session. All six slots travel into the progress
                // lambda, which runs against the session's rounds cursor.
                CourseCacheSession cacheRetryCoordinator = (CourseCacheSession) object;
                cacheRetryCoordinator.getClass();
                WordProgressLambda wordProgressLambda = new WordProgressLambda(cacheRetryCoordinator, string, cachedCourseManifest, set2, linkedHashMap, offlineCourseDatabase, linkedHashSet);
                CourseCacheSession.readCursor(cacheRetryCoordinator.roundsCursor, wordProgressLambda);
                break;
            }
            default: {
                LessonItem[] lessonItems = (LessonItem[]) this.first;
                List interactors = (List) this.items;
                LessonSession lessonSession = (LessonSession) this.second;
                IntHolder floatArrayHolder = (IntHolder) this.extras;
                IntHolder floatArrayHolder2 = (IntHolder) this.third;
                PaddingHolder paddingHolder = (PaddingHolder) this.fourth;
                PlacementContext lessonScope = (PlacementContext) object;
                // index pairs lessonItems[n] with interactors.get(n). The list must have at least
                // as many entries as the array, or get throws IndexOutOfBoundsException. The
                // session's layout direction is read again for each item.
                int index = 0;
                for (LessonItem lessonItem : lessonItems) {
                    lessonItem.getClass();
                    BoxLayouts.placeInBox(lessonScope, lessonItem, (Interactor) interactors.get(index), lessonSession.getLayoutDirection(), floatArrayHolder.value, floatArrayHolder2.value, paddingHolder.alignment);
                    index++;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only from kinds 1 and 2, which break out of the switch.
        return Unit.INSTANCE;
    }
}

/*
 * Composes one row of a lazy wordbook list from the item scope, index, composer and change flags.
 * It reads the wordbook at that index and looks up its cached manifest and download record by
 * authorizationId. From these it derives the stored flag, a show flag and the learned word count,
 * then remembers four click callbacks and passes everything to AssessmentHelper.StatusIcon. The
 * lists, maps, pending state and callbacks are shared by all rows.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback;
import functions.Callback2;
import functions.FourArgFunction;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import app.runtime.ComposerEmpty;
import app.runtime.Composer;
import app.runtime.EmptyKey;
import app.runtime.MutableState;
import lazy.CourseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class WordbookItemLambda implements FourArgFunction {

  public final ArrayList wordbooks;
  public final Map lessonsByKey;
  public final Map recordsByKey;
  public final MutableState pendingState;
  public final Callback2 onPlay;
  public final Callback2 onRemove;
  public final Callback2 onSelect;

  public WordbookItemLambda(
      ArrayList wordbooks,
      Map lessonsByKey,
      Map recordsByKey,
      MutableState pendingState,
      Callback2 onPlay,
      Callback2 onRemove,
      Callback2 onSelect) {
    this.wordbooks = wordbooks;
    this.lessonsByKey = lessonsByKey;
    this.recordsByKey = recordsByKey;
    this.pendingState = pendingState;
    this.onPlay = onPlay;
    this.onRemove = onRemove;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    int dirtyScope;
    CourseViewModel scope = (CourseViewModel) p0;
    int itemIndex = ((Number) p1).intValue();
    Composer composer = (Composer) p2;
    int flags = ((Number) p3).intValue();
    // When the caller has not settled whether scope changed (bits 0x6 clear), the composer
    // decides: 4 for changed, 2 for unchanged. The index gets 32 or 16 the same way.
    if ((flags & 0x6) == 0) {
      int bit;
      if (composer.changed(scope)) bit = 4;
      else bit = 2;
      dirtyScope = flags | bit;
    } else {
      dirtyScope = flags;
    }

    if ((flags & 0x30) == 0) {
      boolean idx = composer.changedInt(itemIndex);
      dirtyScope |= idx ? 32 : 16;
    }
    // Skipping is possible only when bits 0x80, 0x10 and 0x02 are set and bit 0x01 is clear. For
    // example, incoming 0x80 with scope and index unchanged gives 0x92, so the row may skip; a
    // changed index gives 0xA2, masked to 0x82, so it recomposes.
    if (!composer.shouldExecute(dirtyScope & 0x1, (dirtyScope & 0x93) != 0x92)) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    // An itemIndex outside wordbooks throws from ArrayList.get.
    CourseSummary summary = (CourseSummary) wordbooks.get(itemIndex);
    composer.startReplaceGroup(-1831609399);
    String key = summary.authorizationId;
    CachedCourseManifest manifest =
        (CachedCourseManifest) lessonsByKey.get(key);
    CourseDownloadState dlState =
        (CourseDownloadState) recordsByKey.get(key);
    boolean stored;
    EntryStatus status;
    if (dlState != null) status = dlState.status;
    else status = null;
    // A missing download record gives a null status, so stored is false.
    if (status == EntryStatus.Stored) stored = true;
    else stored = false;
    boolean show;
    // show is true when a manifest is cached or the record is Stored.
    if (manifest == null && !stored) show = false;
    else show = true;
    int count;
    // count sums learnedWordCount over the manifest's chapters, so chapters with 3 and 5 give 8;
    // no manifest or null chapters give 0.
    if (manifest != null) {
      Iterable chapters = manifest.chapters;
      int sum = 0;
      if (chapters != null) {
        Iterator iter = chapters.iterator();
        while (iter.hasNext()) {
          CachedChapter it = (CachedChapter) iter.next();
          sum += it.learnedWordCount;
        }
      }
      count = sum;
    } else count = 0;
    CourseDownloadState downloadState =
        (CourseDownloadState) recordsByKey.get(key);
    if (downloadState == null) {
      // A missing record is replaced by a state built through its defaults constructor, so
      // StatusIcon always gets a non-null state.
      downloadState = new CourseDownloadState(null, 0L, 0L, 0, 0, null, 63);
    }
    // Each remembered callback is recreated only when one of its inputs changed.
    boolean invalid = composer.changedInstance(manifest);
    // Plain | rather than || makes every changed call run, since each call also records the new
    // value in the composer's slots and a short-circuit would skip that.
    invalid |= composer.changedBoolean(stored);
    invalid |= composer.changed(pendingState);
    invalid |= composer.changedInstance(summary);
    invalid |= composer.changed(onPlay);
    // rememberedValue returns slots in call order, so the four remember blocks must keep their
    // order.
    Object playCb = composer.rememberedValue();
    EmptyKey empty = ComposerEmpty.EMPTY;
    // EMPTY marks a slot never filled, as on the first composition.
    if (invalid || playCb == empty) {
      BriefingSelectAction playImpl =
          new BriefingSelectAction(
              manifest, stored, summary, onPlay::invoke, (s0.u0_2) pendingState);
      composer.updateRememberedValue(playImpl);
      playCb = playImpl;
    }
    Callback onPlayClick = (Callback) playCb;

    invalid = composer.changed(pendingState);
    invalid |= composer.changedInstance(summary);
    Object clearCb = composer.rememberedValue();
    if (invalid || clearCb == empty) {
      clearCb =
          new ItemClickAction(3, summary, pendingState);
      composer.updateRememberedValue(clearCb);
    }
    Callback clearClick = (Callback) clearCb;

    invalid = composer.changed(onRemove);
    invalid |= composer.changedInstance(summary);
    Object removeCb = composer.rememberedValue();
    if (invalid || removeCb == empty) {
      removeCb =
          new DispatchAction2(onRemove, summary, 0);
      composer.updateRememberedValue(removeCb);
    }
    Callback removeClick = (Callback) removeCb;

    invalid = composer.changed(onSelect);
    invalid |= composer.changedInstance(summary);
    Object selectCb = composer.rememberedValue();
    if (invalid || selectCb == empty) {
      selectCb =
          new DispatchAction2(onSelect, summary, 1);
      composer.updateRememberedValue(selectCb);
    }
    Callback selectClick = (Callback) selectCb;

    AssessmentHelper.StatusIcon(
        summary, show, count, downloadState, onPlayClick, clearClick, removeClick, selectClick, composer, 0);
    composer.end(false);
    return Unit.INSTANCE;
  }
}

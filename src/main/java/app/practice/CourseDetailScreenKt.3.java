package app.practice;

import androidx.lifecycle.Lifecycle;
import app.codec.TextCodecUtils;
import app.course2.CourseUtils;
import app.exam.ComposableCache;
import app.exam.ComposeUiNode;
import app.learning2.CacheMarker;
import app.learning2.CachedSentence;
import app.learning2.CourseSummary;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;
import app.learning2.WordExample;
import app.ui2.MultiLambda;
import app.ui3.ComposeLambda;

import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import util.Equality;
import iterators.ListCursor;
import java.util.ArrayList;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.SizeModifiers;
import node.ComposerRunners;
import node.LayoutNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyKey;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;
import text.StringUtils;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;

public abstract class CourseDetailScreenKt {

    // ================================================================================
    // State readers / writers
    // ================================================================================

    public static final LearningQuestion readQuestionState(MutableState state) {
        return (LearningQuestion) state.getValue();
    }

    public static final String readStringState(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readTextState(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readBooleanState(MutableState state) {
        // A null value throws on unboxing, and a non-Boolean value throws ClassCastException.
        return (Boolean) state.getValue();
    }

    public static final CacheMarker readMarkerState(MutableState state) {
        return (CacheMarker) state.getValue();
    }

    public static final void writeBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readPinnedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readExpandedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readEnabledState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isResumedAndActive(androidx.lifecycle.w_2 registry, State stateObj) {
        // RESUMED is the last Lifecycle.State constant, so ">= 0" passes only for RESUMED itself.
        // A null value in stateObj throws on unboxing.
        return ((Boolean) stateObj.getValue()) && registry.c.compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    // ================================================================================
    // Composables
    // ================================================================================

    public static final void renderCourseItemWithScope(CourseSummary summary, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1607290888);
        int dirty = changed | (composer.changed(summary) ? 4 : 2);
        // 19 keeps bit 0, the summary's "unchanged" bit 2 and bit 16 from the caller's flags. The
        // item renders when this call returns true and skips otherwise.
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            // 126 keeps bits 1 to 6, which are the flag slots of summary and modifier, and drops
            // bit 0.
            CourseCardRenderer.renderCourseItem(summary, modifier, composer, (dirty & 126));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the call with the caller's original flags, not the
            // computed dirty flags.
            scope.block = new ComposeLambda(changed, 14, summary, modifier);
        }
    }


    // Builds the detail panel from the sections that have content, laid out either as a column or a lazy list.
    public static final void buildPanel(
            QuestionItem item,
            CachedSentence sentence,
            CacheMarker marker,
            boolean isTtsReady,
            Callback onPlayTts,
            boolean useSortableRow,
            Composer composer,
            int changed
    ) {
        int dirty = changed;

        composer.startRestartGroup(-1610972248);
        int flags3 = dirty;
        if (composer.changed(item)) {
            flags3 |= 4;
        } else {
            flags3 |= 2;
        }
        if (composer.changedRef(sentence)) {
            flags3 |= 32;
        } else {
            flags3 |= 16;
        }
        if (composer.changedRef(marker)) {
            flags3 |= 256;
        } else {
            flags3 |= 128;
        }
        if (composer.changedBoolean(isTtsReady)) {
            flags3 |= 2048;
        } else {
            flags3 |= 1024;
        }
        if (composer.changed(onPlayTts)) {
            flags3 |= 16384;
        } else {
            flags3 |= 8192;
        }
        if (composer.changedBoolean(useSortableRow)) {
            flags3 |= 131072;
        } else {
            flags3 |= 65536;
        }

        // Each parameter owns a 3-bit slot, shifted by 1, 4, 7, 10, 13 and 16. The mask 74899
        // keeps the "unchanged" bit of every slot plus bit 0. 74898 means all six parameters
        // reported unchanged and no forced run, so only that case skips.
        if (composer.shouldSkip(flags3 & 1, (flags3 & 74899) != 74898)) {
            // These calls add sections in a fixed order: illustration, options, prompt, examples,
            // cached sentence, audio. That order is the display order.
            composer.startReplaceableGroup(-1956090808);
            g6.b_2 list = CourseUtils.newBuilder();

            // Item 1 — Illustration
            if (item.illustrationUrl != null && !StringUtils.isNullOrBlank(item.illustrationUrl)) {
                composer.startReplaceableGroup(-263533570);
                list.add(ComposableCache.composableLambda(-399832263, new WordDetailContent(item, 0), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 2 — Options
            if (!item.options.isEmpty()) {
                composer.startReplaceableGroup(-263528352);
                list.add(ComposableCache.composableLambda(1253762864, new WordDetailContent(item, 1), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 3 — Prompt/Choices
            if ((item.promptText != null && !StringUtils.isNullOrBlank(item.promptText)) || !item.choices.isEmpty()) {
                composer.startReplaceableGroup(-263521939);
                list.add(ComposableCache.composableLambda(-894637967, new WordDetailContent(item, 2), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 4 — Examples filtered list
            Iterable<WordExample> examples = item.examples;
            ArrayList<WordExample> availableExamples = new ArrayList<>();
            // This keeps the examples in their original order. An example is hidden only when its
            // trimmed English matches the cached sentence's English and its Chinese is blank or
            // equal after trimming. With no cached sentence, every example is kept.
            for (WordExample ex : examples) {
                if (sentence != null) {
                    String eng = ex.english;
                    String ch = ex.chinese;
                    boolean matchesCached = StringUtils.sameText(
                            StringUtils.trimmed(eng).toString(),
                            StringUtils.trimmed(sentence.english).toString()
                    ) && (ch == null || StringUtils.isNullOrBlank(ch) || Equality.isEqual(
                            StringUtils.trimmed(ch).toString(),
                            StringUtils.trimmed(sentence.chinese).toString()
                    ));
                    if (matchesCached) {
                        // Hide matching ex for cached duplicates
                        continue;
                    }
                }
                availableExamples.add(ex);
            }
            if (!availableExamples.isEmpty()) {
                composer.startReplaceableGroup(-263504940);
                list.add(ComposableCache.composableLambda(1251928498, new MultiLambda(17, availableExamples), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 5 — Cached Sentence row
            if (sentence != null) {
                composer.startReplaceableGroup(-263489089);
                list.add(ComposableCache.composableLambda(-896472333, new ContentLambda(sentence, marker, onPlayTts, isTtsReady), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            // Item 6 — Audio URL row
            if (item.audioUrl != null && !StringUtils.isNullOrBlank(item.audioUrl)) {
                composer.startReplaceableGroup(-263407448);
                list.add(ComposableCache.composableLambda(1250094132, new WordDetailContent(item, 3), composer));
            } else {
                composer.startReplaceableGroup(273203258);
            }
            composer.endReplaceableGroup(false);

            g6.b_2 displayItems = CourseUtils.finishBuilder(list);

            // This closes the group opened before the sections were collected.
            composer.endReplaceableGroup(false);

            ModifierCompanion rootModifier = ModifierCompanion.instance;
            EmptyKey emptyKeyMarker = ComposerEmpty.instance;

            if (useSortableRow) {
                composer.startReplaceableGroup(-505267299);
                Modifier2 fillModifier = SizeModifiers.fillFraction(rootModifier, 1.0f);

                Object keyChange = composer.nextSlot();
                // No change key is checked here, so the same PaintActions instance is reused for
                // the lifetime of this slot.
                if (keyChange == emptyKeyMarker) {
                    keyChange = new PaintActions(5);
                    composer.updateRememberedValue(keyChange);
                }
                Modifier2 gutteredModifier = ColorUtils.pointerInputModifier(fillModifier, (Callback2) keyChange);

                ColumnMeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(
                        Arrangements.spacedBy(2), Alignments.TopStart, composer, 6
                );
                // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and low
                // halves.
                int uniqueScopeId = Long.hashCode(composer.compositeKeyHash);
                ComposeUiNode localProvider = composer.currentLocalMap();
                Modifier2 merged = ComposedModifiers.materialize(gutteredModifier, composer);

                LayoutNode layoutConstructor = ComposerRunners.constructor;
                composer.startReusableNode();
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(layoutConstructor);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(boxPolicy, composer, ComposerRunners.setMeasurePolicy);

                ComposerUtils.set(localProvider, composer, ComposerRunners.setDensity);

                ComposerUtils.set(uniqueScopeId, composer, ComposerRunners.setCompositeKeyHash);

                ComposerUtils.init(composer, ComposerRunners.setLayoutDirection);

                ComposerUtils.set(merged, composer, ComposerRunners.setModifier);

                composer.startReplaceableGroup(-1289930183);
                // Sections are invoked in list order with flags 0, so each one decides its own
                // skipping.
                ListCursor cursor = (ListCursor) displayItems.listIterator(0);
                while (cursor.hasNext()) {
                    Function2 childNode = (Function2) cursor.next();
                    childNode.invoke(composer, 0);
                }
                composer.endReplaceableGroup(false);

                // This closes the reusable node opened above. The next call closes the -505267299
                // group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-505012696);
                Modifier2 outerPadding = ColorUtils.padded(rootModifier, 0.0f, 0.0f, null, 524287);

                ArrangementSpec vertical = Arrangements.spacedBy(2);
                boolean rememberKey = composer.changed(displayItems);
                Object keyChange = composer.nextSlot();
                // The list callback is rebuilt on first composition and whenever displayItems
                // changes. Otherwise the list would keep drawing the previous sections.
                if (rememberKey || keyChange == emptyKeyMarker) {
                    keyChange = new ItemLookup(1, displayItems);
                    composer.updateRememberedValue(keyChange);
                }

                TextCodecUtils.renderFilterBar(
                        24582,
                        494,
                        null,
                        outerPadding,
                        null,
                        null,
                        composer,
                        (Callback2) keyChange,
                        vertical,
                        null,
                        null,
                        false
                );
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the caller's flags so that recomposition recomputes the
            // change bits from scratch.
            scope.block = new SettingsContent(item, sentence, marker, isTtsReady, onPlayTts, useSortableRow, changed);
        }
    }

}

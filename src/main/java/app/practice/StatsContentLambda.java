/*
 * Draws the statistics card. Kind 0 emits a fixed-height card whose content is a cached kind-1
 * instance sharing the same stats and selectedItem. Kind 1 lays out a padded column with a header
 * row, a colour legend when there are no local stats, and a body. The body lists local answer
 * counts when stats is present; otherwise it shows the selected report's chart, or a centred dash
 * when no report is selected. Both kinds skip their body when the composer finds nothing to redo.
 */
package app.practice;

import layout.BoxAlignment;
import app.compose.ButtonHelper;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Text;
import kotlin.Unit;
import app.course2.CourseUtils;
import app.exam.ComposableCache;
import app.exam.ComposeUiNode;
import shape.PaddingValues;
import functions.TriFunction;
import layout.Arrangements;
import layout.BoxLayoutHelper;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.ConsentScreen;
import layout.Dimens;
import layout.MeasureFactory;
import app.layout.ScreenColors;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;
import app.learning2.LocalJournalStatistics;
import app.learning2.StudentLearningReport;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import node.ComposerRunners;
import node.LayoutNode;
import node.LayoutSlot;
import node.LayoutSlotModifier;
import app.playback.ModifierChain;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocalKey;
import graphics.ColorUtils;
import graphics.Colors;
import checks.Preconditions;

import java.util.Map;
import java.util.TreeMap;

public final class StatsContentLambda implements TriFunction {
  public final int kind;

  /**
   * Local answer statistics; their presence selects the header title, hides the legend and picks
   * the list body over the chart.
   */
  public final LocalJournalStatistics stats;

  /**
   * Report charted by showWordWave when stats is null; when both are null, a dash placeholder is
   * shown.
   */
  public final StudentLearningReport selectedItem;

  public StatsContentLambda(
      LocalJournalStatistics stats, StudentLearningReport selectedItem, int kind) {
    this.kind = kind;
    this.stats = stats;
    this.selectedItem = selectedItem;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // The body runs only when shouldExecute agrees, given the low bit of changed and whether
        // changed masked with 17 differs from 16; otherwise skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // A full-width card 300 high with an 18 rounded shape and surface colours;
          // rememberLambda caches the kind-1 content under key -1947449402.
          ButtonHelper.card(
              SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 300),
              PaddingValues.roundedShape(18),
              ButtonHelper.cardColors(Colors.surface, composer, 6),
              ButtonHelper.cardElevation(0, 62),
              ComposableCache.rememberLambda(
                  -1947449402, new StatsContentLambda(this.stats, this.selectedItem, 1), composer),
              composer,
              196614,
              16);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) p2;
        int changed2 = ((Integer) p3).intValue();
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
          // Despite its name, colors is the fill-max-size modifier, reused for the outer column's
          // padding and for the placeholder box.
          ScreenColors colors = SizeModifiers.fillMaxSize;
          float padding = 12;
          Modifier2 paddingApply = Dimens.padding(colors, padding);
          VerticalArrangement verticalArrangement = Arrangements.top;
          HorizontalAlignment horizontalAlignment = Alignments.start;
          // Each layout node below follows the same order: compute the measure policy, key hash,
          // local map and materialized modifier; start a reusable node, creating it when inserting
          // or reusing it otherwise; apply the setters; and close it with end(true).
          ColumnMeasurePolicy columnPolicy =
              BoxLayoutHelper.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
          // The composer's long compound key is narrowed to an int with Long.hashCode before it is
          // stored on the node.
          int currentCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
          ComposeUiNode localJournalSection = composer2.currentLocalMap();
          Modifier2 outerModifier = ComposedModifiers.materialize(paddingApply, composer2);
          LayoutNode constructor = ComposerRunners.nodeFactory;
          composer2.startReusableNode();
          if (composer2.inserting) {
            composer2.createNode(constructor);
          } else {
            composer2.useNode();
          }
          LayoutSlot slot = ComposerRunners.measurePolicySetter;
          ComposerUtils.applyNodeSetter(columnPolicy, composer2, slot);
          LayoutSlot slot2 = ComposerRunners.localMapSetter;
          ComposerUtils.applyNodeSetter(localJournalSection, composer2, slot2);
          Integer valueOf = currentCompositeKeyHash;
          LayoutSlot slot3 = ComposerRunners.keyHashSetter;
          ComposerUtils.applyNodeSetter(valueOf, composer2, slot3);
          LayoutSlotModifier layoutSlot = ComposerRunners.keyHashUpdater;
          ComposerUtils.applyNodeUpdate(composer2, layoutSlot);
          LayoutSlot slot4 = ComposerRunners.modifierSetter;
          ComposerUtils.applyNodeSetter(outerModifier, composer2, slot4);
          // The header row centres its children vertically and starts at the leading edge.
          VerticalAlignment horizontalAlignment2 = Alignments.centerVertically;
          ColumnPolicy columnPolicy2 =
              MeasureFactory.rowMeasurePolicy(
                  Arrangements.start, horizontalAlignment2, composer2, 48);
          int currentCompositeKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
          ComposeUiNode localJournalSection2 = composer2.currentLocalMap();
          Modifier2 outerModifier2 =
              ComposedModifiers.materialize(ModifierCompanion.INSTANCE, composer2);
          composer2.startReusableNode();
          if (composer2.inserting) {
            composer2.createNode(constructor);
          } else {
            composer2.useNode();
          }
          ComposerUtils.applyNodeSetter(columnPolicy2, composer2, slot);
          ComposerUtils.applyNodeSetter(localJournalSection2, composer2, slot2);
          // Passes the same key hash setter and updater that the outer column applies one by one.
          AppUtils.applyKeyAndRun(currentCompositeKeyHash2, composer2, slot3, composer2, layoutSlot);
          ComposerUtils.applyNodeSetter(outerModifier2, composer2, slot4);
          LocalJournalStatistics localJournalStatistics = this.stats;
          String string2 = localJournalStatistics != null ? "本机答题记录" : "已学词条数统计";
          // With the constant weight 1.0 this check never fails; it enforces the rule that a
          // weight must be positive.
          if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
          }

          // Weight 1 with fill lets the title take the row's spare width, so the scope label sits
          // at the row's end.
          Text.text(string2, new WeightModifier(1.0f, true), 0L, CourseUtils.packInt(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262124);
          CompositionLocalKey currentColorScheme = ColorSchemeLocal.localColorScheme;

          // The scope label takes its colour from the colour scheme supplied through the
          // composition local.
          Text.text("统计范围：全部课程", null, ((ColorScheme) composer2.consume(currentColorScheme)).secondaryText, CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
          // Closes the header row, so the legend and body are emitted as its siblings in the outer
          // column.
          composer2.end(true);
          // Without local statistics a legend for the chart colours is shown.
          if (localJournalStatistics == null) {
            // Each branch opens a replace group with its own key, and the empty else group keeps
            // the structure balanced, so the composer can tell the branches apart when stats
            // appears or disappears.
            composer2.startReplaceGroup(1752474827);
            Modifier2 paddingApply2 = Dimens.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 7, 0.0f, 0.0f, 13);
            VerticalAlignment horizontalAlignment3 = Alignments.top;
            // Legend entries sit in a top-aligned row spaced 13 apart.
            ColumnPolicy columnPolicy3 =
                MeasureFactory.rowMeasurePolicy(
                    Arrangements.spacedBy(13), horizontalAlignment3, composer2, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer2.compoundKeyHash);
            ComposeUiNode localJournalSection3 = composer2.currentLocalMap();
            Modifier2 outerModifier3 = ComposedModifiers.materialize(paddingApply2, composer2);
            composer2.startReusableNode();
            if (composer2.inserting) {
              composer2.createNode(constructor);
            } else {
              composer2.useNode();
            }
            ComposerUtils.applyNodeSetter(columnPolicy3, composer2, slot);

            ComposerUtils.applyNodeSetter(localJournalSection3, composer2, slot2);
            AppUtils.applyKeyAndRun(
                currentCompositeKeyHash3, composer2, slot3, composer2, layoutSlot);
            ComposerUtils.applyNodeSetter(outerModifier3, composer2, slot4);

            // Each legend label carries a fixed ARGB colour for its series.
            Text.text("● 新学词条数", null, ColorUtils.fromArgb(4283400175L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);

            Text.text("● 复习与检测词条数", null, ColorUtils.fromArgb(4294007637L), CourseUtils.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
            composer2.end(true);
          } else {
            composer2.startReplaceGroup(-1633653550);
          }
          // Closes whichever legend group was opened above.
          composer2.end(false);
          if (localJournalStatistics != null) {
            composer2.startReplaceGroup(-1507529988);
            // The body column takes the card's remaining height by weight, scrolls vertically with
            // a remembered scroll state, and gets the same padding value 12 through
            // paddingDefaults.
            Modifier2 paddingApply3 = Dimens.paddingDefaults(ModifierChain.verticalScroll(ConsentScreen.weight(ModifierCompanion.INSTANCE), ModifierChain.rememberScrollState(composer2), true), 0.0f, padding, 0.0f, 0.0f, 13);

            ColumnMeasurePolicy columnPolicy4 = BoxLayoutHelper.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
            int currentCompositeKeyHash4 = Long.hashCode(composer2.compoundKeyHash);
            ComposeUiNode localJournalSection4 = composer2.currentLocalMap();
            Modifier2 outerModifier4 = ComposedModifiers.materialize(paddingApply3, composer2);
            composer2.startReusableNode();
            if (composer2.inserting) {
              composer2.createNode(constructor);
            } else {
              composer2.useNode();
            }
            ComposerUtils.applyNodeSetter(columnPolicy4, composer2, slot);

            ComposerUtils.applyNodeSetter(localJournalSection4, composer2, slot2);
            AppUtils.applyKeyAndRun(currentCompositeKeyHash4, composer2, slot3, composer2, layoutSlot);
            ComposerUtils.applyNodeSetter(outerModifier4, composer2, slot4);

            // For example, 42 attempts over 17 words read "42 次答题，涉及 17 个词条。".
            Text.text(localJournalStatistics.attempts + " 次答题，涉及 " + localJournalStatistics.words + " 个词条。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            // The loop's varying number of Text calls sits in its own replace group.
            composer2.startReplaceGroup(823415965);
            // Copying into a TreeMap sorts the days by key; a null key in dailyAttempts would make
            // this copy throw.
            Map<String, Integer> dailyAttempts = localJournalStatistics.dailyAttempts;
            // Sorted by key for a stable display order.
            for (Map.Entry<String, Integer> entry : new TreeMap<>(dailyAttempts).entrySet()) {

              // An entry with value 5 produces its key followed by "：5 次答题".
              Text.text(entry.getKey() + "：" + entry.getValue() + " 次答题", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            }
            composer2.end(false);
            // The extra note appears only when hasLegacyRecords is set, and the empty else group
            // keeps the structure stable.
            if (localJournalStatistics.hasLegacyRecords) {
              composer2.startReplaceGroup(823419454);

              Text.text("部分历史记录未计入本机小计。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
            } else {
              composer2.startReplaceGroup(-370276422);
            }
            // Closes the note group, then the body column node, then the stats replace group, in
            // that order.
            composer2.end(false);
            composer2.end(true);
            composer2.end(false);
          } else {
            StudentLearningReport studentLearningReport = this.selectedItem;
            if (studentLearningReport == null) {
              // Neither stats nor a selected report: a box filling the space shows a centred dash
              // in the secondary text colour.
              composer2.startReplaceGroup(-1507076148);

              BoxAlignment rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);

              int currentCompositeKeyHash5 = Long.hashCode(composer2.compoundKeyHash);
              ComposeUiNode localJournalSection5 = composer2.currentLocalMap();
              Modifier2 outerModifier5 = ComposedModifiers.materialize(colors, composer2);
              composer2.startReusableNode();
              if (composer2.inserting) {
                composer2.createNode(constructor);
              } else {
                composer2.useNode();
              }
              ComposerUtils.applyNodeSetter(rememberBoxMeasurePolicy, composer2, slot);

              ComposerUtils.applyNodeSetter(localJournalSection5, composer2, slot2);
              AppUtils.applyKeyAndRun(currentCompositeKeyHash5, composer2, slot3, composer2, layoutSlot);
              ComposerUtils.applyNodeSetter(outerModifier5, composer2, slot4);

              Text.text("—", null, ((ColorScheme) composer2.consume(currentColorScheme)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
              composer2.end(true);
              composer2.end(false);
            } else {
              composer2.startReplaceGroup(1752507327);
              // The chart takes the remaining height through the weight modifier.
              AssessmentHelper.showWordWave(studentLearningReport, ConsentScreen.weight(ModifierCompanion.INSTANCE), composer2, 0);
              composer2.end(false);
            }
          }
          // Closes the outer column node opened at the start of kind 1.
          composer2.end(true);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}

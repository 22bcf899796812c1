/*
 * Builds a lazily measured vertical list composable and groups it with small array, view-tag,
 * image, slot-writer, scroll and hashing helpers, plus validation of stored headword results.
 * verticalList folds its argument change bits into masks, skips work when every tracked argument
 * is known unchanged, and otherwise reads or rebuilds remembered slots in a fixed order before
 * handing a chained modifier and measurer to LayoutModifiers.layout. validateHeadwordResult checks
 * a HeadwordResult against the shared HeadwordSpec and ResourceHashes tables and the counts in its
 * own bands. Every failed check goes through require, so callers get an IllegalArgumentException
 * rather than a return value.
 */
package app.ui.support

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
import v.l1_2 as ContentInsets
import v.g_2 as VerticalSpacing
import com.feihai.manfen.R
import e7.y_2 as CoroutineHost
import drawables.DrawablePaintSource
import foundation.OverscrollHandler
import foundation.ScrollModifiers
import foundation.ScrollPriority
import foundation.ScrollableTarget
import graphics.BitmapImage as BitmapHandle
import graphics.GraphicsContextHolder
import app.broad.TrialEvidence as EvidenceLevel
import headword.HeadwordResult
import app.broad.ContentDigests as HeadwordSpec
import headword.ResourceHashes
import app.broad.RoundState as SessionState
import app.broad.BroadStoredResult
import imageloading.ImagePaintSource
import images.BitmapImage
import images.DrawableImage
import images.ImageDrawables
import images.ImageData as LoadedImage
import lazylayout.LayoutModifiers
import y.h_2 as StickyPlacement
import lazylayout.StickyPlacements
import lazylist.ListBoundsState
import lazylist.ListItemScope
import x.j_2 as ListMeasurer
import lazylist.ListSemantics
import x.q_2 as ListState
import lazylist.VerticalListRestart
import merged.ItemProviderLambda
import merged.LatestValueLambda
import painting.BitmapPaintSource
import painting.PaintSource
import platform.Locals
import pooling.PoolingListenerHolder
import runtime.ComposeFunctions
import runtime.ComposerConstants
import runtime.DerivedStateValue
import runtime.GroupComposer
import runtime.IntStateCell
import runtime.NodeApplier
import runtime.SharedInstance
import runtime.SnapshotLocals
import runtime.ValueHolder
import slots.GroupWriter
import ui.EmptyModifier
import i1.e_2 as HorizontalAlign
import ui.UiModifier
import java.security.MessageDigest
import kotlin.reflect.KProperty0

abstract class ComposeHelpers {

    abstract fun setLoading(loading: Boolean)

    abstract fun setSelected(selected: Boolean)

    companion object {

        // Vertical list whose argument changes are tracked in the composer's bit masks.
        @JvmStatic
        fun verticalList(
            changed: Int,
            changed1: Int,
            horizontalAlignment: HorizontalAlign,
            modifier: UiModifier,
            overscroll: OverscrollHandler,
            fling: FlingHandler,
            composer: GroupComposer,
            content: Function1<*, *>,
            verticalSpacing: VerticalSpacing,
            contentPadding: ContentInsets,
            state: ListState,
            userScrollEnabled: Boolean
        ) {
            // Opens a restart group that must be balanced by endRestartGroup at the end, on both
            // the executing and the skipping path.
            composer.startRestartGroup(924924659)
            // Each argument owns a three-bit slot in the mask; modifier takes bits 1-3. When the
            // caller left that slot zero, the composer is asked, and 4 marks the argument as
            // different while 2 marks it as the same.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The literals false and true still get their own slots (bits 10-12 and 13-15), so
                // every later bit position lines up with the same argument.
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
            }
            // In the second mask, verticalSpacing uses bits 1-3. 0x1b0 writes the value 3 into
            // slots 1 and 2, bits 4-6 and 7-9, which the later checks treat as never changing.
            var dirty1 = (if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(verticalSpacing)) 4 else 2)
            } else {
                changed1
            }) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 306783378 is 0x12492492, the "same" bit of each of the ten slots. The body runs if
            // bit 0 forces it or if any slot is not plainly "same". For example, when modifier
            // reports 4, its bit 1 is clear and the comparison fails, so the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.startDefaults()
                // When the caller forces recomposition through bit 0 and the defaults are still
                // valid, the defaults group is skipped.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                val dirtyMasked = dirty and 0xf1ffffff.toInt()
                composer.endDefaults()
                val shifted3 = dirtyMasked shr 3
                val stateBits = shifted3 and 0xe
                // The state slot is moved down to bits 1-3 and the content slot to bits 4-6.
                // providerInvalid below looks only at the state bits.
                val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
                val latestContent = ComposeFunctions.rememberUpdated(content, composer)
                // An uncertain slot (0), or one with bit 3 set, is re-checked with
                // composer.changed. A slot reading 4 is different outright. Example: stateBits 2
                // gives (2 xor 6)=4, which is not above 4, and (2 and 6)=2, so the provider is
                // kept.
                val providerInvalid =
                    ((((providerBits and 0xe) xor 6) > 4) && composer.changed(state)) || ((providerBits and 6) == 4)
                var providerSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // On first composition the slot holds the composer's empty marker. Remembered
                // slots must be read in the same order each pass: provider, semantics, scope,
                // measurer, and then bounds.
                if (providerInvalid || providerSlot === empty) {
                    val itemScope = ListItemScope()
                    // Both size cells start at Int.MAX_VALUE.
                    itemScope.maxWidthState = IntStateCell(Int.MAX_VALUE)
                    itemScope.maxHeightState = IntStateCell(Int.MAX_VALUE)
                    val policy = SharedInstance.equalityPolicy
                    // Content is reached through rememberUpdated and a derived value, so a new
                    // content lambda alone does not rebuild this remembered provider.
                    val contentReader = LatestValueLambda(latestContent, 2)
                    val snapshotNesting = SnapshotLocals.nestingLevel
                    val contentState = DerivedStateValue(contentReader, policy)
                    val providerFactory = ItemProviderLambda(contentState, state, itemScope, 20)
                    val providerState: ValueHolder = DerivedStateValue(providerFactory, policy)
                    // The slot keeps a property reference to providerState.value, so readers get
                    // the current derived value each time they call it.
                    providerSlot = providerState::value
                    composer.updateRememberedValue(providerSlot)
                }
                val itemProvider = providerSlot as KProperty0<*>
                val shifted9 = dirtyMasked shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val semanticsStateChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4) && composer.changed(state)) || ((semanticsBits and 6) == 4)
                // Semantics are rebuilt when state changes or when the literal-true slot, moved to
                // bits 4-6, says it differs.
                val semanticsInvalid = (((((semanticsBits and 0x70) xor 0x30) > 32) && composer.changedBoolean(true)) ||
                        ((semanticsBits and 0x30) == 32)) or semanticsStateChanged
                var semanticsSlot = composer.rememberedValue()
                if (semanticsInvalid || semanticsSlot === empty) {
                    semanticsSlot = ListSemantics(state)
                    composer.updateRememberedValue(semanticsSlot)
                }
                val semantics = semanticsSlot as ListSemantics
                // The coroutine scope is created once and is never invalidated.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = ComposeFunctions.compositionScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineHost = scopeSlot as CoroutineHost
                val graphics = composer.consume(Locals.graphics) as GraphicsContextHolder
                // In preview mode no sticky placement is used and the measurer receives null.
                val stickyPlacement: StickyPlacement? = if (!(composer.consume(Locals.previewMode) as Boolean)) {
                    StickyPlacements.standard
                } else {
                    null
                }
                val shifted18 = dirty1 shl 18
                // Bits 4-15 keep the state, contentPadding, false and true slots.
                // horizontalAlignment moves from bits 28-30 to 19-21, the two static slots of
                // dirty1 move to 22-24 and 25-27, and verticalSpacing moves to 28-30.
                val measureBits = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                        (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val measureStateChanged =
                    ((((measureBits and 0x70) xor 0x30) > 32) && composer.changed(state)) || ((measureBits and 0x30) == 32)
                val measureInvalid =
                    (((((measureBits and 0x380) xor 0x180) > 256) && composer.changed(contentPadding)) ||
                            ((measureBits and 0x180) == 256)) or
                            // Non-short-circuit `or` joins the terms, so every composer comparison
                            // runs on every pass. For the static slots, 0xc00000 xor 0xc00000 is
                            // 0, so changed(null) is never reached.
                            measureStateChanged or
                            (((((measureBits and 0x1c00) xor 0xc00) > 2048) && composer.changedBoolean(false)) ||
                                    ((measureBits and 0xc00) == 2048)) or
                            (((((measureBits and 0xe000) xor 0x6000) > 16384) && composer.changedBoolean(true)) ||
                                    ((measureBits and 0x6000) == 16384)) or
                            composer.changedInt(0) or
                            (((((measureBits and 0x380000) xor 0x180000) > 1048576) && composer.changed(horizontalAlignment)) ||
                                    ((measureBits and 0x380000) == 1048576)) or
                            ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608) && composer.changed(null)) or
                            ((((measureBits and 0xe000000) xor 0x6000000) > 67108864) && composer.changed(null)) or
                            (((((measureBits and 0x70000000) xor 0x30000000) > 536870912) && composer.changed(verticalSpacing)) ||
                                    ((measureBits and 0x30000000) == 536870912)) or
                            // Graphics context and sticky placement are always compared by the
                            // composer, because they have no caller-supplied bits.
                            composer.changed(graphics) or
                            composer.changed(stickyPlacement)
                var measurerSlot = composer.rememberedValue()
                // The measurer captures state, padding, provider, spacing, scope, graphics, sticky
                // placement and alignment, so any of them changing requires a new instance.
                if (measureInvalid || measurerSlot === empty) {
                    measurerSlot = ListMeasurer(
                        state, contentPadding, itemProvider, verticalSpacing, coroutineHost, graphics,
                        stickyPlacement, horizontalAlignment
                    )
                    composer.updateRememberedValue(measurerSlot)
                }
                val measurer = measurerSlot as ListMeasurer
                // The same vertical orientation feeds semantics, beyond-bounds layout and
                // scrolling.
                val orientation = ScrollOrientation.Vertical
                val boundsModifier: UiModifier
                if (userScrollEnabled) {
                    // Each branch has its own replace-group key, so the remembered ListBoundsState
                    // exists only while user scrolling is enabled.
                    composer.startReplaceGroup(-2077147368)
                    // The bounds state is rebuilt when state differs, using the same slot test as
                    // the provider, applied to bits 4-6 of dirtyMasked.
                    val boundsInvalid = (((((shifted3 and 0xe) xor 6) > 4) && composer.changed(state)) ||
                            ((shifted3 and 6) == 4)) or composer.changedInt(0)
                    var boundsSlot = composer.rememberedValue()
                    if (boundsInvalid || boundsSlot === empty) {
                        boundsSlot = ListBoundsState(state)
                        composer.updateRememberedValue(boundsSlot)
                    }
                    boundsModifier = LayoutModifiers.beyondBounds(
                        boundsSlot as ListBoundsState, state.beyondBoundsInfo, orientation
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2076718545)
                    composer.endGroup(false)
                    boundsModifier = EmptyModifier.instance
                }
                // The caller's modifier comes first, then the state's remeasurement and
                // await-layout modifiers, semantics, beyond-bounds, placement animation and
                // finally scrolling. layout then combines this chain with the provider, prefetch
                // state and measurer.
                LayoutModifiers.layout(
                    itemProvider,
                    ScrollModifiers.scrollable(
                        LayoutModifiers.semantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProvider, semantics, orientation, userScrollEnabled
                        ).then(boundsModifier).then(state.placementAnimator.modifier),
                        state, orientation, overscroll, userScrollEnabled, fling, state.interactionSource
                    ),
                    state.prefetchState, measurer, composer, 0
                )
            } else {
                // Every tracked argument was known unchanged, so the group's previous output is
                // kept.
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures the same arguments and masks, so the scope can re-run
                // this function when state it read changes.
                restartScope.block = VerticalListRestart(
                    modifier, state, contentPadding, fling, userScrollEnabled, overscroll,
                    horizontalAlignment, verticalSpacing, content, changed, changed1
                )
            }
        }

        // Copy of the array with the two values inserted at the index.
        @JvmStatic
        fun insertPairAt(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            // index must be within 0..array.size. Example: [a, b, c] with index 1 becomes [a,
            // first, second, b, c].
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            // The tail from index onward is shifted two places to the right, leaving the gap for
            // the pair.
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        // Copy of the array without the two entries at the index.
        @JvmStatic
        fun removePairAt(index: Int, array: Array<Any?>): Array<Any?> {
            // index+2 must not exceed array.size. Example: [a, b, c, d] with index 1 becomes [a,
            // d].
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        // Copy of the array without the entry at the index.
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // Example: [a, b, c] with index 0 becomes [b, c].
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun toPaintSource(image: LoadedImage, context: Context, filterQuality: Int): PaintSource {
            // Bitmaps are wrapped directly, drawables go through ImageDrawables, and any other
            // LoadedImage falls back to ImagePaintSource.
            if (image is BitmapImage) {
                val bitmap: Bitmap = image.bitmap
                val handle = BitmapHandle(bitmap)
                // Width in the high 32 bits, height in the low 32 bits.
                val packedSize = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                val source = BitmapPaintSource(handle, packedSize)
                source.filterQuality = filterQuality
                return source
            }
            if (image is DrawableImage) {
                // mutate() is called on the drawable before it is wrapped, so changes to its state
                // are not shared with other drawables from the same resource.
                return DrawablePaintSource(ImageDrawables.asDrawable(image, context.resources).mutate())
            }
            return ImagePaintSource(image)
        }

        @JvmStatic
        fun parentOrDisjointParent(view: View): ViewParent? {
            // A real parent wins. Only a detached view falls back to the tag, and a tag that is
            // not a ViewParent gives null.
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun poolingListenerHolder(view: View): PoolingListenerHolder {
            // The holder is created lazily and cached in the view's tag, so later calls return the
            // same instance. A tag holding another type makes the cast throw ClassCastException.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Five-bit slice of the value starting at the given shift.
        @JvmStatic
        fun indexSegment(value: Int, shift: Int): Int {
            // Example: value 0x3e0 with shift 5 gives 31. Results always fall in 0..31.
            return (value shr shift) and 0x1f
        }

        // Closes groups until the index lies inside the current parent group.
        @JvmStatic
        fun closeGroupsUntil(writer: GroupWriter, applier: NodeApplier, index: Int) {
            while (true) {
                val parent = writer.parent
                // The loop stops once index lies strictly between the parent and the end of the
                // current group, or when both parent and index are 0 at the root.
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // The rest of the group is skipped before it is ended. If the closed group is a
                // node, the applier also moves up one level to match.
                writer.skipToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        @JvmStatic
        suspend fun scrollByAmount(target: ScrollableTarget, amount: Float): Float {
            var consumed = 0f
            target.scroll(ScrollPriority.Default) {
                // consumed stays 0 if the scroll block never runs, for example when the target
                // declines to scroll.
                consumed = scrollBy(amount)
            }
            return consumed
        }

        @JvmStatic
        fun sha256Hex(bytes: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            // Java's formatter prints a negative byte as unsigned, so -1 becomes "ff". The result
            // is always 64 lowercase hex characters.
            return digest.joinToString("") { String.format("%02x", it) }
        }

        // Throws IllegalArgumentException when the stored result is not internally consistent.
        @JvmStatic
        fun validateHeadwordResult(result: HeadwordResult) {
            val manifestHash = result.manifestHash
            val roundedEstimate = result.roundedEstimate
            val rawEstimate = result.rawEstimate
            val evidenceLevel = result.evidenceLevel
            val answeredCount = result.answeredCount
            val endClock = result.endClock
            val startClock = result.startClock
            val state = result.state
            val bands = result.bands
            require(result.schemaVersion == 1 && result.schema == "broad2-headword-result-v1")
            // resultId must be 1 to 100 characters, using only ASCII letters, digits and hyphens.
            require(Regex("[A-Za-z0-9-]{1,100}").matches(result.resultId))
            for (hash in listOf(
                result.sourceHash, result.sessionHash, result.itemsHash, result.frameHash,
                result.referenceHash, result.approvalsHash, manifestHash
            )) {
                // Each of the seven hashes must pass the shared SHA-256 hex check before any of
                // them is compared with a value.
                HeadwordSpec.requireSha256Hex(hash)
            }
            require(
                result.scoringMethod == "source-headword-ppr-prefix-8-v1" &&
                        result.timingMethod == "fixed-panel-600000ms-v1"
            )
            require(result.trialId == "root-controlled-local-trial-20261010-0355")
            val hashes = ResourceHashes.hashes
            require(result.approvalsHash == hashes.getValue("ROOT-LOCAL-TRIAL-APPROVALS.json"))
            // The manifest digest covers key, value, key, value and so on, in the map's iteration
            // order. The result therefore depends on ResourceHashes keeping a stable order.
            val hashParts = hashes.entries.flatMap { listOf(it.key, it.value) }
            require(manifestHash == HeadwordSpec.digest(ArrayList(hashParts)))
            require(result.referenceHash == "2c9129ac5b560c787b57ff06e15857f48666a795cacacd87e5e1503d394026e2")
            require(result.frameHash == hashes.getValue("broad-frame.json"))
            require(
                result.sessionId.isNotBlank() && result.deviceId.isNotBlank() &&
                        result.appVersion.isNotBlank() && result.startedAt.isNotBlank()
            )
            require(
                result.itemSource == "source_headword" &&
                        result.taskType == "single_sense_chinese_written_meaning_recognition" &&
                        result.itemTimeoutMs == 15000
            )
            require(!result.cancelled && !result.interrupted)
            // elapsedMs is capped at 600000 ms, the same figure the timing method names.
            require(state != SessionState.RUNNING && result.elapsedMs in 0L..600000L)
            // Both clock readings must come from the same boot, and neither elapsed nor uptime may
            // go backwards.
            require(startClock.bootId == endClock.bootId)
            require(endClock.elapsedMillis >= startClock.elapsedMillis && endClock.uptimeMillis >= startClock.uptimeMillis)
            val presentedCount = result.presentedCount
            require(answeredCount >= 0 && answeredCount <= presentedCount && presentedCount <= 137)
            // Band ids and band sizes must match the spec lists element for element and in order,
            // so the number of bands is fixed by the spec.
            require(bands.map { it.bandId } == HeadwordSpec.rankBuckets)
            require(bands.map { it.bandSize } == HeadwordSpec.bucketLimits)
            require(bands.sumOf { it.answered } == answeredCount)
            for (band in bands) {
                val bandSize = band.bandSize
                val presented = band.presented
                // Within each band, 0 ≤ correct ≤ answered ≤ presented ≤ bandSize.
                require(presented in 0..bandSize)
                val answered = band.answered
                require(answered in 0..presented)
                require(band.correct in 0..answered)
                val stoppedAt = band.stoppedAt
                if (stoppedAt != null) {
                    // A stop is recorded one past the last answered item. For example, 4 answers
                    // require stoppedAt to be 5.
                    require(stoppedAt == answered + 1)
                }
                val range = band.estimateRange
                require(range.first in 0..bandSize && range.last in 0..bandSize)
            }
            require(result.stoppedEarly == bands.any { it.stoppedAt != null })
            // The combined range is null for an untrusted session or when any band range is empty
            // (first > last). Otherwise it is summed: ranges 10..20 and 5..8 give 15..28.
            val combinedRange: IntRange? =
                if (state == SessionState.INVALID_STATE_CLOSE_PRESERVE || bands.any { it.estimateRange.isEmpty() }) {
                    null
                } else {
                    IntRange(bands.sumOf { it.estimateRange.first }, bands.sumOf { it.estimateRange.last })
                }
            require(result.estimateRange == combinedRange)
            // The checks apply in order, so an untrusted state outranks an empty interval, which
            // in turn outranks a band with fewer than 3 answers.
            val outcome = when {
                state == SessionState.INVALID_STATE_CLOSE_PRESERVE -> "CLOCK_OR_STATE_UNTRUSTED"
                combinedRange == null -> "EMPTY_INTERVAL"
                bands.any { it.answered < 3 } -> "INSUFFICIENT_PREFIX"
                else -> "EXPLORATORY_RECOGNITION_REFERENCE_UNCALIBRATED"
            }
            require(result.outcomeCode == outcome)
            if (outcome == "EXPLORATORY_RECOGNITION_REFERENCE_UNCALIBRATED") {
                // This branch is only reached when every band has at least 3 answers, so the
                // division below never divides by zero.
                var estimate = 0.0
                for (band in bands) {
                    // Each band adds its size times the correct share. Example: size 1000 with 3
                    // of 4 correct adds 750.0. rawEstimate must equal the sum exactly as a double.
                    estimate += band.bandSize.toDouble() * band.correct / band.answered
                }
                require(
                    evidenceLevel == EvidenceLevel.EXPLORATORY_REFERENCE_ONLY &&
                            rawEstimate != null && rawEstimate == estimate
                )
                // Rounded to the nearest hundred, ties to even.
                val rounded = (Math.rint(estimate / 100.0) * 100.0).toInt()
                require(roundedEstimate != null && roundedEstimate == rounded)
            } else {
                // Every other outcome must carry insufficient evidence and no estimates at all.
                require(evidenceLevel == EvidenceLevel.INSUFFICIENT_EVIDENCE)
                require(rawEstimate == null && roundedEstimate == null)
            }
        }

        // The check of a stored broad result before it is encoded, sent, or handed back
        // from the store: the schema and projection it is written under, and its eight bands.
        @JvmStatic
        fun validateRequest(result: BroadStoredResult) {
            // Only the version, the projection string and the band count are checked here; band
            // contents and hashes are not examined.
            require(
                result.schemaVersion == 1 && result.projectionVersion == "broad2-headword-result-v1" &&
                        result.bands.size == HeadwordSpec.rankBuckets.size
            )
        }
    }
}

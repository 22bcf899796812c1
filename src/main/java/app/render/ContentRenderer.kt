/*
 * Collects static helpers for four jobs: drawing an image model through ImageContent with
 * placeholder and error content, sizing a decode target, building a displayable result from a
 * stored test session, and writing object arguments into a Compose operation queue. Sizing means
 * resolving extents, clamping them to a pixel limit, packing width and height into one Long and
 * picking a fill or fit scale ratio. The one instance field, stateHolder, is such a queue, and
 * render drains it. resolveDimension feeds packConstraints, and its Int.MIN_VALUE and
 * Int.MAX_VALUE sentinels are why packConstraints skips clamping for them. Apart from that, the
 * helpers share no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.render

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.t0_2

import c1.h_2 as ComposableBlock
import androidx.compose.runtime.RememberManager as RememberTracker
import androidx.compose.runtime.changelist.OperationErrorContext as ExecutionContext
import androidx.compose.runtime.changelist.Operations as OperationQueue
import base.Failures
import geometry.Bounds
import graphics.BitmapConverter
import images.BitmapImage
import image.Extras
import t4.t_2 as LoaderProvider
import image.Pipeline
import u4.h_2 as ImageDefaults
import u4.o_2 as ImageLocals
import u4.a_2 as ImageSettings
import imageview.ImageContent
import lambdas.SlotLambda
import ui.Alignments
import i1.o_2 as ElementModifier
import v4.b_2 as ImageModelRequest
import painter.PainterDefaults
import platform.Locals
import reflect.ClassBacked
import reflect.TypeHandle
import reflect.jvmClass
import request.ConfigKeys
import request.DecodeRequest
import request.OptionKeys
import request.RequestOptions
import s0.e0_2 as ComposerHandle
import androidx.compose.runtime.composeRuntimeError
import runtime.NodeApplier
import scaling.ContentScaling
import app.broad.RoundState as CloseState
import app.broad.BroadResultDisplay as EstimateResult
import app.broad.ReadinessState as ResultStatus
import app.broad.TrialEvidence as ScoringMode
import app.broad.BroadStoredResult as TestSession
import sizing.Accuracy
import sizing.Extent
import sizing.PixelExtent
import sizing.ScaleMode
import sizing.TargetSize
import androidx.compose.runtime.SlotWriter as SlotEditor
import androidx.compose.runtime.SlotTable as SlotEntry
import app.ui.support.Pointer as ActiveSession
import app.ui.support.ComposeHelpers
import util.BitmapConfigs
import collections.Lists
import decode.DecodeOutput

class ContentRenderer {
    /**
     * Operation queue owned by this renderer; setSlot and setSlotPair can fill the arguments of
     * its newest operation, and render replays it later.
     */
    @JvmField
    val stateHolder = OperationQueue()

    fun render(
        applier: NodeApplier,
        editor: SlotEditor,
        tracker: RememberTracker,
        context: ExecutionContext,
    ) {
        // Runs every pending operation in order against the applier, slot editor and remember
        // tracker, with context used for error reporting, then leaves the queue empty so a second
        // call does not replay them.
        stateHolder.executeAndFlushAllPendingOperations(applier, editor, tracker, context)
    }

    companion object {
        @JvmStatic
        fun showImageContent(
            model: Any?,
            description: String?,
            modifier: ElementModifier,
            placeholderContent: ComposableBlock,
            errorContent: ComposableBlock,
            contentScale: ContentScaling,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val alignment = Alignments.defaultAlignment
            // The loader is keyed on the Context read from the composition local, so this must run
            // inside a composition that provides it; the cast throws if that local holds anything
            // else.
            val loader = LoaderProvider.obtain(composer.readLocal(Locals.localContext) as Context)
            // Move the caller's change flags into the positions expected by the image content.
            val shifted = changed shl 3
            // Bits 1–6 of changed stay in place and every higher 3-bit group moves up by three
            // bits, leaving bits 7–9 clear; for changed = 0x380 this gives flags = 0x1c00.
            val flags = (changed and 0x7e) or (shifted and 0x1c00) or (shifted and 0xe000) or
                (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                (shifted and 0xe000000) or (shifted and 0x70000000)
            val shiftedBack = flags shr 3
            // The request bundles the raw model with the ImageSettings from the composition local
            // and the loader obtained above.
            val request = ImageModelRequest(model, composer.readLocal(ImageLocals.settings) as ImageSettings, loader)
            @Suppress("UNUSED_VARIABLE")
            val defaultQuality = PainterDefaults.filterQuality
            // Placeholder and error content are captured together in one SlotLambda, which becomes
            // the content block that ImageContent renders.
            val configSet = SlotLambda(14, placeholderContent, errorContent)
            val content = ComposableBlock(-1106738291, true, configSet)

            // The flags argument comes out as bits 4–12 of changed in their original positions
            // plus the fixed bits 0x180000; tracing changed = 0x380 gives flags 0x1c00,
            // shiftedBack 0x380 and a final value of 0x180380.
            ImageContent.render(
                request,
                description,
                modifier,
                ImageDefaults.defaultTransform,
                null,
                alignment,
                contentScale,
                content,
                composer,
                (flags and 0x70) or (shiftedBack and 0x380) or (shiftedBack and 0x1c00) or 0x180000,
                0,
            )
        }

        @JvmStatic
        fun checkComposition(
            entry: SlotEntry?,
        ): SlotEntry? {
            // A present entry is returned unchanged; a null entry is treated as an inconsistent
            // composition and reported through composeRuntimeError.
            if (entry != null) {
                return entry
            }
            composeRuntimeError("Inconsistent composition")
            t0_2.r()
            return null
        }

        /**
         * widthIn and heightIn are used only when size is TargetSize.original; otherwise each side
         * comes from resolveDimension. Each side is then capped at the limit's pixel value when
         * that limit is a PixelExtent, but the Int.MIN_VALUE and Int.MAX_VALUE sentinels are left
         * untouched. For example, a size 2000 px wide under a 1080 px limit gives a width of 1080.
         */
        @JvmStatic
        fun packConstraints(widthIn: Int, heightIn: Int, size: TargetSize, scale: ScaleMode, limit: TargetSize): Long {
            var width = widthIn
            var height = heightIn
            if (size != TargetSize.original) {
                width = resolveDimension(size.width, scale)
                height = resolveDimension(size.height, scale)
            }
            val maxWidth = limit.width
            val maxHeight = limit.height
            if (maxWidth is PixelExtent && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                val px = maxWidth.px
                if (width > px) {
                    width = px
                }
            }
            if (maxHeight is PixelExtent && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                val px = maxHeight.px
                if (height > px) {
                    height = px
                }
            }
            // Width in the high 32 bits, height in the low 32 bits.
            return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        }

        /**
         * Ordinal 0 takes the larger ratio, so the source covers the destination, and ordinal 1
         * the smaller, so it fits inside. A 400×200 source into 100×100 gives ratios 0.25 and 0.5,
         * so the result is 0.5 or 0.25. A zero source side yields Infinity or NaN from double
         * division rather than an exception, and any other ordinal goes to Failures.unreachable().
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> Math.max(widthRatio, heightRatio)
                1 -> Math.min(widthRatio, heightRatio)
                else -> {
                    Failures.unreachable()
                    0.0
                }
            }
        }

        /**
         * Both edges are inclusive, so a point exactly on the right or bottom edge counts as
         * inside; bounds with left > right or top > bottom form an empty range and always return
         * false.
         */
        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            return x in bounds.left..bounds.right &&
                y in bounds.top..bounds.bottom
        }

        @JvmStatic
        fun getJavaClass(type: TypeHandle): Class<*> =
            type.jvmClass()

        /**
         * Returns the wrapper class for a primitive, so int maps to java.lang.Integer, and returns
         * a non-primitive class as is; a type that is not ClassBacked makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun boxedJavaClass(type: TypeHandle): Class<*> {
            val cls: Class<*> = (type as ClassBacked).jvmClass()
            if (!cls.isPrimitive) {
                return cls
            }
            return when (cls.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> cls
            }
        }

        /**
         * Reads the 5-bit field that starts at bit shift and drops every bit above it; value 0x3E0
         * with shift 5 gives 31.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /**
         * Builds the displayable result only when the session's owner, attempt and source hash
         * equal sessionKey, packKey and packVersion; a null packVersion matches only a null hash.
         * Any mismatch falls through and returns null.
         */
        @JvmStatic
        fun buildResult(
            session: TestSession,
            active: ActiveSession,
            sessionKey: String,
            packKey: String,
            packVersion: String?,
        ): EstimateResult? {
            // Both values must be non-null for the session to count as reliable, and both are
            // withheld unless a numeric claim is allowed.
            val range = session.samplingRange
            val estimate = session.roundedExploratoryReference
            ComposeHelpers.validateRequest(session)

            if (session.ownerId == sessionKey && session.attemptId == packKey && session.sourceAttemptSha256 == packVersion) {
                // The active pointer must be enabled and must point at this same session key
                // before any number is shown.
                val keyMatches = active.enabled && active.key == sessionKey
                // Reliability needs exploratory-reference evidence, an estimate and a range, a
                // stop state other than INVALID_STATE_CLOSE_PRESERVE and a reason other than
                // CLOCK_OR_STATE_UNTRUSTED.
                val reliable = session.evidence == ScoringMode.EXPLORATORY_REFERENCE_ONLY &&
                    estimate != null &&
                    range != null &&
                    session.stop != CloseState.INVALID_STATE_CLOSE_PRESERVE &&
                    session.reason != "CLOCK_OR_STATE_UNTRUSTED"
                val canClaimAlignment = keyMatches && reliable
                // Checks run in priority order: a key mismatch outranks unreliability, so an
                // unreliable session whose key does not match still gets the first message.
                val latestRecordMessage = if (!keyMatches) {
                    "本轮结果已保存，数值参考尚未开放。"
                } else if (!reliable) {
                    "本轮有效作答不足或状态不可信，暂不能给出总体参考。这不表示词汇量为0。"
                } else {
                    "本轮结果已保存在本机。"
                }

                // The first note is always added, the range caution only when numbers are shown,
                // and each of the two session flags adds one further note on its own, giving one
                // to four notes.
                val notes = Lists.newBuilder<String>()
                notes.add("基于本测试15000个词头的中文书面词义辨认；每个词头只考所选义项，不代表全部义项或听说写能力。尚未实测标定。")
                if (canClaimAlignment) {
                    notes.add("请连同完整参考范围理解约数；范围较宽时，不能把约数当精确总量，也不是已校准的真实掌握量误差。")
                }
                if (session.hasInternalMissing) notes.add("题包部分项目未纳入本版有效计分，参考依据有效前缀。")
                if (session.knownPriorExposure) notes.add("本机已有试用记录，可能见过同批题目，请谨慎理解此参考。")
                val uncertaintyReasons = Lists.build(notes)

                // Status is READY whenever the identity check passed, even when estimate and range
                // are withheld as null; the start time, consumed time and answer counts are always
                // copied from the session.
                return EstimateResult(
                    ResultStatus.READY,
                    if (canClaimAlignment) estimate else null,
                    if (canClaimAlignment) range else null,
                    session.started.wallMillis,
                    session.consumedMillis,
                    session.observedAnswers,
                    session.effectiveAnswers,
                    session.stop,
                    latestRecordMessage,
                    uncertaintyReasons,
                )
            }
            t0_2.o("Failed requirement.")
            return null
        }

        /**
         * Indexes relative to the newest operation's arguments: with objectArgsSize 10 and a last
         * operation holding 3 objects, the base is 7, so slot 1 writes index 8. The queue must
         * hold at least one operation, and slot must be below that operation's object count.
         */
        @JvmStatic
        fun setSlot(queue: OperationQueue, slot: Int, value: Any?) {
            queue.objectArgs[queue.objectArgsSize - queue.opCodes[queue.opCodesSize - 1].objects + slot] = value
        }

        /**
         * Uses the same indexing as setSlot but computes the base once for both writes, and both
         * slots belong to the newest operation.
         */
        @JvmStatic
        fun setSlotPair(queue: OperationQueue, slot1: Int, value1: Any?, slot2: Int, value2: Any?) {
            val base = queue.objectArgsSize - queue.opCodes[queue.opCodesSize - 1].objects
            val slots = queue.objectArgs
            slots[slot1 + base] = value1
            slots[base + slot2] = value2
        }

        /**
         * A pixel extent gives its exact size; any other extent becomes a sentinel, Int.MIN_VALUE
         * for ordinal 0 and Int.MAX_VALUE for ordinal 1, which packConstraints then leaves
         * unclamped.
         */
        @JvmStatic
        fun resolveDimension(extent: Extent, scale: ScaleMode): Int {
            if (extent is PixelExtent) {
                return extent.px
            }
            return when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> {
                    Failures.unreachable()
                    0
                }
            }
        }

        /**
         * Prepares a bitmap for transformation from a decode result. The result passes through
         * unchanged when the transformation list is empty, or when the image is not a BitmapImage
         * and transformAnyImage is false. Both option casts throw if the stored value has a
         * different type.
         */
        @JvmStatic
        suspend fun loadBitmap(
            result: DecodeOutput,
            options: RequestOptions,
            request: DecodeRequest,
            pipeline: Pipeline,
        ): DecodeOutput? {
            // Nothing to do if no transformations are requested.
            val transformations = Extras.readOption(options, OptionKeys.transformations) as List<*>
            if (transformations.isEmpty()) {
                return result
            }

            val image = result.image
            val isBitmap = image is BitmapImage
            if (!isBitmap && !(Extras.readOption(options, OptionKeys.transformAnyImage) as Boolean)) {
                return result
            }

            var bitmap: Bitmap
            if (isBitmap) {
                bitmap = (image as BitmapImage).bitmap
                // A bitmap with no config is treated as ARGB_8888 for the membership check only;
                // the bitmap itself is not changed.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                // Convert bitmaps whose config can't be transformed directly.
                if (config !in BitmapConfigs.transformableConfigs) {
                    // Conversion redraws the image as a drawable at the request's size and scale
                    // with the requested bitmap config, and allows inexact sizing only when
                    // precision is INEXACT.
                    bitmap = BitmapConverter.convert(
                        Extras.asDrawable(image, request.context.resources),
                        Extras.readRequestOption(request, ConfigKeys.bitmapConfig) as Bitmap.Config,
                        request.size,
                        request.scale,
                        request.precision == Accuracy.INEXACT,
                    )
                }
            } else {
                // Non-bitmap images reach this branch only when transformAnyImage is set, and they
                // are always converted with the same arguments.
                bitmap = BitmapConverter.convert(
                    Extras.asDrawable(image, request.context.resources),
                    Extras.readRequestOption(request, ConfigKeys.bitmapConfig) as Bitmap.Config,
                    request.size,
                    request.scale,
                    request.precision == Accuracy.INEXACT,
                )
            }

            val count = transformations.size
            for (index in 0 until count) {
                if (transformations[index] == null) {
                    throw NullPointerException()
                }
                t0_2.m()
                return null
            }

            return DecodeOutput(BitmapImage(bitmap), result.sampled, result.source, result.cacheKey)
        }
    }
}

/*
 * Validates an imported item batch and turns it into items and slots, backed by a set of JSON
 * field readers, and also holds separate Android compatibility helpers. parseApprovedItems parses
 * a PinnedBroadDocument and checks it against the root source, the author's slots and the root
 * approvals, returning a BroadImportedItems or null. It reads every field through requireString,
 * requireInt, requireObject and requireJsonObject, each of which hands a message to
 * androidx.lifecycle.t0_2 when a field is absent or of the wrong kind. The remaining methods stand
 * alone: Compose interaction state, a resolver factory, the platform emoji set read by reflection,
 * decor window fitting, and EditorInfo extras for surrounding text and stylus handwriting, several
 * branching on Build.VERSION.SDK_INT where platform APIs differ.
 */
package app.codec;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.broad.BroadImportedItems;
import app.broad.BroadItem;
import app.broad.BroadOption;
import app.broad.BroadRootItemApproval;
import app.broad.BroadSlot;
import app.broad.BroadUnit;
import app.broad.ContentDigests;
import app.broad.JsonCodec;
import app.broad.PinnedBroadDocument;
import app.broad.ResolverLoader;
import app.broad.ReviewDecision;
import app.source.BroadSource;
import app.practice.AppUtils;
import app.ui.support.ComposeHelpers;
import app.ui.support.InteractionCollector;

/**
 * Only static members are declared here.
 */
public abstract class CompatUtils {

    /**
     * Walks the batch's items in array order and stops at the first failed check, passing a
     * message to t0_2.o and returning null, so no partial result is returned. The order is: frame
     * digest against root, approval keys, then per item its content digest, slot and unit
     * agreement, options and content agreement, the separate unknown action, the source block and
     * its approval; after the loop come item-id and slot-id counts and approval coverage. Success
     * returns the batch digest with two lists of equal length, item i paired with slot i.
     */
    public static BroadImportedItems parseApprovedItems(BroadSource root, PinnedBroadDocument document, List authorSlots, List approvals) {
        // Dereferences document first so a null argument raises NullPointerException before any
        // parsing.
        document.getClass();
        // Used both as the returned batch id and to pick out the approvals that belong to this
        // document.
        String sha = document.expectedSha256;
        w5.j_2 batch = document.parse();
        // u6.j_2.a receives the batch's frameSha256 and root.frameSha256; only a true result
        // continues, anything else falls through to the final Failed requirement return.
        if (u6.j_2.a(requireString(batch, "frameSha256"), root.frameSha256)) {
            // Each key pairs documentSha256 with itemId in an e6.f_2; the run continues only when
            // AppUtils.countItems over these keys equals approvals.size().
            ArrayList approvalKeys = new ArrayList<>(f6.n_2.x0(approvals));
            for (Object element : approvals) {
                BroadRootItemApproval approval = (BroadRootItemApproval) element;
                approvalKeys.add(new e6.f_2(approval.documentSha256, approval.itemId));
            }
            if (AppUtils.countItems(approvalKeys) == approvals.size()) {
                int capacity = f6.v_2.W0(f6.n_2.x0(authorSlots));
                // The capacity is at least 16. Because put replaces, a repeated slotId keeps the
                // later slot, in the position where the first one was inserted.
                Map slots = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object element : authorSlots) {
                    slots.put(((BroadSlot) element).slotId, element);
                }
                w5.f_2 itemsArray = requireObject(batch, "items");
                ArrayList itemObjects = new ArrayList<>(f6.n_2.x0(itemsArray));
                // Each element of the w5.f_2 array is converted with f() and later cast to w5.j_2.
                for (Object element : itemsArray.d) {
                    itemObjects.add(((w5.g_2) element).f());
                }
                ArrayList pairs = new ArrayList<>(f6.n_2.x0(itemObjects));
                for (Object element : itemObjects) {
                    w5.j_2 item = (w5.j_2) element;
                    item.getClass();
                    // The digest covers only the content object: it is serialized with
                    // JsonCodec.toJsonEscaped, encoded with c7.a_2.a, hashed by
                    // ComposeHelpers.sha256Hex and compared with String.equals, so the stored
                    // contentSha256 must match the hex text exactly, letter case included. A
                    // mismatch ends the run with Author content SHA mismatch.
                    w5.j_2 content = requireJsonObject(item, "content");
                    byte[] contentBytes = JsonCodec.toJsonEscaped(content).getBytes(c7.a_2.a);
                    contentBytes.getClass();
                    if (ComposeHelpers.sha256Hex(contentBytes).equals(requireString(item, "contentSha256"))) {
                        // slotId picks the author slot and canonicalUnitId picks the root unit,
                        // both through f6.v_2.V0; root.unitsById must be a LinkedHashMap at run
                        // time or the cast throws ClassCastException.
                        BroadSlot slot = (BroadSlot) f6.v_2.V0(requireString(item, "slotId"), slots);
                        LinkedHashMap unitsById = (LinkedHashMap) root.unitsById;
                        BroadUnit resolvedUnit = (BroadUnit) f6.v_2.V0(requireString(item, "canonicalUnitId"), unitsById);
                        String slotUnitId = slot.canonicalUnitId;
                        String unitId = resolvedUnit.id;
                        String headword = resolvedUnit.headword;
                        // The item must agree with its slot and unit on four points: the slot's
                        // unit id equals the resolved unit's id, stratumId and drawIndex equal the
                        // slot's, and sourceHeadword equals the unit's headword.
                        if (slotUnitId.equals(unitId) && slot.stratumId.equals(requireString(item, "stratumId"))
                                && slot.drawIndex == requireInt(item, "drawIndex")
                                && headword.equals(requireString(item, "sourceHeadword"))) {
                            w5.f_2 optionsArray = requireObject(item, "options");
                            ArrayList optionObjects = new ArrayList<>(f6.n_2.x0(optionsArray));
                            for (Object option : optionsArray.d) {
                                optionObjects.add(((w5.g_2) option).f());
                            }
                            // BroadOption values keep the array's order; id and text are read with
                            // requireString.
                            ArrayList options = new ArrayList<>(f6.n_2.x0(optionObjects));
                            for (Object option : optionObjects) {
                                w5.j_2 optionJson = (w5.j_2) option;
                                optionJson.getClass();
                                String optionId = requireString(optionJson, "id");
                                optionId.getClass();
                                String optionText = requireString(optionJson, "text");
                                optionText.getClass();
                                options.add(new BroadOption(optionId, optionText));
                            }

                            // The outer options and correctOptionId must equal those inside
                            // content, so the values imported below are the ones the content
                            // digest covered.
                            if (requireObject(item, "options").equals(requireObject(content, "options"))
                                    && u6.j_2.a(requireString(item, "correctOptionId"), requireString(content, "correctOptionId"))) {

                                // Three further agreements: sourceHeadword against the content
                                // headword, testedPos against the content pos, and stem against
                                // sourceHeadword itself.
                                if (u6.j_2.a(requireString(item, "sourceHeadword"), requireString(content, "headword"))
                                        && u6.j_2.a(requireString(item, "testedPos"), requireString(content, "pos"))
                                        && u6.j_2.a(requireString(item, "stem"), requireString(item, "sourceHeadword"))) {
                                    w5.j_2 unknowns = requireJsonObject(item, "unknownActionSeparate");

                                    String categoryId = requireString(unknowns, "id");

                                    categoryId.getClass();
                                    // Continues only when c7.l_2.J0 is false for the unknown
                                    // action's id.
                                    if (!c7.l_2.J0(categoryId)) {
                                        // Ids of the regular options, gathered for the separation
                                        // check that follows.
                                        ArrayList optionIds = new ArrayList<>(f6.n_2.x0(options));
                                        for (Object option : options) {
                                            optionIds.add(((BroadOption) option).optionId);
                                        }

                                        // The "I don't know" action must be separate from the regular options.
                                        if (!optionIds.contains(requireString(unknowns, "id"))
                                                && u6.j_2.a(requireString(unknowns, "text"), "我不知道")) {
                                            w5.j_2 sourceUrlAndRevision = requireJsonObject(item, "sourceUrlAndRevision");
                                            String url = requireString(sourceUrlAndRevision, "url");
                                            url.getClass();
                                            if (c7.s_2.u0(url, "https://", false)) {
                                                String sourceSha256 = requireString(sourceUrlAndRevision, "sourceSha256");
                                                sourceSha256.getClass();
                                                ContentDigests.requireSha256Hex(sourceSha256);

                                                // The single approval of this batch for the item, or null when there is none or more than one.
                                                BroadRootItemApproval source = null;
                                                boolean found = false;
                                                // A second matching approval clears source and stops
                                                // the scan, so a duplicate approval is handled like
                                                // no approval.
                                                for (Object candidate : approvals) {
                                                    BroadRootItemApproval approval = (BroadRootItemApproval) candidate;
                                                    if (!approval.documentSha256.equals(sha) || !approval.itemId.equals(requireString(item, "itemId"))) {
                                                        continue;
                                                    }
                                                    if (found) {
                                                        source = null;
                                                        break;
                                                    }
                                                    found = true;
                                                    source = approval;
                                                }

                                                // status is read whether or not an approval exists;
                                                // it also decides the slot status further down.
                                                String status = requireString(requireJsonObject(item, "reviewDecision"), "status");
                                                if (source != null) {
                                                    status.getClass();
                                                    // With an approval the item is rejected when
                                                    // c7.s_2.u0 matches status against HOLD, when the
                                                    // approved author digest differs from the item's
                                                    // contentSha256, or when c7.l_2.J0 is true for the
                                                    // review id.
                                                    if (c7.s_2.u0(status, "HOLD", false)
                                                            || !source.authorContentSha256.equals(requireString(item, "contentSha256"))
                                                            || c7.l_2.J0(source.reviewId)) {
                                                        androidx.lifecycle.t0_2.o("HOLD or content mismatch requires a new reviewed item revision");
                                                        return null;
                                                    }
                                                }

                                                String itemId = requireString(item, "itemId");
                                                itemId.getClass();
                                                // itemRevision is read with item.m(...).h()
                                                // directly, not through requireString.
                                                String itemRevision = item.m("itemRevision").h();
                                                itemRevision.getClass();
                                                // Unit id and stratum come from the resolved root
                                                // unit rather than the item JSON.
                                                String canonicalUnitId = resolvedUnit.id;
                                                String stratumId = resolvedUnit.stratumId;
                                                String testedPos = requireString(item, "testedPos");
                                                testedPos.getClass();
                                                String testedSenseId = requireString(item, "testedSenseId");
                                                testedSenseId.getClass();
                                                String stem = requireString(item, "stem");
                                                stem.getClass();
                                                String correctOptionId = requireString(item, "correctOptionId");
                                                correctOptionId.getClass();
                                                // Source, license and locator blocks are kept as
                                                // JSON text made with JsonCodec.toJson, unlike the
                                                // content digest input, which used toJsonEscaped.
                                                String json = JsonCodec.toJson(sourceUrlAndRevision);
                                                String json2 = JsonCodec.toJson(requireJsonObject(item, "licenseAndAttribution"));
                                                String json3 = JsonCodec.toJson(requireJsonObject(item, "sourcePageOrCellLocator"));
                                                // Without a single matching approval the item is
                                                // still imported, as HOLD with review id
                                                // AUTHOR_ONLY_AWAIT_ROOT; with one it is APPROVED
                                                // under that approval's review id.
                                                ReviewDecision decision = source == null ? ReviewDecision.HOLD : ReviewDecision.APPROVED;
                                                String reviewId = source != null ? source.reviewId : "AUTHOR_ONLY_AWAIT_ROOT";
                                                // Same value as sha.
                                                String batchId = document.expectedSha256;
                                                String contentSha256 = requireString(item, "contentSha256");
                                                contentSha256.getClass();
                                                BroadItem item1 = new BroadItem(itemId, itemRevision, canonicalUnitId, stratumId, headword,
                                                        testedPos, testedSenseId, stem, options, correctOptionId, json, json2, json3,
                                                        decision, reviewId, true, batchId, contentSha256);
                                                // Slot status: with an approval it becomes null;
                                                // without one, a status that c7.s_2.u0 matches
                                                // against HOLD is kept and any other, for example
                                                // APPROVED, becomes AUTHOR_REVIEWED_AWAIT_ROOT.
                                                if (source == null) {
                                                    status.getClass();
                                                    if (!c7.s_2.u0(status, "HOLD", false)) {
                                                        status = "AUTHOR_REVIEWED_AWAIT_ROOT";
                                                    }
                                                } else {
                                                    status = null;
                                                }
                                                // The slot copy carries the new item id and the
                                                // status computed above.
                                                BroadSlot slt = BroadSlot.copy(slot, itemId, status, 15);
                                                pairs.add(new e6.f_2(item1, slt));
                                                // continue skips the shared failure returns below,
                                                // which serve every nested check that falls through.
                                                continue;
                                            }
                                            androidx.lifecycle.t0_2.o("Failed requirement.");
                                            return null;
                                        }
                                    }
                                    androidx.lifecycle.t0_2.o("Failed requirement.");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    androidx.lifecycle.t0_2.o("Author content SHA mismatch");
                    return null;
                }

                // After the loop, item ids and slot ids across the accepted pairs are each counted
                // with AppUtils.countItems and must equal the number of pairs.
                ArrayList itemIds = new ArrayList<>(f6.n_2.x0(pairs));
                for (Object pair : pairs) {
                    itemIds.add(((BroadItem) ((e6.f_2) pair).d).itemId);
                }
                if (AppUtils.countItems(itemIds) == pairs.size()) {
                    ArrayList slotIds = new ArrayList<>(f6.n_2.x0(pairs));
                    for (Object pair : pairs) {
                        slotIds.add(((BroadSlot) ((e6.f_2) pair).e).slotId);
                    }
                    if (AppUtils.countItems(slotIds) == pairs.size()) {
                        // Only approvals whose documentSha256 equals this document's digest are
                        // checked; approvals for other documents are left alone.
                        ArrayList batchApprovals = new ArrayList<>();
                        for (Object element : approvals) {
                            if (((BroadRootItemApproval) element).documentSha256.equals(sha)) {
                                batchApprovals.add(element);
                            }
                        }
                        // Every approval of this batch must match an imported item.
                        if (!batchApprovals.isEmpty()) {
                            approvalLoop:
                            for (Object element : batchApprovals) {
                                BroadRootItemApproval approval = (BroadRootItemApproval) element;
                                // With no accepted pairs, any approval for this document fails the
                                // run.
                                if (!pairs.isEmpty()) {
                                    for (Object pair : pairs) {
                                        if (((BroadItem) ((e6.f_2) pair).d).itemId.equals(approval.itemId)) {
                                            continue approvalLoop;
                                        }
                                    }
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                        }
                        // The pairs are split into two parallel lists, so index i of the items
                        // matches index i of the slots.
                        ArrayList items = new ArrayList<>(f6.n_2.x0(pairs));
                        for (Object pair : pairs) {
                            items.add((BroadItem) ((e6.f_2) pair).d);
                        }
                        ArrayList importedSlots = new ArrayList<>(f6.n_2.x0(pairs));
                        for (Object pair : pairs) {
                            importedSlots.add((BroadSlot) ((e6.f_2) pair).e);
                        }
                        return new BroadImportedItems(sha, items, importedSlots);
                    }
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    /**
     * Reads two slots with composer.S(): first a state built from s0.p_2.v(Boolean.FALSE) when the
     * slot equals s0.j_2.a, then an InteractionCollector for interactionSource, rebuilt when that
     * slot equals s0.j_2.a or the changed bits call for it. New values are stored with
     * composer.o0, the collector goes to s0.p_2.h with interactionSource, and the state object is
     * returned.
     */
    public static final s0.u0_2 collectInteractionState(t.i_2 interactionSource, s0.e0_2 composer, int changed) {
        Object state = composer.S();
        s0.c_2 empty = s0.j_2.a;
        if (state == empty) {
            state = s0.p_2.v(Boolean.FALSE);
            composer.o0(state);
        }
        s0.u0_2 mutableState = (s0.u0_2) state;
        // & binds tighter than ^, so the test is ((changed & 0xe) ^ 6) > 4. Worked values: changed
        // 4 gives 2, not above 4, but (4 & 6) == 4 sets invalid; changed 2 gives 4 and (2 & 6) ==
        // 2, so invalid stays 0; changed 0 gives 6, so composer.h(interactionSource) decides.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.h(interactionSource) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.S();
        if (invalid != 0 || effect == empty) {
            effect = new InteractionCollector(interactionSource, mutableState, null, 5);
            composer.o0(effect);
        }
        s0.p_2.h(interactionSource, composer, (t6.p_2) effect);
        return mutableState;
    }

    /**
     * Builds a w2.e_2 from a ResolverLoader(3) and a w2.a_2 whose argument comes from
     * w2.k_2.a.a(context) on API 31 and above and is 0 below.
     */
    public static final w2.e_2 createResolver(Context context) {
        ResolverLoader loader = new ResolverLoader(3);
        context.getApplicationContext();
        int adjustment = Build.VERSION.SDK_INT >= 31 ? w2.k_2.a.a(context) : 0;
        w2.a_2 interceptor = new w2.a_2(adjustment);
        return new w2.e_2(loader, interceptor);
    }

    /**
     * Looks up android.text.EmojiConsistency.getEmojiConsistencySet by reflection and invokes it
     * statically. An empty set is returned when the class or method is absent, when anything is
     * thrown, when the result is null, or when any element is not an int[]; otherwise the
     * platform's set object itself is returned.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[]) null)
                    .invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Accepts only a w5.k_2 whose g().d is a String and returns its h(). An absent key goes to
     * t0_2.d with Missing plus the key, a present value of another kind to t0_2.o; if either call
     * returns, the result is null.
     */
    public static String requireString(w5.j_2 element, String str) {
        w5.g_2 nullable = element.m(str);
        String originalCode = null;
        if (nullable != null) {
            if (nullable instanceof w5.k_2 && nullable.g().d instanceof String) {
                originalCode = nullable.h();
            } else {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
        } else {
            androidx.lifecycle.t0_2.d("Missing " + str);
        }

        return originalCode;
    }

    /**
     * An absent key goes to t0_2.o and, if that returns, yields 0. Present values are converted
     * with intValueExact rather than a truncating conversion.
     */
    public static int requireInt(w5.j_2 element, String str) {
        w5.g_2 nullable = element.m(str);
        if (nullable != null) {
            return nullable.a().intValueExact();
        }
        androidx.lifecycle.t0_2.o("Required value was null.");
        return 0;
    }

    /**
     * Reads a w5.f_2 with element.n; callers iterate its d field. An absent key goes to t0_2.o
     * and, if that returns, yields null.
     */
    public static w5.f_2 requireObject(w5.j_2 element, String str) {
        w5.f_2 nullable = element.n(str);
        if (nullable != null) {
            return nullable;
        }
        androidx.lifecycle.t0_2.o("Required value was null.");
        return null;
    }

    /**
     * A start outside 0..len returns negative infinity without touching the array; otherwise
     * prefix needs at least len + 1 entries.
     */
    public static final double rangeSum(double[] prefix, int len, int start) {
        if (start < 0 || start > len) {
            return Double.NEGATIVE_INFINITY;
        }

        return prefix[len] - prefix[start] - prefix[len - start];
    }

    /**
     * Sets reader.e to true for the y5.d_2.i call and restores the earlier value in finally, so
     * the reader keeps its prior setting even when parsing throws. StackOverflowError and
     * OutOfMemoryError are rethrown as d5.h_2 with the reader's string form and the error as
     * cause; other exceptions pass through unchanged.
     */
    public static w5.g_2 parseLenient(d6.a_2 reader) {
        boolean lenient = reader.e;
        reader.e = true;
        try {
            return y5.d_2.i(reader);
        } catch (StackOverflowError e) {
            throw new d5.h_2("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new d5.h_2("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.e = lenient;
        }
    }

    /**
     * API 35 and up use l2.b_2.e, API 30 to 34 use l2.b_2.d, and older levels edit the decor
     * view's system UI flags directly.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            l2.b_2.e(window, decorFitsSystemWindows);
            return;
        }
        if (sdk >= 30) {
            l2.b_2.d(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: the layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * From API 30 the text goes to l2.b_2.g. Below that it is stored in extras: null text throws
     * NullPointerException, a reversed selection is reordered, an out-of-range selection or a
     * password-type input stores null with selection 0..0, text up to 2048 chars is stored whole,
     * and longer text is cut to a window of at most 2048 chars around the selection.
     */
    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            l2.b_2.g(editorInfo, text);
            return;
        }
        text.getClass();
        if (sdk >= 30) {
            l2.b_2.g(editorInfo, text);
            return;
        }
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        int start = selStart > selEnd ? selEnd : selStart;
        int end = selStart <= selEnd ? selEnd : selStart;
        int length = text.length();
        if (start >= 0 && end <= length) {
            int variation = editorInfo.inputType & 0xfff;
            // Password inputs never expose their text.
            if (variation != 129 && variation != 225 && variation != 18) {
                if (length <= 2048) {
                    putSurroundingText(editorInfo, text, start, end);
                    return;
                }
                // Worked example: length 5000, selection 3000..3010. keptSelection 10, budget
                // 2038, (int)(2038 * 0.8) = 1630, so afterLength = min(1990, 408) = 408 and
                // beforeLength = min(3000, 1630) = 1630, beforeStart 1370. The stored text is
                // 1370..3418, 2048 chars, with selection 1630..1640.
                int selectionLength = end - start;
                // A selection longer than 1024 chars is dropped: the before and after parts are
                // joined and the selection collapses to the point beforeLength.
                int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
                int after = text.length() - end;
                int budget = 2048 - keptSelection;
                int afterLength = Math.min(after, budget - Math.min(start, (int) (budget * 0.8)));
                int beforeLength = Math.min(start, budget - afterLength);
                int beforeStart = start - beforeLength;
                // Trims one char at an edge that would cut a surrogate pair, so a well-formed pair
                // is not split at either end.
                if (Character.isLowSurrogate(text.charAt(beforeStart))) {
                    beforeStart++;
                    beforeLength--;
                }
                if (Character.isHighSurrogate(text.charAt(end + afterLength - 1))) {
                    afterLength--;
                }
                int newSelectionEnd = beforeLength + keptSelection;
                int total = newSelectionEnd + afterLength;
                putSurroundingText(editorInfo, keptSelection != selectionLength
                        ? TextUtils.concat(text.subSequence(beforeStart, beforeStart + beforeLength),
                        text.subSequence(end, afterLength + end))
                        : text.subSequence(beforeStart, total + beforeStart), beforeLength, newSelectionEnd);
                return;
            }
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        putSurroundingText(editorInfo, null, 0, 0);
    }

    /**
     * Creates extras when absent and writes the text and two selection ints under the
     * EditorInfoCompat keys. Non-null content is copied into a new SpannableStringBuilder; null is
     * stored as null.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence content, int sel, int sel2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        SpannableStringBuilder value = content != null ? new SpannableStringBuilder(content) : null;

        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", value);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", sel);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", sel2);
    }

    /**
     * On API 35 and up the value also goes to u3.a_2.a; the extras flag is written at every level,
     * creating extras when absent.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            u3.a_2.a(editorInfo, z);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z);
    }

    /**
     * Reads a w5.j_2 with element.o; an absent key goes to t0_2.o and, if that returns, yields
     * null.
     */
    public static w5.j_2 requireJsonObject(w5.j_2 element, String str) {
        w5.j_2 root = element.o(str);
        if (root != null) {
            return root;
        }
        androidx.lifecycle.t0_2.o("Required value was null.");
        return null;

    }
}

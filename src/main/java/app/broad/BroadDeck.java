/*
 * Takes a source, a language pair, two digest keys and lists of slots and cards, copies and
 * indexes them, then runs a chain of checks before deriving a content digest and a payload of
 * approved cards. The constructor works in a fixed order: copies, then the id and stratum maps,
 * then validation that reads those maps, then the digest and payload, which assume validation
 * passed. Every failed check ends in a throw, so a deck exists only for input that passed all
 * checks. isHeldOrEmpty relies on the links between slots and cards checked here.
 */
package app.broad;

import app.exam.TextLayoutState;
import app.practice.AppUtils;
import app.sort.FieldComparator;
import app.source.BroadSource;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BroadDeck {
    public final BroadSource source;
    public final String sourceLang;
    public final String targetLang;
    public final String headwordKey;
    public final String contentVersion;
    public final ArrayList<BroadSlot> slots;
    public final ArrayList<BroadItem> cards;
    /**
     * Keyed by slotId in slot-list order.
     */
    public final LinkedHashMap slotsById;
    /**
     * Keyed by itemId in card-list order.
     */
    public final LinkedHashMap cardsById;
    /**
     * Maps each stratum id in source.strata to the list f6.m_2.a1 returns for that stratum's slots
     * with FieldComparator(1). A stratum with no slots still gets an entry.
     */
    public final LinkedHashMap slotsByStratum;
    public final String contentDigest;
    public final TextLayoutState payload;

    public BroadDeck(BroadSource source, String sourceLang, String targetLang, String headwordKey, String contentVersion, List slots, List cards) {
        super();
        this.source = source;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.headwordKey = headwordKey;
        this.contentVersion = contentVersion;

        // Slots are rebuilt through BroadSlot.copy with mask 63, which has bits 16 and 32 set.
        // Each copy therefore keeps the original itemId and reviewHoldReason, and the null
        // arguments are never used. The deck owns new slot objects, so later changes to the
        // caller's list do not reach it.
        ArrayList slotCopies = new ArrayList<>(f6.n_2.x0(slots));
        int slotCount = slots.size();
        for (int index = 0; index < slotCount; index++) {
            slotCopies.add(BroadSlot.copy((BroadSlot) slots.get(index), null, null, 63));
        }
        this.slots = slotCopies;

        // Cards are rebuilt field by field with fresh BroadOption objects, so the deck's cards and
        // option lists are separate from the caller's.
        ArrayList cardCopies = new ArrayList<>(f6.n_2.x0(cards));
        int cardCount = cards.size();
        for (int index = 0; index < cardCount; index++) {
            BroadItem card = (BroadItem) cards.get(index);
            ArrayList optionCopies = new ArrayList<>(f6.n_2.x0(card.options));
            for (BroadOption option : (Iterable<BroadOption>) card.options) {
                optionCopies.add(new BroadOption(option.optionId, option.optionText));
            }
            cardCopies.add(new BroadItem(
                    card.itemId,
                    card.itemRevision,
                    card.canonicalUnitId,
                    card.stratumId,
                    card.sourceHeadword,
                    card.testedPos,
                    card.testedSenseId,
                    card.stem,
                    optionCopies,
                    card.correctOptionId,
                    card.sourceUrlAndRevision,
                    card.licenseAndAttribution,
                    card.sourcePageOrCellLocator,
                    card.reviewDecision,
                    card.reviewId,
                    card.unknownActionSeparate,
                    card.authorDocumentSha256,
                    card.authorContentSha256));
        }
        this.cards = cardCopies;

        int slotCapacity = f6.v_2.W0(f6.n_2.x0(this.slots));
        // Capacity is floored at 16. Because put replaces an entry with the same key, a repeated
        // slotId leaves the map smaller than the list; the size check further down relies on this
        // to reject duplicates.
        LinkedHashMap slotMap = new LinkedHashMap<>(slotCapacity < 16 ? 16 : slotCapacity);
        int slotMapCount = this.slots.size();
        for (int index = 0; index < slotMapCount; index++) {
            Object slot = this.slots.get(index);
            slotMap.put(((BroadSlot) slot).slotId, slot);
        }
        this.slotsById = slotMap;

        int cardCapacity = f6.v_2.W0(f6.n_2.x0(this.cards));
        // The same holds for item ids: a repeated itemId shrinks cardsById and is rejected by that
        // size check.
        LinkedHashMap cardMap = new LinkedHashMap<>(cardCapacity < 16 ? 16 : cardCapacity);
        int cardMapCount = this.cards.size();
        for (int index = 0; index < cardMapCount; index++) {
            Object card = this.cards.get(index);
            cardMap.put(((BroadItem) card).itemId, card);
        }
        this.cardsById = cardMap;

        // Each stratum's list comes from a full scan of the slots, so this costs strata times
        // slots comparisons. A slot whose stratumId matches no source stratum lands in no list.
        ArrayList strata = this.source.strata;
        int strataCapacity = f6.v_2.W0(f6.n_2.x0(strata));
        LinkedHashMap stratumMap = new LinkedHashMap<>(strataCapacity >= 16 ? strataCapacity : 16);
        int strataCount = strata.size();
        for (int index = 0; index < strataCount; index++) {
            BroadStratum stratum = (BroadStratum) strata.get(index);
            String stratumId = stratum.id;
            ArrayList slotsInStratum = new ArrayList<>();
            int allSlotCount = this.slots.size();
            for (int slotIndex = 0; slotIndex < allSlotCount; slotIndex++) {
                Object slot = this.slots.get(slotIndex);
                if (((BroadSlot) slot).stratumId.equals(stratum.id)) {
                    slotsInStratum.add(slot);
                }
            }
            stratumMap.put(stratumId, f6.m_2.a1(slotsInStratum, new FieldComparator(1)));
        }
        this.slotsByStratum = stratumMap;

        // The literal tag and both language codes must each make c7.l_2.J0 false. Since the tag is
        // fixed, in practice this tests the two language codes.
        List keyParts = d5.g_2.M(new String[]{"root-local-trial-140-v1", this.sourceLang, this.targetLang});
        if (!keyParts.isEmpty()) {
            Iterator iterator = keyParts.iterator();
            while (iterator.hasNext()) {
                if (c7.l_2.J0((String) iterator.next())) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    throw null;
                }
            }
        }
        // Both keys must pass ContentDigests.requireSha256Hex; they also enter the digest header
        // below.
        ContentDigests.requireSha256Hex(headwordKey);
        ContentDigests.requireSha256Hex(this.contentVersion);
        // Equal sizes show that no slotId or itemId was repeated, since a repeat would have
        // overwritten an earlier map entry. Example: slots with ids a, b, a give a map of size 2
        // and fail here.
        if (this.slotsById.size() != this.slots.size() || this.cardsById.size() != this.cards.size()) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }

        ArrayList unitIds = new ArrayList<>(f6.n_2.x0(this.slots));
        int unitSlotCount = this.slots.size();
        for (int index = 0; index < unitSlotCount; index++) {
            unitIds.add(((BroadSlot) this.slots.get(index)).canonicalUnitId);
        }
        // The canonical unit ids of all slots are compared through AppUtils.countItems against the
        // slot count.
        if (AppUtils.countItems(unitIds) != this.slots.size()) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // More than 100000 slots are refused; a deck of exactly 100000 passes.
        if (this.slots.size() > 100000) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }

        // Each stratum's slots are numbered 1..n and follow the head of its random order.
        ArrayList strataToCheck = this.source.strata;
        int strataToCheckCount = strataToCheck.size();
        for (int index = 0; index < strataToCheckCount; index++) {
            BroadStratum stratum = (BroadStratum) strataToCheck.get(index);
            // Every stratum has an entry here because slotsByStratum was built from the same
            // source.strata list. Example: for a stratum with three slots, the draw indexes in the
            // map's list order must be exactly 1, 2, 3. Their unit ids must equal the first three
            // entries of fullRandomOrder, and a gap or a different unit at any position fails.
            List slotsInStratum = (List) f6.v_2.V0(stratum.id, this.slotsByStratum);
            ArrayList drawIndexes = new ArrayList<>(f6.n_2.x0(slotsInStratum));
            Iterator iterator = slotsInStratum.iterator();
            while (iterator.hasNext()) {
                drawIndexes.add(Integer.valueOf(((BroadSlot) iterator.next()).drawIndex));
            }
            if (!drawIndexes.equals(f6.m_2.e1(new z6.f_2(1, slotsInStratum.size(), 1)))) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            ArrayList stratumUnitIds = new ArrayList<>(f6.n_2.x0(slotsInStratum));
            Iterator unitIterator = slotsInStratum.iterator();
            while (unitIterator.hasNext()) {
                stratumUnitIds.add(((BroadSlot) unitIterator.next()).canonicalUnitId);
            }
            if (!stratumUnitIds.equals(f6.m_2.b1(stratum.fullRandomOrder, slotsInStratum.size()))) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
        }

        // These per-slot checks come after the maps are built because they look up units in
        // source.unitsById and cards in cardsById.
        int checkSlotCount = this.slots.size();
        for (int index = 0; index < checkSlotCount; index++) {
            BroadSlot slot = (BroadSlot) this.slots.get(index);
            String slotId = slot.slotId;
            String reviewHoldReason = slot.reviewHoldReason;
            String stratumId = slot.stratumId;
            // The stratumId must be in ContentDigests.rankBuckets, and it must also match the
            // stratum of the slot's unit, checked just below.
            if (c7.l_2.J0(slotId) || !ContentDigests.rankBuckets.contains(stratumId)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            Object unitValue = ((LinkedHashMap) this.source.unitsById).get(slot.canonicalUnitId);
            if (unitValue == null) {
                androidx.lifecycle.t0_2.o("Required value was null.");
                throw null;
            }
            BroadUnit unit = (BroadUnit) unitValue;
            String unitStratumId = unit.stratumId;
            if (!unitStratumId.equals(stratumId)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            String itemId = slot.itemId;
            if (itemId == null) {
                // A slot without an item must say why it is held.
                if (reviewHoldReason == null || c7.l_2.J0(reviewHoldReason)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    throw null;
                }
                continue;
            }
            // An itemId that names no card fails here, so every non-null slot item resolves to a
            // deck card.
            Object cardValue = this.cardsById.get(itemId);
            if (cardValue == null) {
                androidx.lifecycle.t0_2.o("Required value was null.");
                throw null;
            }
            BroadItem card = (BroadItem) cardValue;
            // The card must describe the same unit as its slot: the unit's id, stratum and
            // headword from the source.
            if (!card.canonicalUnitId.equals(unit.id)
                    || !card.stratumId.equals(unitStratumId)
                    || !card.sourceHeadword.equals(unit.headword)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            // A card on review hold also needs a hold reason on its slot, mirroring the rule for
            // empty slots.
            if (card.reviewDecision == ReviewDecision.HOLD && (reviewHoldReason == null || c7.l_2.J0(reviewHoldReason))) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
        }

        ArrayList cardIds = new ArrayList<>(f6.n_2.x0(this.cards));
        int cardIdCount = this.cards.size();
        for (int index = 0; index < cardIdCount; index++) {
            cardIds.add(((BroadItem) this.cards.get(index)).itemId);
        }
        Set cardIdSet = f6.m_2.i1(cardIds);
        ArrayList slotItemIds = new ArrayList<>();
        int slotItemCount = this.slots.size();
        for (int index = 0; index < slotItemCount; index++) {
            String itemId = ((BroadSlot) this.slots.get(index)).itemId;
            if (itemId != null) {
                slotItemIds.add(itemId);
            }
        }
        // Combined with the lookup above, set equality means every card is named by at least one
        // slot. A card that no slot names fails here.
        if (!cardIdSet.equals(f6.m_2.i1(slotItemIds))) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }

        int checkCardCount = this.cards.size();
        for (int index = 0; index < checkCardCount; index++) {
            BroadItem card = (BroadItem) this.cards.get(index);
            // Each card needs both author digests to pass requireSha256Hex, and all nine text
            // fields listed next must make c7.l_2.J0 false.
            ContentDigests.requireSha256Hex(card.authorDocumentSha256);
            ContentDigests.requireSha256Hex(card.authorContentSha256);
            List options = card.options;
            List requiredFields = d5.g_2.M(new String[]{
                    card.itemId,
                    card.itemRevision,
                    card.testedPos,
                    card.testedSenseId,
                    card.stem,
                    card.sourceUrlAndRevision,
                    card.licenseAndAttribution,
                    card.sourcePageOrCellLocator,
                    card.reviewId});
            if (!requiredFields.isEmpty()) {
                Iterator iterator = requiredFields.iterator();
                while (iterator.hasNext()) {
                    if (c7.l_2.J0((String) iterator.next())) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        throw null;
                    }
                }
            }
            // The card must have unknownActionSeparate set and exactly four options. The option
            // ids are then compared through countItems against 4.
            if (!card.unknownActionSeparate || options.size() != 4) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            ArrayList optionIds = new ArrayList<>(f6.n_2.x0(options));
            Iterator optionIterator = options.iterator();
            while (optionIterator.hasNext()) {
                optionIds.add(((BroadOption) optionIterator.next()).optionId);
            }
            if (AppUtils.countItems(optionIds) != 4) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            if (!options.isEmpty()) {
                for (BroadOption option : (List<BroadOption>) options) {
                    // Option ids and texts must make J0 false, and no option may use the reserved
                    // id "__unknown__". That id is passed with the option ids when bank items are
                    // built below, so it cannot also name a real option.
                    if (c7.l_2.J0(option.optionId) || option.optionId.equals("__unknown__") || c7.l_2.J0(option.optionText)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        throw null;
                    }
                }
            }
            // Option texts must stay distinct after NFKC normalization and trimming.
            ArrayList normalizedTexts = new ArrayList<>(f6.n_2.x0(options));
            Iterator textIterator = options.iterator();
            while (textIterator.hasNext()) {
                String normalized = Normalizer.normalize(((BroadOption) textIterator.next()).optionText, Normalizer.Form.NFKC);
                normalizedTexts.add(c7.l_2.b1(normalized).toString());
            }
            // Example: fullwidth "Ａ" and plain "A" are the same string after NFKC, so two such
            // options produce equal entries in this list.
            if (AppUtils.countItems(normalizedTexts) != 4) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            ArrayList correctCandidates = new ArrayList<>(f6.n_2.x0(options));
            Iterator candidateIterator = options.iterator();
            while (candidateIterator.hasNext()) {
                correctCandidates.add(((BroadOption) candidateIterator.next()).optionId);
            }
            // The correct answer must be one of the card's own option ids.
            if (!correctCandidates.contains(card.correctOptionId)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
        }

        // The digest input is this header, then six fields per slot in slot-list order, then one
        // flattened line per card after f6.m_2.a1 with FieldComparator(2). Reordering the input
        // slot list therefore changes the digest input.
        List header = d5.g_2.M(new String[]{
                this.source.frameSha256,
                "root-local-trial-140-v1",
                this.sourceLang,
                this.targetLang,
                headwordKey,
                this.contentVersion});
        ArrayList slotFields = new ArrayList<>();
        int digestSlotCount = this.slots.size();
        for (int index = 0; index < digestSlotCount; index++) {
            BroadSlot slot = (BroadSlot) this.slots.get(index);
            String itemId = slot.itemId;
            // A null itemId and a null hold reason enter as empty strings, so each slot always
            // contributes six fields.
            if (itemId == null) {
                itemId = "";
            }
            String reviewHoldReason = slot.reviewHoldReason;
            f6.m_2.A0(slotFields, d5.g_2.M(new String[]{
                    slot.slotId,
                    slot.stratumId,
                    String.valueOf(slot.drawIndex),
                    slot.canonicalUnitId,
                    itemId,
                    reviewHoldReason == null ? "" : reviewHoldReason}));
        }
        ArrayList headerAndSlots = f6.m_2.T0(header, slotFields);
        Iterable sortedCards = f6.m_2.a1(this.cards, new FieldComparator(2));
        ArrayList cardLines = new ArrayList<>(f6.n_2.x0(sortedCards));
        for (BroadItem card : (Iterable<BroadItem>) sortedCards) {
            cardLines.add(card.flatten());
        }
        this.contentDigest = ContentDigests.digest(f6.m_2.T0(headerAndSlots, cardLines));

        // The payload holds one FrequencyBand (id and population) per source stratum, plus bank
        // items for APPROVED cards only. Cards on HOLD or with any other decision are validated
        // and digested but never reach the bank.
        ArrayList payloadStrata = this.source.strata;
        ArrayList strataSpans = new ArrayList<>(f6.n_2.x0(payloadStrata));
        int payloadStrataCount = payloadStrata.size();
        for (int index = 0; index < payloadStrataCount; index++) {
            BroadStratum stratum = (BroadStratum) payloadStrata.get(index);
            strataSpans.add(new FrequencyBand(stratum.id, stratum.population));
        }

        ArrayList approvedCards = new ArrayList<>();
        int approvedScanCount = this.cards.size();
        for (int index = 0; index < approvedScanCount; index++) {
            Object card = this.cards.get(index);
            if (((BroadItem) card).reviewDecision == ReviewDecision.APPROVED) {
                approvedCards.add(card);
            }
        }
        ArrayList bankItems = new ArrayList<>(f6.n_2.x0(approvedCards));
        int approvedCount = approvedCards.size();
        for (int index = 0; index < approvedCount; index++) {
            BroadItem card = (BroadItem) approvedCards.get(index);
            String flattened = card.flatten();
            ArrayList bankOptionIds = new ArrayList<>(f6.n_2.x0(card.options));
            for (BroadOption option : (Iterable<BroadOption>) card.options) {
                bankOptionIds.add(option.optionId);
            }
            ArrayList optionIdsWithUnknown = f6.m_2.S0(bankOptionIds, "__unknown__");
            // Each bank item pairs the card's flattened text with the fixed strings
            // "broad-probability-v1" and "source-headword-contract", the source frame digest and a
            // false flag.
            bankItems.add(new BankItem(
                    card.itemId,
                    card.canonicalUnitId,
                    card.stratumId,
                    card.itemRevision,
                    card.sourceUrlAndRevision,
                    "broad-probability-v1",
                    "source-headword-contract",
                    this.source.frameSha256,
                    flattened,
                    optionIdsWithUnknown,
                    card.correctOptionId,
                    false,
                    card.reviewId));
        }

        // The payload embeds contentDigest, so it has to be built after the digest.
        this.payload = new TextLayoutState(this.contentDigest, strataSpans, bankItems);
    }

    /**
     * Returns true when the slot has no item or its card is on HOLD. For a slot of this deck, the
     * item id is a key of cardsById, as the constructor checked; a slot from elsewhere may name a
     * card this deck lacks.
     */
    public final boolean isHeldOrEmpty(BroadSlot slot) {
        String itemId = slot.itemId;
        return itemId == null || ((BroadItem) f6.v_2.V0(itemId, this.cardsById)).reviewDecision == ReviewDecision.HOLD;
    }
}

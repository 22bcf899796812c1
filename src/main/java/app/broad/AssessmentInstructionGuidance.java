package app.broad;

import app.codec.CompatUtils;
import app.source.BroadSource;
import app.paint.TaskLambda;
import app.practice.AppUtils;
import app.ui.support.ComposeHelpers;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

public abstract class AssessmentInstructionGuidance {

    public static BroadDeck buildTrial(TaskLambda readRaw) {
        // Read every bundled file and pair its bytes with the expected SHA-256.
        LinkedHashMap<String, PinnedBroadDocument> documents = new LinkedHashMap<String, PinnedBroadDocument>();
        for (Map.Entry<String, String> entry : AssessmentInstructionGuidance.expectedFileHashes.entrySet()) {
            byte[] raw = (byte[])readRaw.invoke(entry.getKey());
            documents.put(entry.getKey(), new PinnedBroadDocument(entry.getValue(), raw));
        }
        Map<String, w5.j_2> parsed = new LinkedHashMap<String, w5.j_2>();
        for (Map.Entry<String, PinnedBroadDocument> entry : documents.entrySet()) parsed.put(entry.getKey(), entry.getValue().parse());
        w5.j_2 trial = MapsKt.getValue(parsed, "ROOT-LOCAL-TRIAL-APPROVALS.json");
        if (!Intrinsics.areEqual(trial.get("status").getAsString(), "ROOT_APPROVED_ITEMS_FOR_LOCAL_CONTROLLED_TRIAL_ONLY") || !Intrinsics.areEqual(trial.get("reviewId").getAsString(), "root-controlled-local-trial-20261010-0355")) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        w5.j_2 scope0 = trial.getAsJsonObject("scope"); if (scope0.get("approvedItemCount").getAsInt() != 137 || scope0.get("held").getAsInt() != 3 || scope0.get("productionApproval").getAsBoolean() || scope0.get("publicEstimateRelease").getAsBoolean()) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        List<BroadRootItemApproval> approvedList = new ArrayList<BroadRootItemApproval>();
        for (w5.g_2 value : trial.getAsJsonArray("approvals")) {
            w5.j_2 approvalObject = value.getAsJsonObject();
            if (!approvalObject.keySet().equals(SetsKt.setOf(new String[]{"documentSha256", "itemId", "authorContentSha256", "reviewId"}))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
            BroadRootItemApproval row = new BroadRootItemApproval(approvalObject.get("documentSha256").getAsString(), approvalObject.get("itemId").getAsString(), approvalObject.get("authorContentSha256").getAsString(), approvalObject.get("reviewId").getAsString()); if (!row.reviewId.equals("root-controlled-local-trial-20261010-0355")) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
            approvedList.add(row);
        }
        if (approvedList.size() != 137) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        // Every approval must name a distinct (document, item) pair.
        List<Pair<String, String>> approvalKeys = new ArrayList<Pair<String, String>>();
        for (BroadRootItemApproval row : approvedList) approvalKeys.add(new Pair<String, String>(row.documentSha256, row.itemId));
        if (AppUtils.countItems(approvalKeys) != 137) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }

        PinnedBroadDocument frameDoc = (PinnedBroadDocument)MapsKt.getValue(documents, "broad-frame.json"); PinnedBroadDocument permDoc = (PinnedBroadDocument)MapsKt.getValue(documents, "extension-permutations.json"); PinnedBroadDocument oldOrdersDoc = (PinnedBroadDocument)MapsKt.getValue(documents, "old-core-full-orders-verified.json"); PinnedBroadDocument sampleDoc = (PinnedBroadDocument)MapsKt.getValue(documents, "fixed-random-sample.json");
        String oldSampleSha = sampleDoc.expectedSha256;
        w5.j_2 frame = frameDoc.parse(); w5.j_2 permutations = permDoc.parse(); w5.j_2 oldOrders = oldOrdersDoc.parse(); w5.j_2 sample = sampleDoc.parse();
        if (!Intrinsics.areEqual(CompatUtils.requireString(frame, "unit"), "source_headword") || CompatUtils.requireInt(frame, "populationUnits") != 15000 || !Intrinsics.areEqual(CompatUtils.requireString(permutations, "frameSha256"), frameDoc.expectedSha256) || !Intrinsics.areEqual(CompatUtils.requireString(oldOrders, "sourceSampleSha256"), oldSampleSha) || CompatUtils.requireInt(sample, "sampleSize") != 50 || CompatUtils.requireInt(sample, "perBand") != 10) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        w5.f_2 unitArray = CompatUtils.requireObject(frame, "units"); List<w5.j_2> unitObjects = new ArrayList<w5.j_2>(); for (w5.g_2 element : unitArray) unitObjects.add(element.getAsJsonObject()); List<BroadUnit> units = new ArrayList<BroadUnit>();
        for (w5.j_2 unit : unitObjects) units.add(new BroadUnit(CompatUtils.requireString(unit, "id"), CompatUtils.requireString(unit, "headword"), CompatUtils.requireString(unit, "bandId")));
        w5.f_2 oldBands = CompatUtils.requireObject(oldOrders, "bands"); Map<String, List<w5.j_2>> byBand = new LinkedHashMap<String, List<w5.j_2>>();
        for (w5.g_2 bandElement : oldBands) { w5.j_2 band = bandElement.getAsJsonObject(); String stratumId = CompatUtils.requireString(band, "stratumId"); List<w5.j_2> bandUnits = new ArrayList<w5.j_2>(); for (w5.g_2 element : CompatUtils.requireObject(band, "units")) bandUnits.add(element.getAsJsonObject()); byBand.put(stratumId, bandUnits); }
        if (!Intrinsics.areEqual(byBand.keySet(), CollectionsKt.toSet(CollectionsKt.take(ContentDigests.rankBuckets, 5)))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        String seed0 = CompatUtils.requireString(sample, "seedHex"); w5.f_2 arr = CompatUtils.requireObject(sample, "units"); List<w5.j_2> sampleRows = new ArrayList<w5.j_2>(); for (w5.g_2 element : arr) sampleRows.add(element.getAsJsonObject());
        // Each old-core band must be in seeded hash order, and the sample must be its first 10 units.
        for (Map.Entry<String, List<w5.j_2>> entry : byBand.entrySet()) { String bandId = entry.getKey(); List<w5.j_2> items = entry.getValue(); if (!items.equals(CollectionsKt.sortedWith(items, new app.broad.HashedIdComparator(seed0, bandId)))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; } for (w5.j_2 item : items) { if (!Intrinsics.areEqual(CompatUtils.requireString(item, "randomOrderSha256"), ComposeHelpers.sha256Hex((seed0 + '\u0000' + bandId + '\u0000' + CompatUtils.requireString(item, "id")).getBytes(Charsets.UTF_8)))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; } } List<w5.j_2> expected = CollectionsKt.take(items, 10); List<w5.j_2> actual = new ArrayList<w5.j_2>(); for (w5.j_2 row : sampleRows) if (Intrinsics.areEqual(CompatUtils.requireString(row, "bandId"), bandId)) actual.add(row); if (!expected.equals(actual)) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; } }
        w5.j_2 orderRoot = CompatUtils.requireJsonObject(permutations, "orders"); if (!orderRoot.keySet().equals(CollectionsKt.toSet(CollectionsKt.drop(ContentDigests.rankBuckets, 5)))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        w5.f_2 arr2 = CompatUtils.requireObject(frame, "strata"); List<w5.j_2> strataJsonList = new ArrayList<w5.j_2>(); for (w5.g_2 element : arr2) strataJsonList.add(element.getAsJsonObject()); List<BroadStratum> strata = new ArrayList<BroadStratum>();
        // Old-core strata take their order from the verified bands, extension strata from the permutations file.
        for (w5.j_2 stratum : strataJsonList) { String sid = CompatUtils.requireString(stratum, "id"); List<String> order; if (byBand.containsKey(sid)) { List<w5.j_2> rows = MapsKt.getValue(byBand, sid); List<String> ids = new ArrayList<String>(); for (w5.j_2 row : rows) ids.add(CompatUtils.requireString(row, "id")); order = ids; } else { w5.f_2 arr3 = orderRoot.getAsJsonArray(sid); List<String> orderIds = new ArrayList<String>(); for (w5.g_2 element : arr3) orderIds.add(element.getAsString()); order = orderIds; } strata.add(new BroadStratum(CompatUtils.requireInt(stratum, "N"), sid, order)); }
        Map<String, BroadUnit> unitById = new LinkedHashMap<String, BroadUnit>(); for (BroadUnit u : units) unitById.put(u.id, u);
        for (w5.j_2 row : sampleRows) { BroadUnit u = (BroadUnit)MapsKt.getValue(unitById, CompatUtils.requireString(row, "id")); if (!u.headword.equals(CompatUtils.requireString(row, "headword")) || !u.stratumId.equals(CompatUtils.requireString(row, "bandId"))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; } }
        Map<String, String> sourceFiles = new LinkedHashMap<String, String>();
        sourceFiles.put("core", CompatUtils.requireString(frame, "coreSourceSha256"));
        sourceFiles.put("extension", CompatUtils.requireString(frame, "extensionSourceSha256"));
        sourceFiles.put("extensionPermutations", permDoc.expectedSha256);
        sourceFiles.put("oldCoreOrders", oldOrdersDoc.expectedSha256);
        sourceFiles.put("oldCoreSample", oldSampleSha);
        BroadSource source = new BroadSource(CompatUtils.requireString(frame, "frameId"), frameDoc.expectedSha256, sourceFiles, CollectionsKt.listOf(new String[]{CompatUtils.requireString(frame, "license"), CompatUtils.requireString(frame, "attribution"), CompatUtils.requireString(frame, "licenseUrl"), CompatUtils.requireString(frame, "changesNotice")}), JsonCodec.toJson(frame.get("normalization")), CompatUtils.requireString(frame, "frozenAtUTC"), units, strata);
        w5.j_2 oldRoot = MapsKt.getValue(parsed, "old50-minimal-revisions-source-bound.json"); w5.f_2 oldArray = oldRoot.getAsJsonArray("items"); List<BroadSlot> oldSlots = new ArrayList<BroadSlot>();
        for (w5.g_2 element : oldArray) { w5.j_2 row = element.getAsJsonObject(); oldSlots.add(new BroadSlot(row.get("slotId").getAsString(), row.get("stratumId").getAsString(), row.get("drawIndex").getAsInt(), row.get("canonicalUnitId").getAsString(), null, "AWAIT_EXACT_ROOT_APPROVAL")); }
        if (oldSlots.size() != 50) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        BroadImportedItems oldImported = CompatUtils.parseApprovedItems(source, (PinnedBroadDocument)MapsKt.getValue(documents, "old50-minimal-revisions-source-bound.json"), oldSlots, approvedList);

        // Extension panel: 90 draws, 30 per extension stratum, bound to the same frame,
        // the extension permutation file and the old-core sample.
        PinnedBroadDocument extDoc = (PinnedBroadDocument)MapsKt.getValue(documents, "extension-panel90.json");
        String expectedPermissionSha = (String)MapsKt.getValue(expectedFileHashes, "extension-permutations.json");
        String oldSampleExpectedSha = (String)MapsKt.getValue(expectedFileHashes, "fixed-random-sample.json");
        w5.j_2 ext = extDoc.parse();
        if (!Intrinsics.areEqual(CompatUtils.requireString(ext, "frameSha256"), source.frameSha256)
                || !Intrinsics.areEqual(CompatUtils.requireString(ext, "permutationSha256"), expectedPermissionSha)
                || !Intrinsics.areEqual(CompatUtils.requireString(ext, "oldCoreSampleSha256"), oldSampleExpectedSha)
                || CompatUtils.requireInt(ext, "drawnTotal") != 90
                || CompatUtils.requireInt(ext, "drawnPerExtensionStratum") != 30) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        // Each slot must be the drawIndex-th unit of its extension stratum's order.
        List<w5.j_2> extRows = new ArrayList<w5.j_2>(); for (w5.g_2 element : CompatUtils.requireObject(ext, "slots")) extRows.add(element.getAsJsonObject());
        List<BroadSlot> extSlots = new ArrayList<BroadSlot>();
        for (w5.j_2 row : extRows) {
            BroadUnit unit = (BroadUnit)MapsKt.getValue(source.unitsById, CompatUtils.requireString(row, "canonicalUnitId"));
            BroadStratum stratum = null;
            int stratumMatches = 0;
            for (BroadStratum candidate : source.strata) if (candidate.id.equals(CompatUtils.requireString(row, "stratumId"))) { if (stratumMatches != 0) { androidx.lifecycle.t0_2.o("Collection contains more than one matching element."); return null; } stratum = candidate; stratumMatches += 1; }
            if (stratumMatches == 0) { androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate."); return null; }
            int drawIndex = CompatUtils.requireInt(row, "drawIndex");
            if (drawIndex < 1 || drawIndex >= 31 || !CollectionsKt.drop(ContentDigests.rankBuckets, 5).contains(stratum.id) || !Intrinsics.areEqual(stratum.fullRandomOrder.get(drawIndex - 1), unit.id) || !Intrinsics.areEqual(CompatUtils.requireString(row, "headword"), unit.headword)) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
            extSlots.add(new BroadSlot(CompatUtils.requireString(row, "slotId"), stratum.id, drawIndex, unit.id, null, "NOT_AUTHORED_OR_NOT_ROOT_APPROVED"));
        }
        List<String> extSlotIds = new ArrayList<String>(); for (BroadSlot slot : extSlots) extSlotIds.add(slot.slotId); if (AppUtils.countItems(extSlotIds) != 90) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        List<String> extUnitIds = new ArrayList<String>(); for (BroadSlot slot : extSlots) extUnitIds.add(slot.canonicalUnitId); if (AppUtils.countItems(extUnitIds) != 90) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        for (String extStratumId : CollectionsKt.drop(ContentDigests.rankBuckets, 5)) { List<BroadSlot> selectedForStratum = new ArrayList<BroadSlot>(); for (BroadSlot slot : extSlots) if (slot.stratumId.equals(extStratumId)) selectedForStratum.add(slot); List<Integer> selectedIndices = new ArrayList<Integer>(); for (BroadSlot slot : selectedForStratum) selectedIndices.add(Integer.valueOf(slot.drawIndex)); if (!selectedIndices.equals(CollectionsKt.toList(new IntRange(1, 30)))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; } }
        BroadImportedItems extImported = CompatUtils.parseApprovedItems(source, (PinnedBroadDocument)MapsKt.getValue(documents, "all90-source-bound.json"), extSlots, approvedList); w5.j_2 permRoot = MapsKt.getValue(parsed, "extension-permutations.json"); String seedHex = permRoot.get("seedHex").getAsString(); String algorithm = permRoot.get("algorithm").getAsString(); String expectedPermSha = (String)MapsKt.getValue(expectedFileHashes, "extension-permutations.json"); String expectedSampleSha = (String)MapsKt.getValue(expectedFileHashes, "fixed-random-sample.json");
        List<BroadSlot> slots = CollectionsKt.plus(oldImported.slots, extImported.slots); List<BroadItem> items = CollectionsKt.plus(oldImported.items, extImported.items); BroadDeck deck = new BroadDeck(source, seedHex, algorithm, expectedPermSha, expectedSampleSha, slots, items);
        int approvedCount = 0; for (BroadItem item : deck.cards) if (item.reviewDecision == ReviewDecision.APPROVED) approvedCount += 1; if (approvedCount != 137) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        List<BroadSlot> heldSlots = new ArrayList<BroadSlot>(); for (BroadSlot slot : deck.slots) if (deck.isHeldOrEmpty(slot)) heldSlots.add(slot); List<String> heldSlotIds = new ArrayList<String>(); for (BroadSlot slot : heldSlots) heldSlotIds.add(slot.slotId); Set<String> heldSet = CollectionsKt.toSet(heldSlotIds); if (!heldSet.equals(SetsKt.setOf(new String[]{"ext-02192-07191:0022","ext-07192-12191:0010","ext-07192-12191:0016"}))) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        // Every root approval must match an item by id, document hash and content hash.
        boolean allApproved = true;
        for (BroadRootItemApproval approval : approvedList) {
            boolean matched = false;
            for (BroadItem item : deck.cards) if (item.itemId.equals(approval.itemId) && Intrinsics.areEqual(item.authorDocumentSha256, approval.documentSha256) && item.authorContentSha256.equals(approval.authorContentSha256)) { matched = true; break; }
            if (!matched) { allApproved = false; break; }
        }
        if (!allApproved) { androidx.lifecycle.t0_2.o("Failed requirement."); return null; }
        return deck;
    }

    public static final LinkedHashMap<String, String> expectedFileHashes;

    static {
        // Expected SHA-256 hex digest of each bundled file, keyed by file name.
        Pair[] pairs = new Pair[]{new Pair("broad-frame.json", "d0b68f781efc3d6df4b2cc0efd761999695ef8986ef3093c7a9a42a34fec7fc2"), new Pair("extension-permutations.json", "47bd615b989cc82336915a76a786d1479e92c35c6ff00a6e218743a5274af01b"), new Pair("old-core-full-orders-verified.json", "5a6bec81967f1e1891500515a148190960c1ddeddfe4eae418fbabe10a638e1b"), new Pair("fixed-random-sample.json", "926212fba0dcc85a30a71f6d8e13d359e9604725340d6f18d743dde2dd72764a"), new Pair("extension-panel90.json", "b89ffcc755e0fa7272334691a64272a369978cb88fbce497840fcad7d92f9a29"), new Pair("old50-minimal-revisions-source-bound.json", "72c8ae83735580f5fcad8f7e89b484980b486ee9462bf270b6bc71cf55aa6172"), new Pair("all90-source-bound.json", "db01ecc6ce7b3ea61660e4b63964e10e4f97bcbe50dbed275adc3659c7cd9f19"), new Pair("ROOT-LOCAL-TRIAL-APPROVALS.json", "3be929cc668a44b3aac9adcb23dc820a16713a4e827f2bf89064a90cdbc2a70b"), new Pair("LICENSE-NOTICES.json", "20617657b9736510778dd0d0dca9628d2f02ef083d982d4a3139a07508a4f1ca")};
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(MapsKt.mapCapacity(9));
        MapsKt.putAll(map, pairs);
        expectedFileHashes = map;
    }
}

/*
 * Runs one of two coroutine bodies over an account's locally stored learning plans, chosen by the
 * constructor used. In mode 0, r parses every plan against its latest event and keeps only
 * login-review gates that are live for this device and moment. Each kept gate becomes an entry
 * pairing the plan and payload with the course manifests its publications resolve to. In mode 1, r
 * walks the same plans until one matches the target, directly or through a verified retained
 * graph, and returns it with a rebuilt practice session and elapsed time, or null. f and o copy
 * the captured fields into a fresh instance before r runs.
 */
package app.practice;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.learning2.AudioResolver;
import app.learning2.CacheIdentityChangedException;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseSummary;
import app.learning2.EncryptedLocalStore;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.LearningServerPlan;
import app.learning2.LocalLearningPlan;
import app.learning2.LocalLearningQuestionInstance;
import app.learning2.OfflineCourseDatabase;
import app.learning2.LearningPayload;
import app.learning2.LearningSnapshot;
import app.learning2.SpacedRecognitionWordState;
import app.learning2.LearningRecognitionPresentation;
import app.learning2.OfflineLearningItem;
import app.learning2.QuestionItem;
import app.learning2.LearningQuestion;
import app.learning2.StudentAssignment;

/*
 * Coroutine body with two variants: mode 0 collects the login-gate entries of an account,
 * mode 1 finds the first resumable practice session for a target.
 */
public final class GateEntryCollector extends k6.i_2 implements t6.p_2 {
    /**
     * Receives the value handed to o; it is set only on the copies o creates and never by a
     * constructor.
     */
    public Object scope;
    /**
     * Set to 0 by the gate-entry constructor and 1 by the session constructor; every switch sends
     * any value other than 0 down the mode 1 path.
     */
    public final int mode;
    public final AssessmentViewModel store;
    /**
     * Shared slot: the account id string in mode 0, the AccountPublicationGeneration session in
     * mode 1; r and o cast it according to the mode.
     */
    public final Object publicationId;
    /**
     * Mode 0: the set of known package ids that every gate publication must belong to; mode 1: the
     * scannedCount object whose d field r increments for each plan.
     */
    public final Object packageIds;
    /**
     * Moment in epoch milliseconds against which validity windows and targets are checked in both
     * modes.
     */
    public final long timestamp;
    /**
     * Mode 0: the ZoneId used to turn millisecond moments into local dates; mode 1: the
     * decodedCount object whose d field counts plans whose payload parsed.
     */
    public final Serializable zone;
    /**
     * Mode 0: the CourseSummary list that gate publications are matched against; mode 1: the
     * LearningTarget being resumed.
     */
    public final Object candidates;
    /**
     * Mode 0: the requested CachedCourseManifest list consulted before the database's retained
     * graph; mode 1: the matchedCount object whose d field counts plans whose target resolved.
     */
    public final Serializable requests;

    /**
     * Captures the inputs for gate collection; the retained list is stored in requests and read by
     * r as CachedCourseManifest entries.
     */
    public GateEntryCollector(AssessmentViewModel store, String publicationId, Set packages, long instant, ZoneId zone, ArrayList candidates, ArrayList retained, i6.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.store = store;
        this.publicationId = publicationId;
        this.packageIds = packages;
        this.timestamp = instant;
        this.zone = zone;
        this.candidates = candidates;
        this.requests = retained;
    }

    /**
     * Captures the inputs for session lookup; the three count objects share slots with mode 0
     * fields, and r increments their d fields in place, so the caller's objects reflect how far
     * each plan got.
     */
    public GateEntryCollector(AssessmentViewModel store, AccountPublicationGeneration session, u6.s_2 scannedCount, u6.s_2 decodedCount, LearningTarget target, long instant, u6.s_2 matchedCount, i6.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.store = store;
        this.publicationId = session;
        this.packageIds = scannedCount;
        this.zone = decodedCount;
        this.candidates = target;
        this.timestamp = instant;
        this.requests = matchedCount;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        // Builds a fresh instance through o with the value as its scope, then runs r on it; both
        // cases take the same path, and the mode reaches the copy through the constructor o picks.
        int mode = this.mode;
        i6.c_2 completion = (i6.c_2) continuation;
        switch (mode) {
            case 0:
                return ((GateEntryCollector) o(completion, value)).r(e6.l_2.a);
            default:
                return ((GateEntryCollector) o(completion, value)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object value) {
        // Each copy shares the same list, set and count object references with this instance; only
        // scope is new.
        switch (mode) {
            case 0: {
                GateEntryCollector qVar = new GateEntryCollector(this.store, (String) this.publicationId, (Set) this.packageIds, this.timestamp, (ZoneId) this.zone, (ArrayList) this.candidates, (ArrayList) this.requests, continuation);
                qVar.scope = value;
                return qVar;
            }
            default: {
                GateEntryCollector qVar = new GateEntryCollector(this.store, (AccountPublicationGeneration) this.publicationId, (u6.s_2) this.packageIds, (u6.s_2) this.zone, (LearningTarget) this.candidates, this.timestamp, (u6.s_2) this.requests, continuation);
                qVar.scope = value;
                return qVar;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        // Any Throwable from either mode, checked ones included, is rethrown through sneakyThrow
        // as the same object, so CacheIdentityChangedException and CancellationException reach the
        // caller as thrown.
        try {
            switch (this.mode) {
                case 0: {
                    a.a_2.T(result);
                    AssessmentViewModel viewModel = this.store;
                    OfflineCourseDatabase database = viewModel.offlineDatabase;
                    String accountId = (String) this.publicationId;
                    // Plans are examined in the order the database returns them, and entries keep
                    // that order; a plan adds at most one entry.
                    List plans = database.loadPlans(accountId);
                    Set packages = (Set) this.packageIds;
                    ZoneId zone = (ZoneId) this.zone;
                    ArrayList candidates = (ArrayList) this.candidates;
                    ArrayList requests = (ArrayList) this.requests;
                    ArrayList entries = new ArrayList<>();
                    ListIterator planIterator = plans.listIterator(0);
                    while (planIterator.hasNext()) {
                        LocalLearningPlan plan = (LocalLearningPlan) planIterator.next();
                        Object failure;
                        try {
                            // A throw while loading the latest event or parsing the plan is
                            // captured as an e6.g_2 and then replaced by null, so that plan adds
                            // no entry and the loop moves on.
                            failure = AudioResolver.parseServerPlan(plan, d5.g_2.O(database.loadLatestEvent(accountId, plan.planId)));
                        } catch (Throwable e) {
                            failure = new e6.g_2(e);
                        }
                        if (failure instanceof e6.g_2) {
                            failure = null;
                        }
                        LearningServerPlan payload = (LearningServerPlan) failure;
                        e6.j_2 entry = null;
                        if (payload != null) {
                            JSONObject signed = payload.signedPayload;
                            String deviceId = viewModel.localStore.getDeviceId();
                            long mark = payload.validFromMillis;
                            long instant = this.timestamp;
                            String subject = payload.subjectType;
                            // A plan qualifies only as a learning_gate in login_review mode issued
                            // to this device's id, with validFromMillis <= timestamp <=
                            // expiresAtMillis, both ends inclusive (valid-from 1000 and expiry
                            // 5000 admit 1000 through 5000 but not 5001), a state among the two
                            // listed strings, and both moments converted to local dates in zone
                            // before the final check.
                            if (subject.equals("learning_gate") && payload.mode.equals("login_review") && payload.clientInstanceId.equals(deviceId) && instant <= payload.expiresAtMillis && mark <= instant && f6.l_2.r0(new String[]{"active", "local_complete_pending_ack"}).contains(payload.state) && u6.j_2.a(Instant.ofEpochMilli(mark).atZone(zone).toLocalDate(), Instant.ofEpochMilli(instant).atZone(zone).toLocalDate())) {
                                JSONObject map = signed.optJSONObject("publication_map");
                                if (map != null) {
                                    JSONArray packagesArray = map.optJSONArray("package_publications");
                                    // A missing or empty package_publications array drops the
                                    // plan, so every publication list built below holds at least
                                    // one entry.
                                    if (packagesArray != null && packagesArray.length() != 0) {
                                        String identity = signed.optString("gate_identity");
                                        // gate_identity is read with optString, which does not
                                        // throw on a missing key; the plan is dropped when J0
                                        // returns true for that string.
                                        if (!c7.l_2.J0(identity)) {
                                            // Every publication listed by the gate has to be a known package.
                                            z6.d_2 indices = s3.c_2.w(0, packagesArray.length());
                                            boolean allKnown = true;
                                            // allKnown starts true and the loop stops at the first
                                            // index whose optString value is absent from packages;
                                            // with packages {p1, p2} and a gate listing [p1, p3],
                                            // it ends false at index 1 and the plan is dropped.
                                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                                z6.e_2 indexIterator = indices.iterator();
                                                while (indexIterator.hasNext()) {
                                                    if (!packages.contains(packagesArray.optString(indexIterator.nextInt()))) {
                                                        allKnown = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (allKnown) {
                                                // Re-reads the same array with the throwing getters;
                                                // the optional lookups above have already shown that
                                                // the map and the array exist, and arrayList keeps
                                                // the gate's publication order.
                                                JSONArray jSONArray = signed.getJSONObject("publication_map").getJSONArray("package_publications");
                                                int length = jSONArray.length();
                                                ArrayList arrayList = new ArrayList<>(length);
                                                for (int i = 0; i < length; i++) {
                                                    arrayList.add(jSONArray.getString(i));
                                                }

                                                // Whether each publication has a retained manifest matching one of the candidates.
                                                boolean allRetained = true;
                                                // A publication with no matching retained manifest,
                                                // or met with an empty candidates list, is not
                                                // retained, and a single such publication makes
                                                // allRetained false; retainedManifests is fetched
                                                // again for each publication.
                                                for (Object item : arrayList) {
                                                    String publication3 = (String) item;
                                                    boolean retained = false;
                                                    List manifests = viewModel.retainedManifests();
                                                    if (!manifests.isEmpty()) {
                                                        // The labelled break leaves both the manifest loop
                                                        // and the candidate loop at the first manifest whose
                                                        // publication and package contract both match.
                                                        search:
                                                        for (CachedCourseManifest manifest : (List<CachedCourseManifest>) manifests) {
                                                            if (u6.j_2.a(manifest.packagePublicationId, publication3) && !candidates.isEmpty()) {
                                                                for (Object candidate : candidates) {
                                                                    if (SpeechSupport.matchesPackageContract(manifest, (CourseSummary) candidate)) {
                                                                        retained = true;
                                                                        break search;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (!retained) {
                                                        allRetained = false;
                                                        break;
                                                    }
                                                }

                                                // Whether each publication has a requested manifest owned by this account.
                                                boolean allOwned = false;
                                                // allOwned stays false unless the view model allows
                                                // retained fallback; in that case it starts true and
                                                // needs, for each publication, a requested manifest
                                                // for it whose device learning memory carries
                                                // accountId.
                                                if (viewModel.allowsRetainedFallback()) {
                                                    allOwned = true;
                                                    for (Object item : arrayList) {
                                                        String publication2 = (String) item;
                                                        boolean owned = false;
                                                        for (Object request : requests) {
                                                            CachedCourseManifest course = (CachedCourseManifest) request;
                                                            if (u6.j_2.a(course.packagePublicationId, publication2)) {
                                                                DeviceLearningMemorySnapshot memory = course.deviceLearningMemory;
                                                                if (u6.j_2.a(memory != null ? memory.accountId : null, accountId)) {
                                                                    owned = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        if (!owned) {
                                                            allOwned = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                                ArrayList value;
                                                // value is null when every publication is retained
                                                // but not every one is owned, which includes every
                                                // all-retained gate when fallback is disallowed.
                                                // When a publication is not retained, or all are
                                                // both retained and owned, each manifest is resolved
                                                // and verified below.
                                                if (allRetained && !allOwned) {
                                                    value = null;
                                                } else {
                                                    try {
                                                        // x0 sets only the starting capacity; value gains
                                                        // one manifest per publication in arrayList order,
                                                        // or the whole build throws.
                                                        int x0 = f6.n_2.x0(arrayList);
                                                        value = new ArrayList<>(x0);
                                                        for (Object item : arrayList) {
                                                            String publication22 = (String) item;
                                                            CourseSummary requested = null;
                                                            boolean foundSummary = false;
                                                            // Exactly one candidate may claim the publication,
                                                            // through its own packagePublicationId or its
                                                            // compatible ids; a second claimant resets requested
                                                            // to null, so zero and two matches both end in
                                                            // CacheIdentityChangedException.
                                                            for (Object candidate : candidates) {
                                                                CourseSummary summary = (CourseSummary) candidate;
                                                                if (!u6.j_2.a(publication22, summary.packagePublicationId) && !summary.compatibleLearningPublicationIds.contains(publication22)) {
                                                                    continue;
                                                                }
                                                                if (foundSummary) {
                                                                    requested = null;
                                                                    break;
                                                                }
                                                                requested = summary;
                                                                foundSummary = true;
                                                            }
                                                            if (requested == null) {
                                                                throw new CacheIdentityChangedException();
                                                            }
                                                            CachedCourseManifest requestedPublication = null;
                                                            boolean foundManifest = false;
                                                            // The same single-match rule applies to the
                                                            // requested manifests, keyed by the summary's
                                                            // authorizationId plus the publication; no match, or
                                                            // more than one, sends the lookup to the database.
                                                            for (Object course2 : requests) {
                                                                CachedCourseManifest manifest = (CachedCourseManifest) course2;
                                                                if (!u6.j_2.a(manifest.authorizationId, requested.authorizationId) || !u6.j_2.a(manifest.packagePublicationId, publication22)) {
                                                                    continue;
                                                                }
                                                                if (foundManifest) {
                                                                    requestedPublication = null;
                                                                    break;
                                                                }
                                                                requestedPublication = manifest;
                                                                foundManifest = true;
                                                            }
                                                            if (requestedPublication == null) {
                                                                // The retained graph is looked up by account, the
                                                                // summary's authorizationId and id, and the
                                                                // publication; a null result throws.
                                                                requestedPublication = database.findRetainedGraph(accountId, requested.authorizationId, requested.id, publication22);
                                                                if (requestedPublication == null) {
                                                                    throw new CacheIdentityChangedException();
                                                                }
                                                            }
                                                            DeviceLearningMemorySnapshot comparable = requestedPublication.deviceLearningMemory;
                                                            // Whichever source supplied it, the manifest must
                                                            // carry accountId in its device learning memory and
                                                            // be accepted by manifestVerifier before its words
                                                            // are used.
                                                            if (!u6.j_2.a(comparable != null ? comparable.accountId : null, accountId) || !viewModel.manifestVerifier.accepts(accountId, requestedPublication)) {
                                                                throw new CacheIdentityChangedException();
                                                            }
                                                            ArrayList arrayList2 = new ArrayList<>();
                                                            // arrayList2 is built from the words of every
                                                            // chapter, so the questions below are matched
                                                            // against the whole publication rather than against
                                                            // one chapter.
                                                            for (Object chapter : (Iterable) requestedPublication.chapters) {
                                                                f6.m_2.A0(arrayList2, ((CachedChapter) chapter).words);
                                                            }
                                                            ArrayList filtered2 = new ArrayList<>();
                                                            // Only served question instances tagged with this
                                                            // publication are checked; a publication with none
                                                            // cannot be resolved and throws.
                                                            for (Object element : (Iterable) payload.questionInstances) {
                                                                if (u6.j_2.a(((LocalLearningQuestionInstance) element).word.optString("package_publication_id"), publication22)) {
                                                                    filtered2.add(element);
                                                                }
                                                            }
                                                            if (filtered2.isEmpty()) {
                                                                throw new CacheIdentityChangedException();
                                                            }
                                                            // Each served question must point at exactly one word with the same content digest.
                                                            for (Object element : filtered2) {
                                                                LocalLearningQuestionInstance instance2 = (LocalLearningQuestionInstance) element;
                                                                CachedWord cachedWord = null;
                                                                boolean foundWord = false;
                                                                // A word id that appears twice, for instance in two
                                                                // chapters, resets cachedWord to null and fails
                                                                // exactly like a missing id.
                                                                for (Object next : arrayList2) {
                                                                    if (!u6.j_2.a(((CachedWord) next).id, instance2.courseWordId)) {
                                                                        continue;
                                                                    }
                                                                    if (foundWord) {
                                                                        cachedWord = null;
                                                                        break;
                                                                    }
                                                                    cachedWord = (CachedWord) next;
                                                                    foundWord = true;
                                                                }
                                                                String digest = cachedWord != null ? cachedWord.sourceContentSha256 : null;
                                                                // A null digest, or one for which J0 returns true,
                                                                // fails before any comparison; otherwise the word's
                                                                // sourceContentSha256 must pass the check against
                                                                // the question's source_content_sha256.
                                                                if (digest == null || c7.l_2.J0(digest) || !u6.j_2.a(cachedWord.sourceContentSha256, instance2.word.optString("source_content_sha256"))) {
                                                                    throw new CacheIdentityChangedException();
                                                                }
                                                            }
                                                            value.add(requestedPublication);
                                                        }
                                                    } catch (Exception exception) {
                                                        // Every other exception is rethrown as a
                                                        // CacheIdentityChangedException with the original as
                                                        // its cause, while cancellation and identity
                                                        // exceptions pass through unchanged. Either way the
                                                        // throw leaves r, so one gate that fails
                                                        // verification ends the whole collection instead of
                                                        // skipping its plan.
                                                        if (!(exception instanceof CancellationException) && !(exception instanceof CacheIdentityChangedException)) {
                                                            Throwable requestedPublication2 = new CacheIdentityChangedException();
                                                            requestedPublication2.initCause(exception);
                                                            throw requestedPublication2;
                                                        }
                                                        throw exception;
                                                    }
                                                }
                                                // Built only after every check above passes; value
                                                // can still be null in the cases chosen earlier.
                                                entry = new e6.j_2(plan, payload, value);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                    // Empty when no plan qualifies; never null.
                    return entries;
                }
                default: {
                    a.a_2.T(result);
                    AssessmentViewModel viewModel = this.store;
                    OfflineCourseDatabase database = viewModel.offlineDatabase;
                    EncryptedLocalStore identity = viewModel.localStore;
                    AccountPublicationGeneration session = (AccountPublicationGeneration) this.publicationId;
                    String accountId = session.accountId;
                    // Plans are loaded for the session's account and examined in the database's
                    // order; the first plan that yields a session ends the scan.
                    List plans = database.loadPlans(accountId);
                    u6.s_2 scanned = (u6.s_2) this.packageIds;
                    u6.s_2 decoded = (u6.s_2) this.zone;
                    LearningTarget target = (LearningTarget) this.candidates;
                    u6.s_2 matched = (u6.s_2) this.requests;
                    ListIterator planIterator = plans.listIterator(0);
                    while (planIterator.hasNext()) {
                        LocalLearningPlan plan = (LocalLearningPlan) planIterator.next();
                        // scanned counts every plan before parsing, decoded counts only plans
                        // whose payload parsed, and matched counts only plans whose target
                        // resolved, so the three d fields step down as plans drop out.
                        scanned.d++;
                        Object failure;
                        try {
                            // As in mode 0, a load or parse failure leaves a null payload, and the
                            // plan is skipped without counting as decoded.
                            failure = AudioResolver.parseServerPlan(plan, d5.g_2.O(database.loadLatestEvent(accountId, plan.planId)));
                        } catch (Throwable e) {
                            failure = new e6.g_2(e);
                        }
                        if (failure instanceof e6.g_2) {
                            failure = null;
                        }
                        LearningServerPlan payload = (LearningServerPlan) failure;
                        if (payload == null) {
                            continue;
                        }
                        List instances = payload.questionInstances;
                        String subject = payload.subjectType;
                        decoded.d++;
                        String deviceId = identity.getDeviceId();
                        CourseSummary summary = target.course;
                        StudentAssignment assignment = target.assignment;
                        CachedChapter chapter = target.chapter;
                        String assignmentId = assignment != null ? assignment.id : null;
                        long instant = this.timestamp;
                        LearningTarget resolved;
                        // When matchesTarget accepts the target as given, resolved is the target
                        // unchanged; otherwise the plan can still match through a retained graph
                        // of a compatible publication.
                        if (!GateRules.matchesTarget(payload, deviceId, summary.authorizationId, chapter.id, target.packagePublicationId, target.mode, assignmentId, instant)) {
                            // Fall back to a retained graph of a compatible publication.
                            String publication;
                            // For a gate, a publication is taken only when package_publications
                            // holds exactly one entry; a gate listing zero or several leaves
                            // publication null and cannot use the fallback.
                            if (subject.equals("learning_gate")) {
                                publication = null;
                                JSONObject map = payload.signedPayload.optJSONObject("publication_map");
                                if (map != null) {
                                    JSONArray array = map.optJSONArray("package_publications");
                                    if (array != null && array.length() == 1) {
                                        publication = array.optString(0);
                                    }
                                }
                            } else {
                                publication = payload.packagePublicationId;
                            }
                            // Fallback needs permission from the view model, no assignment, at
                            // least one device source, a publication listed in the course's
                            // compatible ids, and a second matchesTarget pass with that
                            // publication and no assignment id; failing any of these moves on to
                            // the next plan.
                            if (!viewModel.allowsRetainedFallback() || assignment != null || target.deviceSources.isEmpty() || publication == null || !summary.compatibleLearningPublicationIds.contains(publication)
                                    || !GateRules.matchesTarget(payload, identity.getDeviceId(), summary.authorizationId, chapter.id, publication, target.mode, null, instant)) {
                                continue;
                            }
                            try {
                                // From here a missing graph, a rejected manifest, a missing
                                // chapter or an unmatched word throws, and the catch below lets
                                // that leave r, so a failed fallback ends the whole search rather
                                // than trying later plans.
                                CachedCourseManifest manifest = database.findRetainedGraph(accountId, summary.authorizationId, summary.id, publication);
                                if (manifest == null) {
                                    throw new CacheIdentityChangedException();
                                }
                                if (!viewModel.manifestVerifier.accepts(accountId, manifest)) {
                                    // This IllegalArgumentException is wrapped by the catch, so
                                    // the caller sees a CacheIdentityChangedException with it as
                                    // the cause.
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                CachedChapter matchedChapter = null;
                                boolean foundChapter = false;
                                // The target's chapter id must occur exactly once in the retained
                                // graph; a duplicate id resets matchedChapter to null and throws
                                // just as a missing one does.
                                Iterator chapterIterator = ((Iterable) manifest.chapters).iterator();
                                while (chapterIterator.hasNext()) {
                                    Object next = chapterIterator.next();
                                    if (!u6.j_2.a(((CachedChapter) next).id, chapter.id)) {
                                        continue;
                                    }
                                    if (foundChapter) {
                                        matchedChapter = null;
                                        break;
                                    }
                                    matchedChapter = (CachedChapter) next;
                                    foundChapter = true;
                                }
                                if (matchedChapter == null) {
                                    throw new CacheIdentityChangedException();
                                }
                                List words;
                                // In simulation mode the words come from the chapters N returns
                                // for the matched chapter and manifest; in any other mode only the
                                // matched chapter's words are checked.
                                if (u6.j_2.a(target.mode, "simulation")) {
                                    ArrayList chapters = a.a_2.N(matchedChapter, manifest);
                                    words = new ArrayList<>();
                                    for (Object item : chapters) {
                                        f6.m_2.A0(words, ((CachedChapter) item).words);
                                    }
                                } else {
                                    words = matchedChapter.words;
                                }
                                // Every served instance, not only those tagged with this
                                // publication, must map to exactly one word, carry the manifest's
                                // package_publication_id and share its non-blank digest; a single
                                // mismatch rejects the fallback.
                                for (Object element : instances) {
                                    LocalLearningQuestionInstance instance = (LocalLearningQuestionInstance) element;
                                    CachedWord cachedWord = null;
                                    boolean foundWord = false;
                                    for (Object next : words) {
                                        if (!u6.j_2.a(((CachedWord) next).id, instance.courseWordId)) {
                                            continue;
                                        }
                                        if (foundWord) {
                                            cachedWord = null;
                                            break;
                                        }
                                        cachedWord = (CachedWord) next;
                                        foundWord = true;
                                    }
                                    if (cachedWord == null || !u6.j_2.a(instance.word.optString("package_publication_id"), manifest.packagePublicationId)
                                            || cachedWord.sourceContentSha256 == null || c7.l_2.J0(cachedWord.sourceContentSha256)
                                            || !u6.j_2.a(instance.word.optString("source_content_sha256"), cachedWord.sourceContentSha256)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                                // resolved is a copy of the target rebuilt from the retained
                                // graph: the matched chapter, the manifest's publication id,
                                // sentences and word-sentence links, and the value L derives from
                                // the manifest.
                                resolved = LearningTarget.copy(target, null, matchedChapter, manifest.packagePublicationId, manifest.sentences, manifest.wordSentenceLinks, d5.g_2.L(manifest), 653);
                            } catch (Exception exception) {
                                // Same handling as in mode 0: only cancellation and identity
                                // exceptions keep their type.
                                if (!(exception instanceof CancellationException) && !(exception instanceof CacheIdentityChangedException)) {
                                    Throwable wrapped = new CacheIdentityChangedException();
                                    wrapped.initCause(exception);
                                    throw wrapped;
                                }
                                throw exception;
                            }
                        } else {
                            resolved = target;
                        }
                        // matched is counted once a target resolves, even if the plan then turns
                        // out to have no slots.
                        matched.d++;
                        List slots = AssessmentViewModel.sessionSlots(plan, payload);
                        // A plan with null or empty session slots is skipped after counting as
                        // matched; otherwise this plan produces the result.
                        if (slots == null || slots.isEmpty()) {
                            continue;
                        }
                        // One slot, picked by I0, supplies the question origin and kind; the full
                        // slot list still goes into the session.
                        OfflineLearningItem slot = (OfflineLearningItem) f6.m_2.I0(slots);
                        String serverPlanId = payload.serverPlanId;
                        // gateMode is the payload's mode for learning_gate plans and null for any
                        // other subject.
                        String gateMode = subject.equals("learning_gate") ? payload.mode : null;
                        QuestionItem kind = AssessmentViewModel.slotKind(slot);
                        LearningQuestion origin = slot.question;
                        LearningSnapshot queue = AudioResolver.snapshotOf(payload);
                        // Questions left: open queue entries, else every served question.
                        int remaining;
                        // With queue items in states pending, done, pending, remaining is 2; a
                        // null snapshot or a null item list falls back to the number of served
                        // instances, so 12 instances give 12. The ++remaining < 0 test catches a
                        // count that wraps past Integer.MAX_VALUE.
                        if (queue != null && queue.items != null) {
                            List queueEntries = queue.items;
                            remaining = 0;
                            if (!queueEntries.isEmpty()) {
                                for (Object queueEntry : queueEntries) {
                                    if (((SpacedRecognitionWordState) queueEntry).state.equals("pending") && ++remaining < 0) {
                                        d5.g_2.k0();
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            remaining = instances.size();
                        }
                        LearningRecognitionPresentation queueSummary = null;
                        // The snapshot is fetched again and, when present, condensed by
                        // recognitionOf into the summary handed to the session; a null snapshot
                        // leaves that summary null.
                        LearningSnapshot currentQueue = AudioResolver.snapshotOf(payload);
                        if (currentQueue != null) {
                            queueSummary = AudioResolver.recognitionOf(currentQueue);
                        }
                        String packagePublicationId = resolved.packagePublicationId;
                        JSONObject progress = plan.progress;
                        // answered_count falls back to the payload's answeredCount when progress
                        // lacks it, while correct_count and completed_count fall back to 0, the
                        // default of optInt.
                        int answered = progress.optInt("answered_count", payload.answeredCount);
                        int correct = progress.optInt("correct_count");
                        int completed = progress.optInt("completed_count");
                        // The session is built with "active", the gate mode, the slot's origin and
                        // kind, the counts from above, the slots, the resolved publication id and
                        // the payload; the trailing numeric arguments are passed as they stand.
                        LearningPayload practiceSession = new LearningPayload(serverPlanId, "active", gateMode, origin, kind, completed, remaining, 0, answered,
                                correct, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, null, null,
                                0.0, 0.0, false, null, null, null, slots, packagePublicationId, null, payload, null, null,
                                null, null, queueSummary, 1073740928, 61);
                        long elapsed = 0L;
                        long optLong = progress.optLong("active_elapsed_ms", 0L);
                        // A negative active_elapsed_ms is treated as missing: -500 gives 0, 1200
                        // gives 1200, and an absent key gives the default 0.
                        if (optLong >= 0L) {
                            elapsed = optLong;
                        }
                        // Returns on the first plan that gets this far, pairing the possibly
                        // rebuilt target with the new session and the elapsed time.
                        return new e6.j_2(resolved, practiceSession, Long.valueOf(elapsed));
                    }
                    // Reached only when every plan was skipped; the count objects then show how
                    // far the plans got.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the same throwable is rethrown
     * while the compiler treats the call as throwing nothing checked; the RuntimeException return
     * type only lets the caller write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

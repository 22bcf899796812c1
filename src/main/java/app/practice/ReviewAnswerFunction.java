/*
 * Resolves a review audio file for four string arguments, read as an id, a publication id, an
 * audio url and a sha256, by calling the AssessmentViewModel held in e, with mode choosing the
 * route. Modes 0 and 3, and any mode without its own case, go straight to installedLearningAsset,
 * and mode 1 goes to localAsset. Mode 2 first reads the current outcome and student state. A
 * device round is checked against the student's cached manifests to get one url and a verified
 * hash for the course cache, a gate login review is traced to a course whose cached word carries
 * that url and hash, and anything else falls back to localAsset.
 */
package app.practice;

import app.course.CourseDataKt;
import app.learning2.AudioResolver;
import app.learning2.BootstrapPayload;
import app.learning2.CachedArchiveAsset;
import app.learning2.CachedArchiveReceipt;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedSentence;
import app.learning2.CachedWord;
import app.learning2.CachedWordSentenceLink;
import app.learning2.CourseMediaAsset;
import app.learning2.CourseSummary;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningPayload;
import app.learning2.LearningQuestion;
import app.learning2.LearningServerPlan;
import app.learning2.PronunciationAudio;
import app.learning2.QuestionItem;
import app.learning2.StudentUser;
import app.sync.SyncUtils;
import c7.l_2;
import f6.m_2;
import t6.r_2;
import u6.h_2;
import u6.j_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class ReviewAnswerFunction extends h_2 implements r_2 {
    public final int mode;

    /**
     * The first seven arguments go unchanged to h_2's constructor. Mode alone decides which branch
     * every later call takes, and it never changes after construction.
     */
    public ReviewAnswerFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int mode) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = mode;
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2, Object p3) {
        // Each case casts all four arguments to String, so an argument of any other type throws
        // ClassCastException before the view model is reached.
        switch (this.mode) {
            case 0: {
                String learnerReviewAudioUrl = (String) p0;
                String publicationId = (String) p1;
                String audioUrl = (String) p2;
                String sha256 = (String) p3;
                // Mode 0 passes the caller's arguments through unchanged, in the same order.
                return ((AssessmentViewModel) this.e).installedLearningAsset(learnerReviewAudioUrl, publicationId, audioUrl, sha256);
            }
            case 1: {
                String learnerReviewAudioUrl = (String) p0;
                String publicationId = (String) p1;
                String audioUrl = (String) p2;
                String sha256 = (String) p3;
                // Mode 1 passes the arguments to localAsset with no check of the current round.
                return ((AssessmentViewModel) this.e).localAsset(learnerReviewAudioUrl, publicationId, audioUrl, sha256);
            }
            case 2: {
                String learnerReviewAudioUrl = (String) p0;
                String publicationId = (String) p1;
                String audioUrl = (String) p2;
                String sha256 = (String) p3;
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.e;
                // Only an ActiveState outcome can reach the device-round or login-review lookups.
                // Any other outcome, null included, leaves activeState null and ends in the
                // localAsset fallback further down.
                Marker outcome = assessmentViewModel.currentOutcome();
                ActiveState activeState = outcome instanceof ActiveState ? (ActiveState) outcome : null;
                if (activeState != null) {
                    LearningTarget learningTarget = activeState.target;
                    LearningPayload learningPayload = activeState.payload;
                    String deviceRoundId = learningPayload.deviceRoundId;
                    LearningServerPlan serverPlan = learningPayload.serverPlan;
                    // The device path is taken when the payload has a device round id, or has a
                    // server plan and the target lists at least one device source. Once taken,
                    // every failure returns null, and localAsset is never tried. For example, a
                    // device round id with an empty source list enters here, finds no candidate
                    // and yields null.
                    if (deviceRoundId != null || serverPlan != null && !learningTarget.deviceSources.isEmpty()) {
                        CurrentState studentResult = assessmentViewModel.currentState();
                        // A student state that is not ready, or a ready state without bootstrap
                        // data, ends the device path with null.
                        ReadyState2 readyState = studentResult instanceof ReadyState2 ? (ReadyState2) studentResult : null;
                        if (readyState != null) {
                            BootstrapPayload bootstrapPayload = readyState.bootstrap;
                            if (bootstrapPayload == null) {
                                return null;
                            }
                            Iterable courses = bootstrapPayload.courses;
                            StudentUser studentUser = bootstrapPayload.user;
                            String studentId = studentUser.id;
                            // The round's lesson test owner must be the bootstrap user, so a round
                            // opened under another account resolves no media.
                            if (!j_2.a(activeState.lessonTestOwnerId, studentId)) {
                                return null;
                            }
                            // Read once and reused for every device source to look up the course's
                            // current cached manifest.
                            List manifests = assessmentViewModel.getCachedManifests();
                            String status = learningPayload.state;
                            DeviceRoundMedia deviceRoundMedia = null;
                            // The media search needs a device round or server plan, plus a
                            // non-null audioUrl for which l_2.J0 is false. Otherwise
                            // deviceRoundMedia stays null and the method returns null.
                            if ((learningPayload.deviceRoundId != null || serverPlan != null) && audioUrl != null && !l_2.J0(audioUrl)) {
                                LearningAnswerFeedback learningAnswerFeedback = learningPayload.lastAnswer;
                                if (learningAnswerFeedback != null) {
                                    LearningQuestion question = learningAnswerFeedback.question;
                                    // Feedback is kept only for a spelling target whose effective
                                    // exercise type is also spelling, with at least one attempt, a
                                    // text answer format and a question whose type matches
                                    // the feedback's. The payload's exercise type wins over the server
                                    // plan's. In every other case the feedback is dropped, and the
                                    // code uses the payload's current question item instead.
                                    if (j_2.a(learningTarget.mode, "spelling")) {
                                        // For example, a null deviceRoundMode with a plan type of
                                        // "spelling" keeps the feedback checks going, while a null
                                        // mode with no plan leaves the type null and drops the
                                        // feedback.
                                        String exerciseType = learningPayload.deviceRoundMode;
                                        if (exerciseType == null) {
                                            if (serverPlan != null) {
                                                exerciseType = serverPlan.exerciseType;
                                            } else {
                                                exerciseType = null;
                                            }
                                        }
                                        if (!j_2.a(exerciseType, "spelling") || learningPayload.answeredCount <= 0
                                                || !j_2.a(question != null ? question.answerMode : null, "text")
                                                || !j_2.a(question.type, learningAnswerFeedback.questionType)) {
                                            learningAnswerFeedback = null;
                                        }
                                    } else {
                                        learningAnswerFeedback = null;
                                    }
                                }
                                // Media is looked up only for an active round, or for a finished
                                // offline round whose spelling feedback survived the checks above.
                                // A finished round without that feedback returns null.
                                if (j_2.a(status, "active") || j_2.a(status, "offline_feedback_complete") && learningAnswerFeedback != null) {
                                    QuestionItem questionItem;
                                    if (learningAnswerFeedback != null) {
                                        questionItem = learningAnswerFeedback.word;
                                    } else {
                                        questionItem = AudioResolver.currentQuestionItem(learningPayload);
                                    }
                                    if (questionItem != null) {
                                        String wordId = questionItem.wordId;
                                        String itemPublicationId = questionItem.publicationId;
                                        // The item must come from the payload's own package
                                        // publication. Otherwise no device source is searched and
                                        // the result is null.
                                        if (j_2.a(learningPayload.packagePublicationId, itemPublicationId)) {
                                            ArrayList arrayList = new ArrayList();
                                            // Each device source produces at most one candidate.
                                            // Any failed check leaves the labelled block early, so
                                            // candidateMedia stays null for that manifest.
                                            for (Object manifestElement : learningTarget.deviceSources) {
                                                CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) manifestElement;
                                                DeviceLearningMemorySnapshot snapshot = cachedCourseManifest.deviceLearningMemory;
                                                DeviceRoundMedia candidateMedia = null;
                                                candidate:
                                                if (j_2.a(snapshot != null ? snapshot.accountId : null, studentId)
                                                        && j_2.a(cachedCourseManifest.packagePublicationId, itemPublicationId)) {
                                                    // the manifest's course must be listed exactly once
                                                    CourseSummary course = null;
                                                    boolean courseFound = false;
                                                    for (Object courseElement : courses) {
                                                        CourseSummary summary = (CourseSummary) courseElement;
                                                        if (j_2.a(summary.courseId, cachedCourseManifest.courseId)
                                                                && j_2.a(summary.authorizationId, cachedCourseManifest.authorizationId)) {
                                                            // A second summary with the same course and
                                                            // authorization ids clears the match. Duplicates
                                                            // therefore reject the manifest the same way a
                                                            // missing course does.
                                                            if (courseFound) {
                                                                course = null;
                                                                break;
                                                            }
                                                            courseFound = true;
                                                            course = summary;
                                                        }
                                                    }
                                                    if (course == null) {
                                                        break candidate;
                                                    }
                                                    // The cached manifest returned here is the one the
                                                    // source manifest's hash and content revision are
                                                    // compared against below.
                                                    CachedCourseManifest findMatchingItem = ReportUtils.findMatchingItem(course, manifests, studentId);
                                                    // Rejected when no matching cached manifest exists,
                                                    // or when the hashes differ and the
                                                    // compatible-publication test also fails. Equal hashes
                                                    // with a different revision are rejected too, so a
                                                    // changed revision under the same hash never passes.
                                                    if (findMatchingItem == null
                                                            || !(j_2.a(SyncUtils.validManifestHash(cachedCourseManifest), SyncUtils.validManifestHash(findMatchingItem))
                                                            || m_2.D0((Iterable) course.compatibleLearningPublicationIds, SyncUtils.validManifestHash(cachedCourseManifest)))
                                                            || j_2.a(SyncUtils.validManifestHash(cachedCourseManifest), SyncUtils.validManifestHash(findMatchingItem))
                                                            && !j_2.a(cachedCourseManifest.contentRevision, findMatchingItem.contentRevision)) {
                                                        break candidate;
                                                    }
                                                    // the only chapter that contains the word
                                                    CachedChapter chapter = null;
                                                    boolean chapterFound = false;
                                                    for (Object chapterElement : cachedCourseManifest.chapters) {
                                                        CachedChapter candidateChapter = (CachedChapter) chapterElement;
                                                        boolean hasWord = false;
                                                        // A word id found in two chapters clears the chapter
                                                        // and rejects the manifest, because the sentence
                                                        // links below are keyed by one chapter.
                                                        for (Object wordElement : candidateChapter.words) {
                                                            if (j_2.a(((CachedWord) wordElement).id, wordId)) {
                                                                hasWord = true;
                                                                break;
                                                            }
                                                        }
                                                        if (hasWord) {
                                                            if (chapterFound) {
                                                                chapter = null;
                                                                break;
                                                            }
                                                            chapterFound = true;
                                                            chapter = candidateChapter;
                                                        }
                                                    }
                                                    if (chapter == null) {
                                                        break candidate;
                                                    }
                                                    CachedWord word = null;
                                                    boolean wordFound = false;
                                                    // The word id must also occur only once inside its
                                                    // chapter. A repeated id rejects the manifest, just
                                                    // as a missing one does.
                                                    for (Object wordElement : chapter.words) {
                                                        CachedWord candidateWord = (CachedWord) wordElement;
                                                        if (j_2.a(candidateWord.id, wordId)) {
                                                            if (wordFound) {
                                                                word = null;
                                                                break;
                                                            }
                                                            wordFound = true;
                                                            word = candidateWord;
                                                        }
                                                    }
                                                    if (word == null) {
                                                        break candidate;
                                                    }
                                                    // The word's imageUrl and imageSha256 act as one
                                                    // more url and hash pair that the requested audio
                                                    // may match, next to the pronunciations.
                                                    String wordAudioUrl = word.imageUrl;
                                                    String contentSha256 = word.sourceContentSha256;
                                                    // The cached word must come from the item's
                                                    // publication and carry the same source content hash
                                                    // as the question item. If the word's content
                                                    // differs from what was asked, the manifest is
                                                    // rejected.
                                                    if (!j_2.a(word.publicationId, itemPublicationId) || !j_2.a(contentSha256, questionItem.contentSha256)) {
                                                        break candidate;
                                                    }
                                                    // every hash known for this audio url; it must be unambiguous
                                                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                                                    ArrayList matched = new ArrayList();
                                                    for (Object audioElement : word.audio.values()) {
                                                        if (((PronunciationAudio) audioElement).url.equals(audioUrl)) {
                                                            matched.add(audioElement);
                                                        }
                                                    }
                                                    // A pronunciation or the word's own url matching
                                                    // audioUrl is enough to mark the audio as known. A
                                                    // linked sentence can still set this flag further
                                                    // down.
                                                    boolean hasWordAudio = !matched.isEmpty() || j_2.a(wordAudioUrl, audioUrl);
                                                    // A matching pronunciation without a hash still
                                                    // counts as known audio but adds nothing to the set.
                                                    // The hash may then come from the archive receipt.
                                                    for (Object audioElement : matched) {
                                                        String audioSha256 = ((PronunciationAudio) audioElement).sha256;
                                                        if (audioSha256 != null) {
                                                            linkedHashSet.add(audioSha256);
                                                        }
                                                    }
                                                    if (j_2.a(wordAudioUrl, audioUrl)) {
                                                        String wordAudioSha256 = word.imageSha256;
                                                        if (wordAudioSha256 != null) {
                                                            linkedHashSet.add(wordAudioSha256);
                                                        }
                                                    }
                                                    ArrayList links = new ArrayList();
                                                    // Only links from this word within the chosen
                                                    // chapter are kept. Sentence audio counts only when
                                                    // the link records the same word content hash.
                                                    for (Object linkElement : cachedCourseManifest.wordSentenceLinks) {
                                                        CachedWordSentenceLink candidateLink = (CachedWordSentenceLink) linkElement;
                                                        if (candidateLink.linkedWordId.equals(word.id) && candidateLink.chapterId.equals(chapter.id)) {
                                                            links.add(linkElement);
                                                        }
                                                    }
                                                    CachedWordSentenceLink link = (CachedWordSentenceLink) m_2.Y0(links);
                                                    if (j_2.a(link != null ? link.wordContentSha256 : null, contentSha256) && link != null) {
                                                        CachedSentence sentence = null;
                                                        boolean sentenceFound = false;
                                                        // The linked sentence id must match exactly one
                                                        // cached sentence. Zero or several matches add
                                                        // nothing, and the manifest is not rejected for
                                                        // that.
                                                        for (Object sentenceElement : cachedCourseManifest.sentences) {
                                                            CachedSentence candidateSentence = (CachedSentence) sentenceElement;
                                                            if (candidateSentence.id.equals(link.sentenceId)) {
                                                                if (sentenceFound) {
                                                                    sentence = null;
                                                                    break;
                                                                }
                                                                sentenceFound = true;
                                                                sentence = candidateSentence;
                                                            }
                                                        }
                                                        if (sentence != null) {
                                                            CourseMediaAsset sentenceAudio = sentence.audio;
                                                            // Sentence audio counts only when its url is the
                                                            // requested one. Its hash then joins the set and
                                                            // marks the audio as known.
                                                            if (!sentenceAudio.url.equals(audioUrl)) {
                                                                sentenceAudio = null;
                                                            }
                                                            if (sentenceAudio != null) {
                                                                linkedHashSet.add(sentenceAudio.sha256);
                                                                hasWordAudio = true;
                                                            }
                                                        }
                                                    }
                                                    // The set gives the one hash every source agrees on.
                                                    // For example, a pronunciation hash X and a sentence
                                                    // hash Y give size 2 and reject the manifest, while
                                                    // X found twice stays size 1 and passes.
                                                    if (!hasWordAudio || linkedHashSet.size() > 1) {
                                                        break candidate;
                                                    }
                                                    CachedArchiveReceipt cachedArchiveReceipt = cachedCourseManifest.archiveReceipt;
                                                    CachedArchiveAsset archiveAsset;
                                                    // Without an archive receipt the asset check is
                                                    // skipped. With one, the url must be listed exactly
                                                    // once, or the manifest is rejected.
                                                    if (cachedArchiveReceipt != null) {
                                                        archiveAsset = null;
                                                        boolean assetFound = false;
                                                        for (Object assetElement : cachedArchiveReceipt.assets) {
                                                            CachedArchiveAsset candidateAsset = (CachedArchiveAsset) assetElement;
                                                            if (candidateAsset.url.equals(audioUrl)) {
                                                                if (assetFound) {
                                                                    archiveAsset = null;
                                                                    break;
                                                                }
                                                                assetFound = true;
                                                                archiveAsset = candidateAsset;
                                                            }
                                                        }
                                                        if (archiveAsset == null) {
                                                            break candidate;
                                                        }
                                                    } else {
                                                        archiveAsset = null;
                                                    }
                                                    String expectedSha256 = (String) m_2.X0(linkedHashSet);
                                                    // When both a known hash and an archive asset exist,
                                                    // they must agree, so an archive holding different
                                                    // bytes for that url is rejected.
                                                    if (expectedSha256 != null && archiveAsset != null && !expectedSha256.equals(archiveAsset.sha256)) {
                                                        break candidate;
                                                    }
                                                    // With no hash from the word, pronunciation or
                                                    // sentence, the archive asset's hash is used. With
                                                    // neither, the manifest is rejected.
                                                    if (expectedSha256 == null) {
                                                        expectedSha256 = archiveAsset != null ? archiveAsset.sha256 : null;
                                                    }
                                                    if (expectedSha256 == null) {
                                                        break candidate;
                                                    }
                                                    // Only 64 lowercase hex characters are accepted. The
                                                    // same digest in uppercase fails the pattern and
                                                    // rejects the manifest.
                                                    if (!AppUtils.matchesRegex("[a-f0-9]{64}", expectedSha256)) {
                                                        expectedSha256 = null;
                                                    }
                                                    // A caller hash that is given must equal the
                                                    // verified one. A null caller hash accepts the
                                                    // verified hash as it is.
                                                    if (expectedSha256 == null || sha256 != null && !sha256.equals(expectedSha256)) {
                                                        break candidate;
                                                    }
                                                    // The candidate keeps its source manifest so that
                                                    // the course and source key can be rebuilt from it
                                                    // when the file is requested.
                                                    candidateMedia = new DeviceRoundMedia(cachedCourseManifest, audioUrl, expectedSha256);
                                                }
                                                if (candidateMedia != null) {
                                                    arrayList.add(candidateMedia);
                                                }
                                            }
                                            deviceRoundMedia = (DeviceRoundMedia) m_2.Y0(arrayList);
                                        }
                                    }
                                }
                            }
                            DeviceRoundMedia match = deviceRoundMedia;
                            // No candidate from any device source means there is no verified
                            // media, and the caller gets null.
                            if (match == null) {
                                return null;
                            }
                            CachedCourseManifest source = match.source;
                            CourseSummary matchedCourse = null;
                            boolean matchedFound = false;
                            // The source manifest's course must be listed exactly once, be
                            // available and be installed. Only then is the media store asked,
                            // keyed by student id, the course authorization (its files' folder) and
                            // the manifest's source key.
                            for (Object courseElement : courses) {
                                CourseSummary summary = (CourseSummary) courseElement;
                                if (j_2.a(summary.authorizationId, source.authorizationId) && j_2.a(summary.courseId, source.courseId)) {
                                    if (matchedFound) {
                                        matchedCourse = null;
                                        break;
                                    }
                                    matchedFound = true;
                                    matchedCourse = summary;
                                }
                            }
                            // The course cache receives the verified hash held in match, not the
                            // caller's argument. With a null sha256 argument the request still
                            // carries the checked 64-character hash.
                            if (matchedCourse != null && assessmentViewModel.isCourseAvailable(matchedCourse) && assessmentViewModel.getCachedManifest(matchedCourse) != null) {
                                return assessmentViewModel.courseCache.getCourseUrl(studentUser.id, source.authorizationId, CourseDataKt.buildSourceKey(source), match.url, match.sha256);
                            }
                        }
                        // Every failure on the device path ends here with null rather than in the
                        // localAsset fallback.
                        return null;
                    }
                }
                // A null activeState gives a null stage, which differs from Gate, so the condition
                // stops before it reads activeState.target.
                LaunchMode practiceStage = activeState != null ? activeState.kind : null;
                LaunchMode gate = LaunchMode.Gate;
                if (practiceStage != gate || !j_2.a(activeState.target.mode, "login_review")) {
                    // Outcomes that are not device rounds, and that are not gate login reviews,
                    // use localAsset with the caller's original four arguments.
                    return assessmentViewModel.localAsset(learnerReviewAudioUrl, publicationId, audioUrl, sha256);
                }
                // A gate login review needs a ready state with bootstrap data. Without either, the
                // method returns null without a fallback.
                CurrentState studentResult2 = assessmentViewModel.currentState();
                ReadyState2 readyState2 = studentResult2 instanceof ReadyState2 ? (ReadyState2) studentResult2 : null;
                if (readyState2 != null) {
                    BootstrapPayload bootstrap2 = readyState2.bootstrap;
                    if (bootstrap2 != null) {
                        Iterable iterable2 = bootstrap2.courses;
                        Iterable iterable3 = assessmentViewModel.getCachedManifests();
                        LearningPayload learningPayload2 = activeState.payload;
                        // This stays null when any check inside the review block fails, and the
                        // method then returns null.
                        CourseSummary learnerReviewSourceCourse = null;
                        review:
                        if (activeState.kind == gate && j_2.a(activeState.target.mode, "login_review") && j_2.a(learningPayload2.state, "active")
                                && audioUrl != null && !l_2.J0(audioUrl)) {
                            // The login review resolves only the payload's current question item,
                            // and that item must come from the payload's package publication.
                            QuestionItem questionItem = AudioResolver.currentQuestionItem(learningPayload2);
                            if (questionItem == null) {
                                break review;
                            }
                            String contentSha256 = questionItem.contentSha256;
                            String itemPublicationId = questionItem.publicationId;
                            if (!j_2.a(learningPayload2.packagePublicationId, itemPublicationId)) {
                                break review;
                            }
                            // One of the item's own pronunciations must have both the requested
                            // url and the caller's hash.
                            boolean hasAudio = false;
                            for (Object audioElement : questionItem.audio.values()) {
                                PronunciationAudio audio = (PronunciationAudio) audioElement;
                                if (audio.url.equals(audioUrl) && j_2.a(audio.sha256, sha256)) {
                                    hasAudio = true;
                                    break;
                                }
                            }
                            if (!hasAudio) {
                                break review;
                            }
                            // When the item names a publication, that id must not fail l_2.J0, and
                            // both the item's content hash and the caller's hash must be 64
                            // lowercase hex characters. Without a publication id these checks are
                            // skipped.
                            if (itemPublicationId != null) {
                                if (l_2.J0(itemPublicationId)) {
                                    break review;
                                }
                                Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                                String payloadSha256 = questionItem.contentSha256;
                                // A null hash is matched as an empty string, so it fails the
                                // pattern instead of throwing.
                                if (!pattern.matcher(payloadSha256 == null ? "" : payloadSha256).matches()) {
                                    break review;
                                }
                                Pattern pattern1 = Pattern.compile("[0-9a-f]{64}");
                                if (!pattern1.matcher(sha256 != null ? sha256 : "").matches()) {
                                    break review;
                                }
                            }
                            ArrayList arrayList2 = new ArrayList();
                            // Only courses listed under the item's publication are considered, and
                            // each one is checked against its own cached package manifest.
                            for (Object courseElement : iterable2) {
                                CourseSummary course = (CourseSummary) courseElement;
                                if (!j_2.a(course.publicationId, itemPublicationId)) {
                                    continue;
                                }
                                ArrayList packageManifests = new ArrayList();
                                for (Object manifestElement : iterable3) {
                                    // Only manifests that SpeechSupport.matchesPackageContract
                                    // accepts for this course are kept. A course with no such
                                    // manifest is skipped below.
                                    if (SpeechSupport.matchesPackageContract((CachedCourseManifest) manifestElement, course)) {
                                        packageManifests.add(manifestElement);
                                    }
                                }
                                CachedCourseManifest unit = (CachedCourseManifest) m_2.Y0(packageManifests);
                                if (unit == null) {
                                    continue;
                                }
                                // The words of every chapter are gathered, so the word may sit in
                                // any chapter of the package manifest.
                                ArrayList unitWords = new ArrayList();
                                for (Object chapterElement : unit.chapters) {
                                    m_2.A0(unitWords, ((CachedChapter) chapterElement).words);
                                }
                                ArrayList matchingWords = new ArrayList();
                                for (Object wordElement : unitWords) {
                                    if (j_2.a(((CachedWord) wordElement).id, questionItem.wordId)) {
                                        matchingWords.add(wordElement);
                                    }
                                }
                                CachedWord candidateWord = (CachedWord) m_2.Y0(matchingWords);
                                // With a publication id on the item, the cached word must share it
                                // and carry the item's content hash, and that hash must not fail
                                // l_2.J0. Without a publication id, any word with the right id is
                                // accepted.
                                if (candidateWord != null && (itemPublicationId == null || j_2.a(candidateWord.publicationId, itemPublicationId)
                                        && contentSha256 != null && !l_2.J0(contentSha256)
                                        && j_2.a(candidateWord.sourceContentSha256, contentSha256))) {
                                    // The break adds a course only once, even when several of its
                                    // pronunciations match the url and hash.
                                    for (Object audioElement : candidateWord.audio.values()) {
                                        PronunciationAudio audio = (PronunciationAudio) audioElement;
                                        if (audio.url.equals(audioUrl) && j_2.a(audio.sha256, sha256)) {
                                            arrayList2.add(course);
                                            break;
                                        }
                                    }
                                }
                            }
                            learnerReviewSourceCourse = (CourseSummary) m_2.Y0(arrayList2);
                        }
                        if (learnerReviewSourceCourse != null) {
                            // The found course's id and publication id replace the caller's first
                            // two arguments, so the file is looked up under the course it came
                            // from.
                            return assessmentViewModel.localAsset(learnerReviewSourceCourse.courseId, learnerReviewSourceCourse.publicationId, audioUrl, sha256);
                        }
                    }
                }
                // Any login-review failure returns null here, with no fallback to the caller's own
                // arguments.
                return null;
            }
            case 3: {
                String audit = (String) p0;
                String publicationId = (String) p1;
                String audioUrl = (String) p2;
                String sha256 = (String) p3;
                // Mode 3 makes the same call as mode 0.
                return ((AssessmentViewModel) this.e).installedLearningAsset(audit, publicationId, audioUrl, sha256);
            }
            default: {
                String audit = (String) p0;
                String publicationId = (String) p1;
                String audioUrl = (String) p2;
                String sha256 = (String) p3;
                // Any mode without its own case also goes to installedLearningAsset.
                return ((AssessmentViewModel) this.e).installedLearningAsset(audit, publicationId, audioUrl, sha256);
            }
        }
    }
}

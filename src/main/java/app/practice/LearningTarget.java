/*
 * Holds what a practice session should load: course, chapter, a mode string, an optional
 * assignment, a publication id, sentence, link and device-source lists, and an optional selected
 * review. The nine constructor fields are final; only variantKey can change afterwards. The mask
 * constructor builds a login_review target, with defaults chosen by mask bits. copy rebuilds a
 * target, taking for each field either the old value or the argument, depending on its bit. equals
 * and hashCode both use exactly the nine constructor fields, so variantKey never affects equality.
 */
package app.practice;

import java.util.List;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import app.learning2.StudentAssignment;

public final class LearningTarget {
	public final CourseSummary course;
	public final CachedChapter chapter;
	public final String mode;
	public final StudentAssignment assignment;
	public final String packagePublicationId;
	public final List sentences;
	public final List wordSentenceLinks;
	public final SelectedWordReview selectedReview;
	public final List deviceSources;
	// The plan variant the target asks for; nothing sets it yet, and CoroutineTask3 compares it with a stored plan's.
	public String variantKey;

	public LearningTarget(CourseSummary courseSummary, CachedChapter cachedChapter, String mode, StudentAssignment studentAssignment, String packagePublicationId, List sentences, List wordSentenceLinks, SelectedWordReview selectedWordReview, List deviceSources) {
		course = courseSummary;
		chapter = cachedChapter;
		this.mode = mode;
		assignment = studentAssignment;
		this.packagePublicationId = packagePublicationId;
		this.sentences = sentences;
		this.wordSentenceLinks = wordSentenceLinks;
		selectedReview = selectedWordReview;
		this.deviceSources = deviceSources;
	}

	// Bits of mask select defaults for omitted arguments
	public LearningTarget(CourseSummary courseSummary, CachedChapter cachedChapter, String packagePublicationId, List sentences, List wordSentenceLinks, List deviceSources, int mask) {
		// Mode is fixed to login_review, and assignment and review are set to null. Bit 16 takes
		// the publication id from the course, and bits 32, 64 and 256 substitute f6.r_2.d for the
		// lists. For example, mask 48 uses the course's id and f6.r_2.d for sentences but keeps
		// the given links and sources.
		this(courseSummary, cachedChapter, "login_review", null, (mask & 16) != 0 ? courseSummary.packagePublicationId : packagePublicationId,
				(mask & 32) != 0 ? f6.r_2.d : sentences, (mask & 64) != 0 ? f6.r_2.d : wordSentenceLinks,
				null,
				(mask & 256) != 0 ? f6.r_2.d : deviceSources
		);
	}

	/**
	 * A set bit keeps the current value and a clear bit takes the argument. Bits 1, 2, 16, 32, 64
	 * and 256 control course, chapter, publication id, sentences, links and sources. Mode,
	 * assignment and selectedReview are always carried over. For example, i = 369 keeps everything
	 * but the chapter. The new target's variantKey is null, because the constructor does not set
	 * it.
	 */
	public static LearningTarget copy(LearningTarget learningTarget, CourseSummary courseSummary, CachedChapter cachedChapter, String str, List list, List list2, List list3, int i) {
		CourseSummary course = (i & 1) != 0 ? learningTarget.course : courseSummary;
		CachedChapter chapter = (i & 2) != 0 ? learningTarget.chapter : cachedChapter;
		String mode = learningTarget.mode;
		StudentAssignment assignment = learningTarget.assignment;
		String packagePublicationId = (i & 16) != 0 ? learningTarget.packagePublicationId : str;
		List sentences = (i & 32) != 0 ? learningTarget.sentences : list;
		List wordSentenceLinks = (i & 64) != 0 ? learningTarget.wordSentenceLinks : list2;
		SelectedWordReview selectedReview = learningTarget.selectedReview;
		List deviceSources = (i & 256) != 0 ? learningTarget.deviceSources : list3;
		// Each getClass call throws NullPointerException on null. So the source target, course,
		// chapter, mode and the three lists must be non-null, while publication id, assignment and
		// review may be null.
		learningTarget.getClass();
		course.getClass();
		chapter.getClass();
		mode.getClass();
		sentences.getClass();
		wordSentenceLinks.getClass();
		deviceSources.getClass();
		return new LearningTarget(course, chapter, mode, assignment, packagePublicationId, sentences, wordSentenceLinks, selectedReview, deviceSources);
	}

	public final CachedChapter getChapter() {
		return this.chapter;
	}

	public final CourseSummary getCourse() {
		return this.course;
	}

	public final String getMode() {
		return this.mode;
	}

	public final String getPackagePublicationId() {
		return this.packagePublicationId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LearningTarget)) {
			return false;
		}
		LearningTarget learningTarget = (LearningTarget) obj;
		if (u6.j_2.a(course, learningTarget.course) &&
				u6.j_2.a(chapter, learningTarget.chapter) &&
				u6.j_2.a(mode, learningTarget.mode) &&
				u6.j_2.a(assignment, learningTarget.assignment) &&
				u6.j_2.a(packagePublicationId, learningTarget.packagePublicationId) &&
				u6.j_2.a(sentences, learningTarget.sentences) &&
				u6.j_2.a(wordSentenceLinks, learningTarget.wordSentenceLinks) &&
				u6.j_2.a(selectedReview, learningTarget.selectedReview) &&
				u6.j_2.a(deviceSources, learningTarget.deviceSources)) {
			return true;
		}
		return false;
	}

	public final SelectedWordReview getSelectedReview() {
		return this.selectedReview;
	}

	@Override
	public final int hashCode() {
		// Hash chains the fields with multiplier 31 in the same order equals checks them. Null
		// assignment, publication id and review each contribute 0.
		int courseHash = course.hashCode() * 31;
		int modeHash = a2.a_2.c((chapter.hashCode() + courseHash) * 31, 31, mode);
		int assignmentHash = (modeHash + (assignment == null ? 0 : assignment.hashCode())) * 31;
		int publicationHash = (assignmentHash + (packagePublicationId == null ? 0 : packagePublicationId.hashCode())) * 31;
		int sentencesHash = AppUtils.combineHashList(sentences, publicationHash, 31);
		int linksHash = AppUtils.combineHashList(wordSentenceLinks, sentencesHash, 31);
		int reviewHash = (linksHash + (selectedReview != null ? selectedReview.hashCode() : 0)) * 31;
		return AppUtils.combineHashList(deviceSources, reviewHash, 31);
	}

	@Override
	public final String toString() {
		// dailyHomework is always printed as null; it is not a field of this class.
		return "LearningTarget(course=" + course + ", chapter=" + chapter + ", mode=" + mode + ", assignment=" + assignment + ", packagePublicationId=" + packagePublicationId + ", sentences=" + sentences + ", wordSentenceLinks=" + wordSentenceLinks + ", selectedReview=" + selectedReview + ", deviceSources=" + deviceSources + ", dailyHomework=null)";
	}
}

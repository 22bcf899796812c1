/*
 * Immutable record tying one question interaction to its account, session, assessment, attempt,
 * question position, course, client session and submission time. Instances are never changed in
 * place; withSubmissionEpoch builds a copy that differs only in submissionEpoch. equals and
 * hashCode both cover all nine fields, so two generations match only when every field matches, and
 * toString prints the fields in declaration order.
 */
package app.practice;

import a2.Strings;

public final class AssessmentInteractionGeneration {
    public final String accountId;
    public final long accountSessionEpoch;
    public final String assessmentId;
    public final String attemptId;
    public final String questionId;
    public final int position;
    public final String courseId;
    public final String clientSessionId;
    public final long submissionEpoch;

    /**
     * Only clientSessionId is checked here: getClass() throws NullPointerException when it is
     * null. The other references are stored as given. equals and hashCode call methods on
     * accountId, assessmentId, attemptId and questionId directly, so those four must be non-null
     * for comparison and hashing to work.
     */
    public AssessmentInteractionGeneration(String accountId, long accountSessionEpoch, String assessmentId, String attemptId, String questionId, int position, String courseId, String clientSessionId, long submissionEpoch) {
        clientSessionId.getClass();
        this.accountId = accountId;
        this.accountSessionEpoch = accountSessionEpoch;
        this.assessmentId = assessmentId;
        this.attemptId = attemptId;
        this.questionId = questionId;
        this.position = position;
        this.courseId = courseId;
        this.clientSessionId = clientSessionId;
        this.submissionEpoch = submissionEpoch;
    }

    /**
     * Copies the eight other fields from generation and passes them with the new epoch through the
     * main constructor, so the copy gets the same clientSessionId check. For example, a record
     * with submissionEpoch 100 called with 250 yields a record identical except for 250.
     */
    public static AssessmentInteractionGeneration withSubmissionEpoch(AssessmentInteractionGeneration generation, long submissionEpoch) {
        String accountId = generation.accountId;
        long accountSessionEpoch = generation.accountSessionEpoch;
        String assessmentId = generation.assessmentId;
        String attemptId = generation.attemptId;
        String questionId = generation.questionId;
        int position = generation.position;
        String courseId = generation.courseId;
        String clientSessionId = generation.clientSessionId;
        generation.getClass();
        clientSessionId.getClass();
        return new AssessmentInteractionGeneration(accountId, accountSessionEpoch, assessmentId, attemptId, questionId, position, courseId, clientSessionId, submissionEpoch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentInteractionGeneration)) {
            return false;
        }
        AssessmentInteractionGeneration generation = (AssessmentInteractionGeneration) obj;
        // courseId and clientSessionId go through the same comparison helper, the four identifier
        // strings use String.equals, and the epochs and position are compared as primitives.
        if (this.accountId.equals(generation.accountId) && this.accountSessionEpoch == generation.accountSessionEpoch && this.assessmentId.equals(generation.assessmentId) && this.attemptId.equals(generation.attemptId) && this.questionId.equals(generation.questionId) && this.position == generation.position && u6.j_2.a(this.courseId, generation.courseId) && u6.j_2.a(this.clientSessionId, generation.clientSessionId) && this.submissionEpoch == generation.submissionEpoch) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with accountId's hash times 31, then folds in the session epoch, the three
        // identifiers, position, courseId (0 when null) and clientSessionId, each with multiplier
        // 31. The submissionEpoch hash is added last, so every field that equals checks affects
        // the result.
        int combineHashLong = AppUtils.combineHashLong(this.accountId.hashCode() * 31, 31, this.accountSessionEpoch);
        int hash = Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(combineHashLong, 31, this.assessmentId), 31, this.attemptId), 31, this.questionId);
        int withPosition = Strings.combineHashInt(this.position, hash, 31);
        String str = this.courseId;
        return Long.hashCode(this.submissionEpoch) + Strings.combineHashString((withPosition + (str == null ? 0 : str.hashCode())) * 31, 31, this.clientSessionId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssessmentInteractionGeneration(accountId=");
        sb.append(this.accountId);
        sb.append(", accountSessionEpoch=");
        sb.append(this.accountSessionEpoch);
        sb.append(", assessmentId=");
        sb.append(this.assessmentId);
        sb.append(", attemptId=");
        sb.append(this.attemptId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", courseId=");
        sb.append(this.courseId);
        sb.append(", clientSessionId=");
        sb.append(this.clientSessionId);
        sb.append(", submissionEpoch=");
        return sb.append(this.submissionEpoch).append(")").toString();
    }
}

/*
 * Immutable eligibility verdict for an assessment: an eligible flag, an optional code and message,
 * and a learned question count. Equality and hashing cover all four.
 */
package app.learning2;

import u6.j_2;

public final class AssessmentEligibility {
  public final boolean eligible;
  public final String code;
  public final String message;
  public final int learnedQuestionCount;

  /**
   * Takes the count first and the flag last, the reverse of the field order, so callers must pass
   * arguments in this parameter order.
   */
  public AssessmentEligibility(int learnedQuestionCount, String code, String message, boolean eligible) {
    super();
    this.eligible = eligible;
    this.code = code;
    this.message = message;
    this.learnedQuestionCount = learnedQuestionCount;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof AssessmentEligibility)) {
      return false;
    } else {
      var other = (AssessmentEligibility)obj;
      if (this.eligible != other.eligible) {
        return false;
      } else if (!j_2.a(this.code, other.code)) {
        return false;
      } else if (!j_2.a(this.message, other.message)) {
        return false;
      } else if (this.learnedQuestionCount != other.learnedQuestionCount) {
        return false;
      }

      return true;
    }
  }

  public int hashCode() {
    int eligibleHash = Boolean.hashCode(this.eligible);
    String text = this.code;
    int messageHash = 0;
    int codeHash;
    if (text == null) {
      codeHash = 0;
    } else {
      codeHash = text.hashCode();
    }

    text = this.message;
    if (text != null) {
      messageHash = text.hashCode();
    }
    // A null code or message adds 0. The flag hashes as 1231 for true and 1237 for false, and the
    // count is added last without a further multiply.
    return Integer.hashCode(this.learnedQuestionCount) + ((eligibleHash * 31 + codeHash) * 31 + messageHash) * 31;
  }

  public String toString() {
    return "AssessmentEligibility(eligible=" + this.eligible + ", code=" + this.code + ", message=" + this.message + ", learnedQuestionCount=" + this.learnedQuestionCount + ")";
  }

  // Bit 1 marks the result eligible; bit 4 leaves the message empty.
  public AssessmentEligibility(int mask) {
    // Always sets count 0 and code null. Mask 5 gives an eligible result with a null message; mask
    // 0 gives an ineligible one carrying the fixed offline-history notice.
    this(0, (String)null, (mask & 4) != 0 ? null : "离线历史只供查看，请联网获取当前安排。", (mask & 1) != 0);
  }
}

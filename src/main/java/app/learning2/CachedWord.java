/*
 * Immutable record of one vocabulary word: spelling, pronunciations, Chinese definition, examples,
 * image and audio references, review state (memoryStatus, masteryScore, nextDueAt) and source
 * provenance strings. Two bit-mask entry points derive instances. The 35-argument constructor
 * swaps selected arguments for defaults, and copy rebuilds a word from an existing one while
 * choosing, for four fields, between the source value and a new argument. Equality, hashing and
 * toString cover the 33 fields set by the main constructor in declaration order and leave out
 * wholeFileAudio, the one mutable field.
 */
package app.learning2;

import java.util.List;
import java.util.Map;
import u6.j_2;

public final class CachedWord {
  /**
   * Must be non-null, because hashCode calls id.hashCode() directly; CachedWordIdProperty also
   * reads this field.
   */
  public final String id;
  /**
   * No mask bit in either constructor or in copy covers this flag. copy always takes it from its
   * argument, never from the source.
   */
  public final boolean initiallyLearned;
  /**
   * Required non-null by hashCode, unlike ipaUk, ipaUs, partOfSpeech and definitionZh, which hash
   * as 0 when null.
   */
  public final String lexeme;
  public final String ipaUk;
  public final String ipaUs;
  public final String partOfSpeech;
  public final String definitionZh;
  /**
   * collocations, examples, audio, preferredAccent and fallbackOrder are hashed without a null
   * check, so they must be non-null; an empty list or map is fine.
   */
  public final List collocations;
  public final List examples;
  public final String imageUrl;
  /**
   * Bits 1024 and 2048 of the defaulting constructor's mask set this size and the following
   * SHA-256 string to null.
   */
  public final Long imageByteSize;
  public final String imageSha256;
  public final Map audio;
  public final String preferredAccent;
  public final List fallbackOrder;
  /**
   * A plain int with no default bit, so it is always taken as passed.
   */
  public final int playbackRepetitions;
  /**
   * Defaults to "unseen" under mask bit 65536 and must be non-null for hashCode. copy keeps the
   * source value under the same bit.
   */
  public final String memoryStatus;
  /**
   * Defaults to 0 under mask bit 131072. copy keeps the source value under that bit.
   */
  public final int masteryScore;
  /**
   * Nullable. Bit 262144 sets it to null in the defaulting constructor and keeps the source value
   * in copy.
   */
  public final String nextDueAt;
  public final List extendedDefinitions;
  public final String usageNote;
  public final String wordRoot;
  /**
   * inflections, partsOfSpeech and pronunciationForms default to f6.r_2.d rather than null, and
   * hashCode calls their hashCode directly.
   */
  public final List inflections;
  public final String sourceNote;
  /**
   * publicationId, sourceWordId, sourceContentSha256 and canonicalLexeme default to null under
   * bits 16777216 to 134217728 and hash as 0 when null.
   */
  public final String publicationId;
  public final String sourceWordId;
  public final String sourceContentSha256;
  public final String canonicalLexeme;
  public final List partsOfSpeech;
  /**
   * Boxed so that it can be null, in which case it hashes as 0.
   */
  public final Integer difficulty;
  public final String difficultyDescription;
  public final List pronunciationForms;
  /**
   * The 33rd constructor parameter (zero-based position 32), so its default bit lies in bit 1 of
   * mask2 rather than in mask.
   */
  public final String contentHash;
  // not filled by the manifest yet: read with its default
  public String wholeFileAudio;

  public CachedWord(String id, boolean initiallyLearned, String lexeme, String ipaUk, String ipaUs, String partOfSpeech, String definitionZh, List collocations, List examples, String imageUrl, Long imageByteSize, String imageSha256, Map audio, String preferredAccent, List fallbackOrder, int playbackRepetitions, String memoryStatus, int masteryScore, String nextDueAt, List extendedDefinitions, String usageNote, String wordRoot, List inflections, String sourceNote, String publicationId, String sourceWordId, String sourceContentSha256, String canonicalLexeme, List partsOfSpeech, Integer difficulty, String difficultyDescription, List pronunciationForms, String contentHash) {
    super();
    this.id = id;
    this.initiallyLearned = initiallyLearned;
    this.lexeme = lexeme;
    this.ipaUk = ipaUk;
    this.ipaUs = ipaUs;
    this.partOfSpeech = partOfSpeech;
    this.definitionZh = definitionZh;
    this.collocations = collocations;
    this.examples = examples;
    this.imageUrl = imageUrl;
    this.imageByteSize = imageByteSize;
    this.imageSha256 = imageSha256;
    this.audio = audio;
    this.preferredAccent = preferredAccent;
    this.fallbackOrder = fallbackOrder;
    this.playbackRepetitions = playbackRepetitions;
    this.memoryStatus = memoryStatus;
    this.masteryScore = masteryScore;
    this.nextDueAt = nextDueAt;
    this.extendedDefinitions = extendedDefinitions;
    this.usageNote = usageNote;
    this.wordRoot = wordRoot;
    this.inflections = inflections;
    this.sourceNote = sourceNote;
    this.publicationId = publicationId;
    this.sourceWordId = sourceWordId;
    this.sourceContentSha256 = sourceContentSha256;
    this.canonicalLexeme = canonicalLexeme;
    this.partsOfSpeech = partsOfSpeech;
    this.difficulty = difficulty;
    this.difficultyDescription = difficultyDescription;
    this.pronunciationForms = pronunciationForms;
    this.contentHash = contentHash;
  }

  /**
   * CachedWordIdProperty.ID names this getter by the signature string getId()Ljava/lang/String;,
   * so the getter's name and return type must stay in step with that string.
   */
  public final String getId() {
    return this.id;
  }

  public final boolean getInitiallyLearned() {
    return this.initiallyLearned;
  }

  public final String getLexeme() {
    return this.lexeme;
  }

  // Copies the word; fields whose bits are set in the masks keep the source's value.
  public static CachedWord copy(CachedWord source, boolean initiallyLearned, String memoryStatus, int masteryScore, String nextDueAt, String contentHash, int mask, int mask2) {
    // Only bits 65536, 131072 and 262144 of mask and bit 1 of mask2 are read, the same positions
    // that select defaults in the 35-argument constructor. Every other field, lists and map
    // included, is passed by reference from source. For mask 65536|262144, memoryStatus and
    // nextDueAt come from source, while masteryScore and contentHash come from the arguments.
    String id = source.id;
    String lexeme = source.lexeme;
    String ipaUk = source.ipaUk;
    String ipaUs = source.ipaUs;
    String partOfSpeech = source.partOfSpeech;
    String definitionZh = source.definitionZh;
    List collocations = source.collocations;
    List examples = source.examples;
    String imageUrl = source.imageUrl;
    Long imageByteSize = source.imageByteSize;
    String imageSha256 = source.imageSha256;
    Map audio = source.audio;
    String preferredAccent = source.preferredAccent;
    List fallbackOrder = source.fallbackOrder;
    int playbackRepetitions = source.playbackRepetitions;
    if ((65536 & mask) != 0) {
      memoryStatus = source.memoryStatus;
    }

    int score = masteryScore;
    if ((131072 & mask) != 0) {
      score = source.masteryScore;
    }

    String dueAt = nextDueAt;
    if ((262144 & mask) != 0) {
      dueAt = source.nextDueAt;
    }

    List extendedDefinitions = source.extendedDefinitions;
    String usageNote = source.usageNote;
    String wordRoot = source.wordRoot;
    List inflections = source.inflections;
    String sourceNote = source.sourceNote;
    String publicationId = source.publicationId;
    String sourceWordId = source.sourceWordId;
    String sourceContentSha256 = source.sourceContentSha256;
    String canonicalLexeme = source.canonicalLexeme;
    List partsOfSpeech = source.partsOfSpeech;
    Integer difficulty = source.difficulty;
    String difficultyDescription = source.difficultyDescription;
    List pronunciationForms = source.pronunciationForms;
    if ((mask2 & 1) != 0) {
      contentHash = source.contentHash;
    }

    // initiallyLearned is never taken from source here, so callers must pass the value they want
    // kept.
    return new CachedWord(id, initiallyLearned, lexeme, ipaUk, ipaUs, partOfSpeech, definitionZh, collocations, examples, imageUrl, imageByteSize, imageSha256, audio, preferredAccent, fallbackOrder, playbackRepetitions, memoryStatus, score, dueAt, extendedDefinitions, usageNote, wordRoot, inflections, sourceNote, publicationId, sourceWordId, sourceContentSha256, canonicalLexeme, partsOfSpeech, difficulty, difficultyDescription, pronunciationForms, contentHash);
  }

  public final String getDefinitionZh() {
    return this.definitionZh;
  }

  public boolean equals(Object obj) {
    // result only matters for the final contentHash check; every earlier mismatch returns false
    // straight away.
    boolean result = true;
    if (this == obj) {
      return true;
    } else if (!(obj instanceof CachedWord)) {
      return false;
    } else {
      CachedWord other = (CachedWord)obj;
      // Fields are compared in declaration order with j_2.a, except the two ints and the boolean,
      // which use !=. wholeFileAudio is not compared.
      if (!j_2.a(this.id, other.id)) {
         return false;
      } else if (this.initiallyLearned != other.initiallyLearned) {
         return false;
      } else if (!j_2.a(this.lexeme, other.lexeme)) {
         return false;
      } else if (!j_2.a(this.ipaUk, other.ipaUk)) {
         return false;
      } else if (!j_2.a(this.ipaUs, other.ipaUs)) {
         return false;
      } else if (!j_2.a(this.partOfSpeech, other.partOfSpeech)) {
         return false;
      } else if (!j_2.a(this.definitionZh, other.definitionZh)) {
         return false;
      } else if (!j_2.a(this.collocations, other.collocations)) {
         return false;
      } else if (!j_2.a(this.examples, other.examples)) {
         return false;
      } else if (!j_2.a(this.imageUrl, other.imageUrl)) {
         return false;
      } else if (!j_2.a(this.imageByteSize, other.imageByteSize)) {
         return false;
      } else if (!j_2.a(this.imageSha256, other.imageSha256)) {
         return false;
      } else if (!j_2.a(this.audio, other.audio)) {
         return false;
      } else if (!j_2.a(this.preferredAccent, other.preferredAccent)) {
         return false;
      } else if (!j_2.a(this.fallbackOrder, other.fallbackOrder)) {
         return false;
      } else if (this.playbackRepetitions != other.playbackRepetitions) {
         return false;
      } else if (!j_2.a(this.memoryStatus, other.memoryStatus)) {
         return false;
      } else if (this.masteryScore != other.masteryScore) {
         return false;
      } else if (!j_2.a(this.nextDueAt, other.nextDueAt)) {
         return false;
      } else if (!j_2.a(this.extendedDefinitions, other.extendedDefinitions)) {
         return false;
      } else if (!j_2.a(this.usageNote, other.usageNote)) {
         return false;
      } else if (!j_2.a(this.wordRoot, other.wordRoot)) {
         return false;
      } else if (!j_2.a(this.inflections, other.inflections)) {
         return false;
      } else if (!j_2.a(this.sourceNote, other.sourceNote)) {
         return false;
      } else if (!j_2.a(this.publicationId, other.publicationId)) {
         return false;
      } else if (!j_2.a(this.sourceWordId, other.sourceWordId)) {
         return false;
      } else if (!j_2.a(this.sourceContentSha256, other.sourceContentSha256)) {
         return false;
      } else if (!j_2.a(this.canonicalLexeme, other.canonicalLexeme)) {
         return false;
      } else if (!j_2.a(this.partsOfSpeech, other.partsOfSpeech)) {
         return false;
      } else if (!j_2.a(this.difficulty, other.difficulty)) {
         return false;
      } else if (!j_2.a(this.difficultyDescription, other.difficultyDescription)) {
         return false;
      } else if (!j_2.a(this.pronunciationForms, other.pronunciationForms)) {
         return false;
      } else {
         if (!j_2.a(this.contentHash, other.contentHash)) {
            result = false;
         }
         return result;
      }
   }
   }

   public int hashCode() {
      // The running total is multiplied by 31 after each of the first 32 fields, and contentHash
      // is added last without a multiply. Null-checked fields contribute 0 when null, while the
      // unchecked ones throw NullPointerException if null.
      int result = this.id.hashCode() * 31;
      result = (result + Boolean.hashCode(this.initiallyLearned)) * 31;
      result = (result + this.lexeme.hashCode()) * 31;
      result = (result + (this.ipaUk == null ? 0 : this.ipaUk.hashCode())) * 31;
      result = (result + (this.ipaUs == null ? 0 : this.ipaUs.hashCode())) * 31;
      result = (result + (this.partOfSpeech == null ? 0 : this.partOfSpeech.hashCode())) * 31;
      result = (result + (this.definitionZh == null ? 0 : this.definitionZh.hashCode())) * 31;
      result = (result + this.collocations.hashCode()) * 31;
      result = (result + this.examples.hashCode()) * 31;
      result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
      result = (result + (this.imageByteSize == null ? 0 : this.imageByteSize.hashCode())) * 31;
      result = (result + (this.imageSha256 == null ? 0 : this.imageSha256.hashCode())) * 31;
      result = (result + this.audio.hashCode()) * 31;
      result = (result + this.preferredAccent.hashCode()) * 31;
      result = (result + this.fallbackOrder.hashCode()) * 31;
      result = (result + Integer.hashCode(this.playbackRepetitions)) * 31;
      result = (result + this.memoryStatus.hashCode()) * 31;
      result = (result + Integer.hashCode(this.masteryScore)) * 31;
      result = (result + (this.nextDueAt == null ? 0 : this.nextDueAt.hashCode())) * 31;
      result = (result + this.extendedDefinitions.hashCode()) * 31;
      result = (result + (this.usageNote == null ? 0 : this.usageNote.hashCode())) * 31;
      result = (result + (this.wordRoot == null ? 0 : this.wordRoot.hashCode())) * 31;
      result = (result + this.inflections.hashCode()) * 31;
      result = (result + (this.sourceNote == null ? 0 : this.sourceNote.hashCode())) * 31;
      result = (result + (this.publicationId == null ? 0 : this.publicationId.hashCode())) * 31;
      result = (result + (this.sourceWordId == null ? 0 : this.sourceWordId.hashCode())) * 31;
      result = (result + (this.sourceContentSha256 == null ? 0 : this.sourceContentSha256.hashCode())) * 31;
      result = (result + (this.canonicalLexeme == null ? 0 : this.canonicalLexeme.hashCode())) * 31;
      result = (result + this.partsOfSpeech.hashCode()) * 31;
      result = (result + (this.difficulty == null ? 0 : this.difficulty.hashCode())) * 31;
      result = (result + (this.difficultyDescription == null ? 0 : this.difficultyDescription.hashCode())) * 31;
      result = (result + this.pronunciationForms.hashCode()) * 31;
      return result + (this.contentHash == null ? 0 : this.contentHash.hashCode());
   }

   public String toString() {
      // Prints every field except wholeFileAudio; lists and the map appear through their own
      // toString.
      return "CachedWord(id=" + this.id + ", initiallyLearned=" + this.initiallyLearned + ", lexeme=" + this.lexeme + ", ipaUk=" + this.ipaUk + ", ipaUs=" + this.ipaUs + ", partOfSpeech=" + this.partOfSpeech + ", definitionZh=" + this.definitionZh + ", collocations=" + this.collocations + ", examples=" + this.examples + ", imageUrl=" + this.imageUrl + ", imageByteSize=" + this.imageByteSize + ", imageSha256=" + this.imageSha256 + ", audio=" + this.audio + ", preferredAccent=" + this.preferredAccent + ", fallbackOrder=" + this.fallbackOrder + ", playbackRepetitions=" + this.playbackRepetitions + ", memoryStatus=" + this.memoryStatus + ", masteryScore=" + this.masteryScore + ", nextDueAt=" + this.nextDueAt + ", extendedDefinitions=" + this.extendedDefinitions + ", usageNote=" + this.usageNote + ", wordRoot=" + this.wordRoot + ", inflections=" + this.inflections + ", sourceNote=" + this.sourceNote + ", publicationId=" + this.publicationId + ", sourceWordId=" + this.sourceWordId + ", sourceContentSha256=" + this.sourceContentSha256 + ", canonicalLexeme=" + this.canonicalLexeme + ", partsOfSpeech=" + this.partsOfSpeech + ", difficulty=" + this.difficulty + ", difficultyDescription=" + this.difficultyDescription + ", pronunciationForms=" + this.pronunciationForms + ", contentHash=" + this.contentHash + ")";
   }

   // Fields whose bits are set in the masks take their default values.
   public CachedWord(String id, boolean initiallyLearned, String lexeme, String ipaUk, String ipaUs, String partOfSpeech, String definitionZh, List collocations, List examples, String imageUrl, Long imageByteSize, String imageSha256, Map audio, String preferredAccent, List fallbackOrder, int playbackRepetitions, String memoryStatus, int masteryScore, String nextDueAt, List extendedDefinitions, String usageNote, String wordRoot, List inflections, String sourceNote, String publicationId, String sourceWordId, String sourceContentSha256, String canonicalLexeme, List partsOfSpeech, Integer difficulty, String difficultyDescription, List pronunciationForms, String contentHash, int mask, int mask2) {
      // Bit n of mask stands for the parameter at zero-based position n. So imageByteSize at
      // position 10 is bit 1024, memoryStatus at 16 is bit 65536, and pronunciationForms at 31 is
      // Integer.MIN_VALUE. contentHash at position 32 overflows into bit 1 of mask2. Positions not
      // listed ignore their bit. Mask 196608 (65536|131072) yields "unseen" with mastery 0 and
      // everything else as passed.
      this(id, initiallyLearned, lexeme, ipaUk, ipaUs, partOfSpeech, definitionZh, collocations, examples, imageUrl,
            (1024 & mask) != 0 ? null : imageByteSize,
            (2048 & mask) != 0 ? null : imageSha256,
            audio, preferredAccent, fallbackOrder, playbackRepetitions,
            (65536 & mask) != 0 ? "unseen" : memoryStatus,
            (131072 & mask) != 0 ? 0 : masteryScore,
            (262144 & mask) != 0 ? null : nextDueAt,
            extendedDefinitions,
            (1048576 & mask) != 0 ? null : usageNote,
            (2097152 & mask) != 0 ? null : wordRoot,
            (4194304 & mask) != 0 ? f6.r_2.d : inflections,
            (8388608 & mask) != 0 ? null : sourceNote,
            (16777216 & mask) != 0 ? null : publicationId,
            (33554432 & mask) != 0 ? null : sourceWordId,
            (67108864 & mask) != 0 ? null : sourceContentSha256,
            (134217728 & mask) != 0 ? null : canonicalLexeme,
            (268435456 & mask) != 0 ? f6.r_2.d : partsOfSpeech,
            (536870912 & mask) != 0 ? null : difficulty,
            (1073741824 & mask) != 0 ? null : difficultyDescription,
            (mask & Integer.MIN_VALUE) != 0 ? f6.r_2.d : pronunciationForms,
            (mask2 & 1) != 0 ? null : contentHash);
   }
}

/*
 * Describes one cached course package: its authorization and course ids, title and hashes, content
 * revision, published and schema versions, contract and publication id, the chapter, unit,
 * sentence and word-link lists, and optional cover, archive receipt, device memory and
 * round-source data. The 21 constructor fields are final and define equals, hashCode and toString.
 * The three public non-final fields sourceSha256, apiBase and manifestPath sit outside all three,
 * so assigning them never changes equality or hash. The mask constructor fills defaults for a
 * newly built manifest, and copy derives a new one by swapping only the lists, receipt, memory,
 * authority and hash.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.List;

public final class CachedCourseManifest {
   /**
    * authorizationId, courseId, title, manifestHash and the four lists must be non-null, because
    * hashCode calls hashCode on them without a check; every other reference field may be null.
    */
   public final String authorizationId;
   public final String courseId;
   public final String title;
   public final String manifestHash;
   /**
    * Raw List; getChapters hands out this same reference, not a copy.
    */
   public final List chapters;
   public final String coverUrl;
   public final String contentVersionId;
   public final int contentRevision;
   public final int publishedVersion;
   public final int schemaVersion;
   /**
    * The mask constructor sets this to "PACKAGE_CONTRACT_V2" unless bit 1024 is set, and it takes
    * no argument for it; copy always keeps the source's value.
    */
   public final String packageContract;
   public final String packagePublicationId;
   public final String contentSha256;
   public final List units;
   public final List sentences;
   public final List wordSentenceLinks;
   public final PrivateCourseCover privateCover;
   /**
    * This field, deviceLearningMemory and deviceRoundSourceAuthority are always null through the
    * mask constructor; only the primary constructor or copy can set them.
    */
   public final CachedArchiveReceipt archiveReceipt;
   public final DeviceLearningMemorySnapshot deviceLearningMemory;
   /**
    * The mask constructor forces this to false when bit 524288 is set; copy always keeps the
    * source's value.
    */
   public final boolean lessonsOnly;
   public final ItemsSection deviceRoundSourceAuthority;
   // the retained source's hash and the API base it came from (MultiStepTask checks both against the
   // request); nothing sets them yet
   public String sourceSha256;
   public String apiBase;
   // the installed manifest's file (ScreenActionLambda kind 6 reads it); nothing sets it yet
   public String manifestPath;

   public CachedCourseManifest(
      String authorizationId,
      String courseId,
      String title,
      String manifestHash,
      List chapters,
      String coverUrl,
      String contentVersionId,
      int contentRevision,
      int publishedVersion,
      int schemaVersion,
      String packageContract,
      String packagePublicationId,
      String contentSha256,
      List units,
      List sentences,
      List wordSentenceLinks,
      PrivateCourseCover privateCover,
      CachedArchiveReceipt archiveReceipt,
      DeviceLearningMemorySnapshot deviceLearningMemory,
      boolean lessonsOnly,
      ItemsSection deviceRoundSourceAuthority
   ) {
      // Stores each argument as given and keeps the lists by reference, so if a caller later
      // mutates a passed list, the change shows through this manifest and its hash.
      this.authorizationId = authorizationId;
      this.courseId = courseId;
      this.title = title;
      this.manifestHash = manifestHash;
      this.chapters = chapters;
      this.coverUrl = coverUrl;
      this.contentVersionId = contentVersionId;
      this.contentRevision = contentRevision;
      this.publishedVersion = publishedVersion;
      this.schemaVersion = schemaVersion;
      this.packageContract = packageContract;
      this.packagePublicationId = packagePublicationId;
      this.contentSha256 = contentSha256;
      this.units = units;
      this.sentences = sentences;
      this.wordSentenceLinks = wordSentenceLinks;
      this.privateCover = privateCover;
      this.archiveReceipt = archiveReceipt;
      this.deviceLearningMemory = deviceLearningMemory;
      this.lessonsOnly = lessonsOnly;
      this.deviceRoundSourceAuthority = deviceRoundSourceAuthority;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public CachedCourseManifest(
      String authorizationId,
      String courseId,
      String title,
      String manifestHash,
      ArrayList chapters,
      String coverUrl,
      String contentVersionId,
      int contentRevision,
      int publishedVersion,
      int schemaVersion,
      String packagePublicationId,
      String contentSha256,
      ArrayList units,
      ArrayList sentences,
      ArrayList wordSentenceLinks,
      PrivateCourseCover privateCover,
      boolean lessonsOnly,
      int defaultsMask
   ) {
      // Bit map: 32 nulls coverUrl, 2048 packagePublicationId, 4096 contentSha256 and 65536
      // privateCover; 8192, 16384 and 32768 swap units, sentences and wordSentenceLinks for
      // Kotlin's EmptyList. Bits for the other arguments are never read, so those arguments always
      // pass through. Example: mask 8192 | 32768 = 40960 builds a manifest with no units or word
      // links but keeps the given sentences.
      this(
         authorizationId,
         courseId,
         title,
         manifestHash,
         chapters,
         (defaultsMask & 32) != 0 ? null : coverUrl,
         contentVersionId,
         contentRevision,
         publishedVersion,
         schemaVersion,
         (defaultsMask & 1024) != 0 ? null : "PACKAGE_CONTRACT_V2",
         (defaultsMask & 2048) != 0 ? null : packagePublicationId,
         (defaultsMask & 4096) != 0 ? null : contentSha256,
         (defaultsMask & 8192) != 0 ? kotlin.collections.EmptyList.INSTANCE : units,
         (defaultsMask & 16384) != 0 ? kotlin.collections.EmptyList.INSTANCE : sentences,
         (defaultsMask & 32768) != 0 ? kotlin.collections.EmptyList.INSTANCE : wordSentenceLinks,
         (defaultsMask & 65536) != 0 ? null : privateCover,
         null,
         null,
         (defaultsMask & 524288) != 0 ? false : lessonsOnly,
         null
      );
   }

   public final String getAuthorizationId() {
      return this.authorizationId;
   }

   public final List getChapters() {
      return this.chapters;
   }

   // Set bits of defaultsMask keep the source's value; otherwise the given argument is used.
   // Without bit 8 the manifest hash becomes empty.
   public static CachedCourseManifest copy(
      CachedCourseManifest source,
      List chapters,
      List units,
      List sentences,
      List wordSentenceLinks,
      CachedArchiveReceipt archiveReceipt,
      DeviceLearningMemorySnapshot deviceLearningMemory,
      ItemsSection deviceRoundSourceAuthority,
      int defaultsMask
   ) {
      // Example: defaultsMask 8 | 16 = 24 keeps the source's hash and chapters and takes units,
      // sentences, links, receipt, memory and authority from the arguments. With a bit clear the
      // argument wins even when it is null, so callers must pass non-null lists for clear list
      // bits, or hashCode on the copy throws.
      String newManifestHash = (defaultsMask & 8) != 0 ? source.manifestHash : "";
      List newChapters = (defaultsMask & 16) != 0 ? source.chapters : chapters;
      List newUnits = (defaultsMask & 8192) != 0 ? source.units : units;
      List newSentences = (defaultsMask & 16384) != 0 ? source.sentences : sentences;
      List newWordSentenceLinks = (defaultsMask & 32768) != 0 ? source.wordSentenceLinks : wordSentenceLinks;
      CachedArchiveReceipt newArchiveReceipt = (defaultsMask & 131072) != 0 ? source.archiveReceipt : archiveReceipt;
      DeviceLearningMemorySnapshot newDeviceLearningMemory = (defaultsMask & 262144) != 0 ? source.deviceLearningMemory : deviceLearningMemory;
      ItemsSection newDeviceRoundSourceAuthority = (defaultsMask & 1048576) != 0 ? source.deviceRoundSourceAuthority : deviceRoundSourceAuthority;
      // Every other field, including packageContract, privateCover and lessonsOnly, comes from the
      // source; sourceSha256, apiBase and manifestPath are not carried over and start null on the
      // copy.
      return new CachedCourseManifest(
         source.authorizationId,
         source.courseId,
         source.title,
         newManifestHash,
         newChapters,
         source.coverUrl,
         source.contentVersionId,
         source.contentRevision,
         source.publishedVersion,
         source.schemaVersion,
         source.packageContract,
         source.packagePublicationId,
         source.contentSha256,
         newUnits,
         newSentences,
         newWordSentenceLinks,
         source.privateCover,
         newArchiveReceipt,
         newDeviceLearningMemory,
         source.lessonsOnly,
         newDeviceRoundSourceAuthority
      );
   }

   @Override
   public String toString() {
      // Lists print through their own toString, so a long sentences list makes a long string.
      StringBuilder builder = new StringBuilder();
      builder.append("CachedCourseManifest(authorizationId=");
      builder.append(this.authorizationId);
      builder.append(", courseId=");
      builder.append(this.courseId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", manifestHash=");
      builder.append(this.manifestHash);
      builder.append(", chapters=");
      builder.append(this.chapters);
      builder.append(", coverUrl=");
      builder.append(this.coverUrl);
      builder.append(", contentVersionId=");
      builder.append(this.contentVersionId);
      builder.append(", contentRevision=");
      builder.append(this.contentRevision);
      builder.append(", publishedVersion=");
      builder.append(this.publishedVersion);
      builder.append(", schemaVersion=");
      builder.append(this.schemaVersion);
      builder.append(", packageContract=");
      builder.append(this.packageContract);
      builder.append(", packagePublicationId=");
      builder.append(this.packagePublicationId);
      builder.append(", contentSha256=");
      builder.append(this.contentSha256);
      builder.append(", units=");
      builder.append(this.units);
      builder.append(", sentences=");
      builder.append(this.sentences);
      builder.append(", wordSentenceLinks=");
      builder.append(this.wordSentenceLinks);
      builder.append(", privateCover=");
      builder.append(this.privateCover);
      builder.append(", archiveReceipt=");
      builder.append(this.archiveReceipt);
      builder.append(", deviceLearningMemory=");
      builder.append(this.deviceLearningMemory);
      builder.append(", lessonsOnly=");
      builder.append(this.lessonsOnly);
      builder.append(", deviceRoundSourceAuthority=");
      builder.append(this.deviceRoundSourceAuthority);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals, multiplying by 31 after each. The ints enter
      // through Integer.hashCode, which is the value itself, and lessonsOnly through
      // Boolean.hashCode, which is 1231 for true and 1237 for false.
      int result = (((this.authorizationId.hashCode() * 31 + this.courseId.hashCode()) * 31 + this.title.hashCode()) * 31
            + this.manifestHash.hashCode())
         * 31;
      result = (this.chapters.hashCode() + result) * 31;
      result = (result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
      result = (result + (this.contentVersionId == null ? 0 : this.contentVersionId.hashCode())) * 31;
      result = (result + Integer.hashCode(this.contentRevision)) * 31;
      result = (result + Integer.hashCode(this.publishedVersion)) * 31;
      result = (result + Integer.hashCode(this.schemaVersion)) * 31;
      result = (result + (this.packageContract == null ? 0 : this.packageContract.hashCode())) * 31;
      result = (result + (this.packagePublicationId == null ? 0 : this.packagePublicationId.hashCode())) * 31;
      result = (result + (this.contentSha256 == null ? 0 : this.contentSha256.hashCode())) * 31;
      result = (this.units.hashCode() + result) * 31;
      result = (this.sentences.hashCode() + result) * 31;
      result = (this.wordSentenceLinks.hashCode() + result) * 31;
      result = (result + (this.privateCover == null ? 0 : this.privateCover.hashCode())) * 31;
      result = (result + (this.archiveReceipt == null ? 0 : this.archiveReceipt.hashCode())) * 31;
      result = (result + (this.deviceLearningMemory == null ? 0 : this.deviceLearningMemory.hashCode())) * 31;
      result = (result + Boolean.hashCode(this.lessonsOnly)) * 31;
      return result + (this.deviceRoundSourceAuthority != null ? this.deviceRoundSourceAuthority.hashCode() : 0);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CachedCourseManifest)) {
         return false;
      } else {
         CachedCourseManifest other = (CachedCourseManifest) o;
         // Stops at the first differing field; the three ints and lessonsOnly compare with ==, the
         // rest through areEqual.
         return u6.Intrinsics.areEqual(this.authorizationId, other.authorizationId)
            && u6.Intrinsics.areEqual(this.courseId, other.courseId)
            && u6.Intrinsics.areEqual(this.title, other.title)
            && u6.Intrinsics.areEqual(this.manifestHash, other.manifestHash)
            && u6.Intrinsics.areEqual(this.chapters, other.chapters)
            && u6.Intrinsics.areEqual(this.coverUrl, other.coverUrl)
            && u6.Intrinsics.areEqual(this.contentVersionId, other.contentVersionId)
            && this.contentRevision == other.contentRevision
            && this.publishedVersion == other.publishedVersion
            && this.schemaVersion == other.schemaVersion
            && u6.Intrinsics.areEqual(this.packageContract, other.packageContract)
            && u6.Intrinsics.areEqual(this.packagePublicationId, other.packagePublicationId)
            && u6.Intrinsics.areEqual(this.contentSha256, other.contentSha256)
            && u6.Intrinsics.areEqual(this.units, other.units)
            && u6.Intrinsics.areEqual(this.sentences, other.sentences)
            && u6.Intrinsics.areEqual(this.wordSentenceLinks, other.wordSentenceLinks)
            && u6.Intrinsics.areEqual(this.privateCover, other.privateCover)
            && u6.Intrinsics.areEqual(this.archiveReceipt, other.archiveReceipt)
            && u6.Intrinsics.areEqual(this.deviceLearningMemory, other.deviceLearningMemory)
            && this.lessonsOnly == other.lessonsOnly
            && u6.Intrinsics.areEqual(this.deviceRoundSourceAuthority, other.deviceRoundSourceAuthority);
      }
   }
}

package app.learning2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One authorized course of the student bootstrap. courseId is also read as id, packagePublicationId
 * as publicationId and validUntil as expiresAt.
 */
public final class CourseSummary {
    public final String authorizationId;
    public final String courseId;
    public final String id;
    public final String title;
    public final String catalogName;
    public final String versionLabel;
    public final String publisher;
    public final String grade;
    public final String semester;
    public final Integer publicationYear;
    public final int chapterCount;
    public final int wordCount;
    public final String validFrom;
    public final String validUntil;
    public final String expiresAt;
    public final String manifestUrl;
    public final String coverUrl;
    public final int lessonCount;
    public final String packageContract;
    public final String packagePublicationId;
    public final String publicationId;
    public final String contentSha256;
    public final String sourceContentSha256;
    public final String contentHash;
    public final PrivateCourseCover cover;
    public final boolean hasCover;
    public final Integer contentRevision;
    public final Integer publishedVersion;
    public final Integer version;
    public final StudentCourseArchiveDescriptor archive;
    public final String displayTitle;
    public final List compatibleLearningPublicationIds;
    public final boolean lessonsOnly;
    public boolean localOnly;
    public String localPackage;
    public String coverRevision;
    public String cacheKey;
    public Integer cacheVersion;

    public CourseSummary(String authorizationId, String courseId, String title, String catalogName, String versionLabel, String publisher, String grade, String semester,
            Integer publicationYear, int chapterCount, int wordCount, String validFrom, String validUntil, String manifestUrl, String coverUrl, int lessonCount,
            String packageContract, String packagePublicationId, String contentSha256, PrivateCourseCover cover, boolean hasCover, Integer contentRevision,
            Integer publishedVersion, StudentCourseArchiveDescriptor archive, String displayTitle, List compatibleLearningPublicationIds, boolean lessonsOnly) {
        this.authorizationId = authorizationId;
        this.courseId = courseId;
        this.id = courseId;
        this.title = title;
        this.catalogName = catalogName;
        this.versionLabel = versionLabel;
        this.publisher = publisher;
        this.grade = grade;
        this.semester = semester;
        this.publicationYear = publicationYear;
        this.chapterCount = chapterCount;
        this.wordCount = wordCount;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.expiresAt = validUntil;
        this.manifestUrl = manifestUrl;
        this.coverUrl = coverUrl;
        this.lessonCount = lessonCount;
        this.packageContract = packageContract;
        this.packagePublicationId = packagePublicationId;
        this.publicationId = packagePublicationId;
        this.contentSha256 = contentSha256;
        this.sourceContentSha256 = contentSha256;
        this.contentHash = contentSha256;
        this.cover = cover;
        this.hasCover = hasCover;
        this.contentRevision = contentRevision;
        this.publishedVersion = publishedVersion;
        this.version = publishedVersion;
        this.archive = archive;
        this.displayTitle = displayTitle;
        this.compatibleLearningPublicationIds = compatibleLearningPublicationIds == null ? Collections.emptyList() : compatibleLearningPublicationIds;
        this.lessonsOnly = lessonsOnly;
    }

    /** The parsers' form: the archive comes later through withArchive; mask is the defaults mask of that form. */
    public CourseSummary(String authorizationId, String courseId, String title, String catalogName, String versionLabel, String publisher, String grade, String semester,
            Integer publicationYear, int chapterCount, int wordCount, String validFrom, String validUntil, String manifestUrl, String coverUrl, int lessonCount,
            String packageContract, String packagePublicationId, String contentSha256, PrivateCourseCover cover, boolean hasCover, Integer contentRevision,
            Integer publishedVersion, String displayTitle, List compatibleLearningPublicationIds, boolean lessonsOnly, int mask) {
        this(authorizationId, courseId, title, catalogName, versionLabel, publisher, grade, semester, publicationYear, chapterCount, wordCount, validFrom,
                validUntil, manifestUrl, coverUrl, lessonCount, packageContract, packagePublicationId, contentSha256, cover, hasCover, contentRevision,
                publishedVersion, null, displayTitle, compatibleLearningPublicationIds, lessonsOnly);
    }

    public static CourseSummary withArchive(CourseSummary c, StudentCourseArchiveDescriptor archive) {
        return new CourseSummary(c.authorizationId, c.courseId, c.title, c.catalogName, c.versionLabel, c.publisher, c.grade, c.semester, c.publicationYear,
                c.chapterCount, c.wordCount, c.validFrom, c.validUntil, c.manifestUrl, c.coverUrl, c.lessonCount, c.packageContract, c.packagePublicationId,
                c.contentSha256, c.cover, c.hasCover, c.contentRevision, c.publishedVersion, archive, c.displayTitle, c.compatibleLearningPublicationIds, c.lessonsOnly);
    }

    /** The display title when the server sent a non-blank one, else the title. */
    public final String getDisplayTitle() {
        return displayTitle != null && !displayTitle.trim().isEmpty() ? displayTitle : title;
    }

    public final String displayTitle() {
        return getDisplayTitle();
    }

    public final String title() {
        return getDisplayTitle();
    }

    public final String getTitle() {
        return title;
    }

    public final String getExpiryDate() {
        return validUntil;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseSummary)) {
            return false;
        }
        CourseSummary o = (CourseSummary) obj;
        return Objects.equals(authorizationId, o.authorizationId) && Objects.equals(courseId, o.courseId) && Objects.equals(title, o.title)
                && Objects.equals(catalogName, o.catalogName) && Objects.equals(versionLabel, o.versionLabel) && Objects.equals(publisher, o.publisher)
                && Objects.equals(grade, o.grade) && Objects.equals(semester, o.semester) && Objects.equals(publicationYear, o.publicationYear)
                && chapterCount == o.chapterCount && wordCount == o.wordCount && Objects.equals(validFrom, o.validFrom) && Objects.equals(validUntil, o.validUntil)
                && Objects.equals(manifestUrl, o.manifestUrl) && Objects.equals(coverUrl, o.coverUrl) && lessonCount == o.lessonCount
                && Objects.equals(packageContract, o.packageContract) && Objects.equals(packagePublicationId, o.packagePublicationId)
                && Objects.equals(contentSha256, o.contentSha256) && Objects.equals(cover, o.cover) && hasCover == o.hasCover
                && Objects.equals(contentRevision, o.contentRevision) && Objects.equals(publishedVersion, o.publishedVersion) && Objects.equals(archive, o.archive)
                && Objects.equals(displayTitle, o.displayTitle) && compatibleLearningPublicationIds.equals(o.compatibleLearningPublicationIds) && lessonsOnly == o.lessonsOnly;
    }

    @Override
    public int hashCode() {
        return Objects.hash(authorizationId, courseId, title, catalogName, versionLabel, publisher, grade, semester, publicationYear, chapterCount, wordCount, validFrom,
                validUntil, manifestUrl, coverUrl, lessonCount, packageContract, packagePublicationId, contentSha256, cover, hasCover, contentRevision,
                publishedVersion, archive, displayTitle, compatibleLearningPublicationIds, lessonsOnly);
    }

    @Override
    public String toString() {
        return "CourseSummary(authorizationId=" + authorizationId + ", courseId=" + courseId + ", title=" + title + ", packagePublicationId=" + packagePublicationId
                + ", contentSha256=" + contentSha256 + ", archive=" + archive + ")";
    }
}

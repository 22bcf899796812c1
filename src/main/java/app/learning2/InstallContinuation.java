/*
 * Keeps the working state of CourseCache.installArchive$manfen across suspension: the source file,
 * archive identity, descriptor, summary, install record, ids, extraction result, temporary
 * directory and counters are held in fields between steps. When resumed, r stores the delivered
 * value, sets the top bit of label and calls installArchive$manfen again with null for every other
 * parameter and this object last.
 */
package app.learning2;

import java.io.File;

import k6.c_2;

public final class InstallContinuation extends c_2 {
    /**
     * The CourseCache whose installArchive$manfen is re-entered on each resume; fixed at
     * construction.
     */
    public final CourseCache service;
    public File source;
    public StudentArchiveIdentity identity;
    public StudentCourseArchiveDescriptor descriptor;
    public CourseSummary summary;
    public CachedCourseManifest installRecord;
    public String libraryCourseId;
    public String publicationId;
    public t6.a_2 callback;
    public t6.r_2 handler;
    public ExtractedStudentArchive extracted;
    public File tempRoot;
    public int archiveIndex;
    public int stage;
    public u6.t_2 preserveExisting;
    public Object result;
    /**
     * Resume marker; r sets its sign bit with Integer.MIN_VALUE on every resume, so the value is
     * negative while re-entry is in progress.
     */
    public int label;

    public InstallContinuation(final CourseCache service, final c_2 owner) {
        super(owner);
        this.service = service;
    }

    @Override
    public final Object r(final Object result)
            throws DownloadExpiredException, CourseContentValidationException, StorageUnavailableException {
        // The value delivered on resume must be stored before re-entry, because the call below
        // passes no value of its own for it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.installArchive$manfen(null, null, null, null, null, null, this);
    }
}

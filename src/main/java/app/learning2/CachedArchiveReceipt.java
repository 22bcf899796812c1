/*
 * Holds an archive descriptor, its asset list and a nullable installation id, with a separate
 * mutable archivePath. equals, hashCode and toString use only the three constructor fields, so two
 * receipts that differ only in archivePath still compare equal.
 */
package app.learning2;

import app.practice.AppUtils;
import java.util.List;
import util.Equality;

public final class CachedArchiveReceipt {
    public final StudentCourseArchiveDescriptor descriptor;
    public final List assets;
    public final String installationId;
    // the installed archive's file (ScreenActionLambda kind 6 reads it); nothing sets it yet
    public String archivePath;
    
    public CachedArchiveReceipt(final StudentCourseArchiveDescriptor descriptor, final List assets, final String installationId) {
        this.descriptor = descriptor;
        this.assets = assets;
        this.installationId = installationId;
    }

    /**
     * Returns a new receipt that shares the same descriptor and asset list references; archivePath
     * is not carried over and starts as null.
     */
    public static CachedArchiveReceipt withInstallationId(final CachedArchiveReceipt receipt, final String installationId) {
        final StudentCourseArchiveDescriptor descriptor = receipt.descriptor;
        final List assets = receipt.assets;
        return new CachedArchiveReceipt(descriptor, assets, installationId);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CachedArchiveReceipt) {
                final CachedArchiveReceipt cachedArchiveReceipt = (CachedArchiveReceipt)o;
                // Assets are compared with List.equals, so the same assets in a different order
                // make the receipts unequal.
                if (Equality.areEqual(this.descriptor, cachedArchiveReceipt.descriptor) && this.assets.equals(cachedArchiveReceipt.assets) && Equality.areEqual(this.installationId, cachedArchiveReceipt.installationId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // descriptor and assets are dereferenced here, so both must be non-null; a null
        // installationId contributes 0.
        int n = this.descriptor.hashCode() * 31;
        final int hashCollectionUnordered = AppUtils.combineHashList(this.assets, n, 31);
        final String installationId = this.installationId;
        int hashCode;
        if (installationId == null) {
            hashCode = 0;
        }
        else {
            hashCode = installationId.hashCode();
        }
        return hashCollectionUnordered + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CachedArchiveReceipt(descriptor=");
        sb.append(this.descriptor);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", installationId=");
        sb.append(this.installationId);
        sb.append(")");
        return sb.toString();
    }
}

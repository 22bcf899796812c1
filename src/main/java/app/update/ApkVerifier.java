/*
 * Checks downloaded update APKs against the installed app and the release metadata. readSignature
 * turns a PackageInfo into an ApkIdentity, requiring exactly one signer and hashing its
 * certificate with SHA-256, and getCurrentIdentity applies it to the running package. verifyApk
 * first validates the metadata and the file (a regular file, not a link, with the exact size and
 * SHA-256 digest), then compares the archive's identity with the installed one. The a method
 * instead runs an h0.g_2 task on a one-thread executor.
 */
package app.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.lifecycle.t0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ApkVerifier implements y3.h_2 {
    /**
     * Holds the application context when built through the one-argument constructor, and otherwise
     * the context exactly as given.
     */
    public final Context context;

    public ApkVerifier(Context context) {
        this(context, 1);
    }

    public ApkVerifier(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
        }
    }

public static ApkIdentity readSignature(PackageInfo packageInfo) throws IOException, NoSuchAlgorithmException {
    Signature[] signers;
    // API 28 and later read signingInfo, which must exist and must not report multiple signers;
    // older releases read the signatures array.
    if (Build.VERSION.SDK_INT >= 28) {
        SigningInfo signingInfo = packageInfo.signingInfo;
        if (signingInfo == null) {
            t0_2.o("Required value was null.");

            return null;
        }
        if (!(!signingInfo.hasMultipleSigners())) {
            t0_2.o("Failed requirement.");

            return null;
        }
        signers = signingInfo.getApkContentsSigners();
        if (signers == null) {
            t0_2.o("Required value was null.");
            return null;
        }
    } else {
        signers = packageInfo.signatures;
        if (signers == null) {
            t0_2.o("Required value was null.");
            return null;
        }
    }
    // Exactly one certificate is accepted, because the identity keeps a single signer digest.
    if (!(signers.length == 1)) {
        t0_2.o("Failed requirement.");

        return null;
    }
    String packageName = packageInfo.packageName;
    // Starts true and is cleared only when FLAG_DEBUGGABLE (bit 2) is absent from
    // applicationInfo.flags.
    boolean debuggable = true;
    // A missing package name throws NullPointerException here, before any digest work.
    packageName.getClass();
    String versionName = packageInfo.versionName;
    if (versionName != null) {
        // On API 28 and later, getLongVersionCode includes the major part; older releases only
        // have the int versionCode, which is widened to long.
        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        switch (signers.length) {
            case 0:
                t0_2.f("Array is empty.");

                return null;
            case 1:
                // The hex SHA-256 of the certificate bytes is the value later compared between the
                // installed app, the archive and the metadata's signerSha256.
                byte[] signerDigest = digest.digest(signers[0].toByteArray());
                String signerSha256 = UpdateUtils.toHex(signerDigest);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo == null) {
                    t0_2.o("Required value was null.");
                    return null;
                }
                if ((applicationInfo.flags & 2) == 0) {
                    debuggable = false;
                }
                return new ApkIdentity(packageName, versionName, versionCode, signerSha256, debuggable);
            default:
                t0_2.o("Array has more than one element.");
                return null;
        }
    } else {
        t0_2.o("Required value was null.");

        return null;
    }
}

    /**
     * Runs the task on a pool with a core size of 0, at most one thread and an unbounded queue, so
     * one worker handles queued tasks in order and exits after 15 idle seconds.
     */
    @Override
    public void a(s3.h_2 initializer) {
        y3.a_2 threadFactory = new y3.a_2("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(0,
                        1, 15L, TimeUnit.SECONDS,
                        workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The h0.g_2 task receives this verifier, the initializer and the executor itself.
        executor.execute(new h0.g_2(this, initializer, executor, 3));
    }

public ApkIdentity getCurrentIdentity() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
    PackageInfo packageInfo;
    // The flag matches the branch readSignature takes: signingInfo is filled only with
    // GET_SIGNING_CERTIFICATES, signatures only with GET_SIGNATURES.
    int i = PackageManager.GET_SIGNATURES;
    if (Build.VERSION.SDK_INT >= 28) {
        i = PackageManager.GET_SIGNING_CERTIFICATES;
    }
    PackageManager packageManager = this.context.getPackageManager();
    String name = this.context.getPackageName();
    packageInfo = packageManager.getPackageInfo(name, i);
    // A NameNotFoundException from getPackageInfo, and any failure inside readSignature, reach the
    // caller.
    return readSignature(packageInfo);
}
    /**
     * Returns the archive's ApkIdentity only when every check passes. A size or digest mismatch
     * throws InvalidApkException, and every other failed check calls t0_2.o and returns null.
     */
    public ApkIdentity verifyApk(File file, ApkReleaseMetadata metadata) {
        try {
            file.getClass();
            metadata.getClass();
            // The declared size is read before any I/O and serves both as the exact expected
            // length and as the cap on bytes read.
            long limit = metadata.sizeBytes;
            metadata.validate();
            // Metadata for another package fails at once, as do directories, other non-regular
            // files and symbolic links.
            boolean samePackage = u6.j_2.a(this.context.getPackageName(), metadata.packageName);
            if (samePackage && Files.isRegularFile(file.toPath(), new LinkOption[]{LinkOption.NOFOLLOW_LINKS}) &&
                    !Files.isSymbolicLink(file.toPath())) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = Files.newInputStream(file.toPath(), new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
                long copiedBytes = 0L;
                try {
                    // A file of the wrong length is rejected before any hashing; the running count
                    // below also stops reading if the file grows during the read.
                    if (Files.size(file.toPath()) != limit) {
                        throw new InvalidApkException();
                    }
                    // The file is read in 64 KiB chunks, and each chunk is fed into the digest as
                    // it arrives.
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead < 0) {
                            break;
                        }

                        copiedBytes += bytesRead;
                        if (copiedBytes > limit) {
                            throw new InvalidApkException();
                        }
                        digest.update(buffer, 0, bytesRead);
                    }
                } catch (Throwable readError) {
                    // The stream and the read error both go to k5.a_2.p before the error is
                    // rethrown.
                    k5.a_2.p(inputStream, readError);
                    throw readError;
                }
                inputStream.close();
                // Fewer bytes than declared, for example from a file that shrank after the size
                // check, leads to the InvalidApkException at the end.
                if (copiedBytes == limit) {
                    byte[] currentDigest = digest.digest();

                    // The computed hex digest must equal the metadata's digest text exactly.
                    if (UpdateUtils.toHex(currentDigest).equals(metadata.sha256)) {
                        int i = PackageManager.GET_SIGNATURES;
                        if (Build.VERSION.SDK_INT >= 28) {
                            i = PackageManager.GET_SIGNING_CERTIFICATES;
                        }
                        PackageManager packageManager = this.context.getPackageManager();
                        Context context = this.context;
                        // The installed app is read with the same flag as the archive, so both
                        // identities go through the same readSignature branch.
                        PackageInfo installedPackageInfo = packageManager.getPackageInfo(context.getPackageName(), i);
                        ApkIdentity installedIdentity = readSignature(installedPackageInfo);

                        PackageInfo archiveInfo =
                                this.context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), i);
                        if (archiveInfo != null) {
                            ApkIdentity archiveIdentity =
                                    readSignature(archiveInfo);

                            String currentSigner = installedIdentity.signerSha256;

                            metadata.validate();

                            // The installed and the archived package names must each equal the
                            // metadata's package name.
                            if (!installedIdentity.packageName.equals(metadata.packageName) ||
                                    !archiveIdentity.packageName.equals(metadata.packageName)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }


                            // A debuggable build on either side stops the update.
                            if (installedIdentity.debuggable || archiveIdentity.debuggable) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            if (!archiveIdentity.versionName.equals(metadata.versionName)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            // The archive's version code must be strictly higher. For example,
                            // with installed code 41, an archive with 41 fails and one with 42
                            // passes, so reinstalls and downgrades are refused.
                            if (!(archiveIdentity.versionCode > installedIdentity.versionCode)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            // When the metadata names a version code, the archive's code must
                            // equal it; a null code skips this check.
                            if (!(metadata.versionCode == null || archiveIdentity.versionCode == metadata.versionCode)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            // The archive must carry the installed app's certificate, and any
                            // signer given in the metadata must also be that certificate.
                            if (!archiveIdentity.signerSha256.equals(currentSigner)) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            if (!(metadata.signerSha256 == null || currentSigner.equals(metadata.signerSha256))) {
                                t0_2.o("Failed requirement.");
                                return null;
                            }
                            return archiveIdentity;
                        }
                        t0_2.o("Required value was null.");
                        return null;
                    }
                }
                // Reached on a length or digest mismatch after reading.
                throw new InvalidApkException();
            }
            t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from the file and package calls leave the method unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

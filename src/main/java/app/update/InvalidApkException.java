/*
 * Signals a size or digest mismatch found by ApkVerifier.verifyApk.
 */
package app.update;

public final class InvalidApkException extends IllegalArgumentException {
}

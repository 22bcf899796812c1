// Stand-in for OkHttp's CertificatePinner (invented name): its certificate chain cleaner.
package app.network;

public final class ChainPolicy {
    public final app.security.ChainCleaner cleaner;

    public ChainPolicy(app.security.ChainCleaner cleaner) { this.cleaner = cleaner; }
}

// Stand-in for OkHttp's CertificateChainCleaner (invented name): clean(host, chain).
package app.security;

import java.util.List;

public abstract class ChainCleaner {
    public abstract List<?> clean(String hostname, List<?> chain);
}

// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package tls;

import java.security.cert.Certificate;
import java.util.List;

public final class TlsSession {
    public CertificateChain certificateChainHolder;

    public interface CertificateChain {
        List<Certificate> getCertificates();
    }
}

/*
 * Pairs a ResourceKind with a LoginAgreementDocument whose document type must match the kind's
 * documentType, and returns the kind from get. Equality and hash use both fields.
 */
package app.practice;

import app.learning2.LoginAgreementDocument;

public final class ReadyState implements Provider {
    public final ResourceKind kind;
    public final LoginAgreementDocument document;

    public ReadyState(ResourceKind kind, LoginAgreementDocument document) {
        this.kind = kind;
        this.document = document;
        // If u6.j_2.a rejects the pair, t0_2.o is called with a failure message and throw null
        // follows, so no mismatched instance is returned.
        if (u6.j_2.a(document.getDocumentType(), kind.documentType)) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        throw null;
    }

    @Override // app.practice.Provider
    public final ResourceKind get() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return this.kind == ((ReadyState) obj).kind && this.document.equals(((ReadyState) obj).document);
    }

    public final int hashCode() {
        // Kind hash times 31 plus document hash.
        return this.document.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(kind=" + this.kind + ", document=" + this.document + ")";
    }
}

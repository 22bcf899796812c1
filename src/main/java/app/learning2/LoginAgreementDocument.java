/*
 * Agreement document record that rejects bad input during construction. The type must be
 * user_terms or privacy_policy, the id, title, version and content go through c7.l_2.J0 checks,
 * contentSha256 must match the pattern [a-f0-9]{64}, and the SHA-256 of the content must equal
 * contentSha256. Any failed check ends the constructor with a throw, so no instance exists for
 * such input.
 */
package app.learning2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import a2.Strings;
import app.practice.AppUtils;

public final class LoginAgreementDocument {
    public final String id;
    public final String type;
    public final String title;
    public final String version;
    public final String content;
    public final String contentSha256;

    public LoginAgreementDocument(String documentId, String documentType, String title, String version, String content, String contentSha256) {
        // getClass throws NullPointerException for a null type before any other check runs.
        documentType.getClass();
        id = documentId;
        type = documentType;
        this.title = title;
        this.version = version;
        this.content = content;
        this.contentSha256 = contentSha256;
        // These checks stop at the first failure, so the digest below is only computed for input
        // that passed all of them.
        if (!f6.l_2.r0(new String[]{"user_terms", "privacy_policy"}).contains(documentType) || c7.l_2.J0(documentId) || c7.l_2.J0(title) || c7.l_2.J0(version) || c7.l_2.J0(content) || !AppUtils.matchesRegex("[a-f0-9]{64}", contentSha256)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException exception) {
            // sneakyThrow never returns; the throw keyword here only ends the flow of the catch
            // block.
            throw sneakyThrow(exception);
        }
        // The content is encoded with the charset c7.a_2.a before hashing, so contentSha256 has to
        // be the digest of those exact bytes.
        byte[] bytes = content.getBytes(c7.a_2.a);
        bytes.getClass();
        byte[] digest = instance.digest(bytes);
        digest.getClass();
        // the content must match its announced SHA-256 hex digest
        if (!f6.l_2.o0(digest, new ContentMapper(16)).equals(contentSha256)) {
            androidx.lifecycle.t0_2.o("协议内容校验失败，请重新读取。");
            throw null;
        }
    }

    public final String getDocumentId() {
        return id;
    }

    public final String getDocumentType() {
        return type;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LoginAgreementDocument) && id.equals(((LoginAgreementDocument) obj).id) && u6.j_2.a(type, ((LoginAgreementDocument) obj).type) && title.equals(((LoginAgreementDocument) obj).title) && version.equals(((LoginAgreementDocument) obj).version) && content.equals(((LoginAgreementDocument) obj).content) && contentSha256.equals(((LoginAgreementDocument) obj).contentSha256));
    }

    @Override
    public final int hashCode() {
        // contentSha256.hashCode() is added last without a multiply, after id through content have
        // been folded with Strings.hashWithString.
        return contentSha256.hashCode() + Strings.hashWithString(Strings.hashWithString(Strings.hashWithString(Strings.hashWithString(id.hashCode() * 31, 31, type), 31, title), 31, version), 31, content);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginAgreementDocument(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", title=");
        sb.append(title);
        sb.append(", version=");
        sb.append(version);
        sb.append(", content=");
        sb.append(content);
        sb.append(", contentSha256=");
        sb.append(contentSha256);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original checked exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}

package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAgreementDocumentTest {
    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }

    // The login sends these documents' ids and digests; a document is kept only when its text
    // matches the digest the server announced.
    @Test
    public void contentMustMatchItsAnnouncedDigest() throws Exception {
        String content = "用户协议正文 v3";
        String digest = sha256(content);
        LoginAgreementDocument document = new LoginAgreementDocument("7", "user_terms", "用户协议", "3", content, digest);
        assertEquals(digest, document.contentSha256);

        try {
            new LoginAgreementDocument("7", "user_terms", "用户协议", "3", content + " ", digest);
            fail("a changed text was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("协议内容校验失败，请重新读取。", expected.getMessage());
        }
    }
}

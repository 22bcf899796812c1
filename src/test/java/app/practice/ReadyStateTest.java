package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.learning2.LoginAgreementDocument;

@RunWith(RobolectricTestRunner.class)
public class ReadyStateTest {
    // An opened agreement is shown only under the kind whose document type the server gave it.
    @Test
    public void aDocumentIsReadyOnlyUnderItsOwnKind() {
        String content = "隐私政策正文 v2";
        LoginAgreementDocument privacy = new LoginAgreementDocument("9", "privacy_policy", "隐私政策", "2", content,
                SpeechSupport.sha256Hex(content.getBytes(StandardCharsets.UTF_8)));
        assertEquals(ResourceKind.Privacy, new ReadyState(ResourceKind.Privacy, privacy).get());
        try {
            new ReadyState(ResourceKind.Terms, privacy);
            fail("a privacy policy was shown as the user terms");
        } catch (IllegalArgumentException expected) {
        }
    }
}

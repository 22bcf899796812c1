package app.learning2;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;

public class StudyRecordAdapterTest {
    @Test
    public void sendsOnlyTheCountedBytesWithItsType() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(204));
            byte[] bytes = "{\"id\":7}trailing".getBytes(StandardCharsets.UTF_8);
            n7.r_2 type = new n7.r_2(okhttp3.MediaType.get("application/json; charset=utf-8"));
            StudyRecordAdapter body = new StudyRecordAdapter(new n7.b0_2(type, 8, bytes));

            Request request = new Request.Builder().url(server.url("/records")).post(body).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                assertEquals(204, response.code());
            }

            RecordedRequest recorded = server.takeRequest();
            assertEquals("{\"id\":7}", recorded.getBody().readUtf8());
            assertEquals("8", recorded.getHeader("Content-Length"));
            assertEquals("application/json; charset=utf-8", recorded.getHeader("Content-Type"));
        }
    }
}

/*
 * Checks that FilesHttpClient uploads a file with a PUT to the whole upload URL, query included,
 * and that a 403 reply comes back as the expired-upload-link error. Each upload() call hands a
 * fresh Outcome to the client as its callback and blocks on it, while the mock server answers
 * queued responses in order.
 */
package com.cydeno.http;

import static org.junit.Assert.assertEquals;

import com.cydeno.errors.APIErrorType;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class FilesHttpClientTest {
    private final MockWebServer server = new MockWebServer();
    // As an app builds it: upload URLs are absolute, so the base URL is only a placeholder.
    private final FilesHttpClient client = new FilesHttpClient(new Client<>(new Retrofit.Builder()
            .baseUrl("http://localhost/").addCallAdapterFactory(RetryCallAdapterFactory.create())
            .build().create(FilesApi.class)));

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private Outcome upload(File file) throws Exception {
        Outcome outcome = new Outcome();
        // server.url() gives an absolute URL on the mock server, so the request reaches it even
        // though the client knows only the placeholder base.
        client.uploadFile(server.url("/uploads/p1/document_front?expires=99&signature=ab12").toString(), file, outcome);
        return outcome.await();
    }

    @Test
    public void uploadPutsTheFileToTheUrlWithItsQueryAsParameters() throws Exception {
        File file = File.createTempFile("front", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        server.enqueue(new MockResponse().setResponseCode(200));
        // Consumed by the second upload below, so the first upload gets 200 and the second gets
        // 403.
        server.enqueue(new MockResponse().setResponseCode(403));

        assertEquals(200, upload(file).statusCode);
        RecordedRequest request = server.takeRequest();
        assertEquals("PUT /uploads/p1/document_front?expires=99&signature=ab12 HTTP/1.1", request.getRequestLine());
        assertEquals(4, request.getBodySize());
        // The four bytes written above, as hex, show the body is the file's raw contents.
        assertEquals("01020304", request.getBody().readByteString().hex());

        // Expects the 403 to be mapped to the expired-link error code, not reported as a plain
        // status.
        assertEquals(APIErrorType.EXPIRED_FILE_UPLOAD_LINK.code, upload(file).error.getCode());
    }
}

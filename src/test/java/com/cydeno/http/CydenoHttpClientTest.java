/*
 * Runs CydenoHttpClient against a MockWebServer under /v1/. Each test enqueues answers that the
 * server gives in order, one per request, then waits on an Outcome and inspects both the result
 * and the recorded requests. The tests cover request lines and headers, polling of pending steps,
 * stopping after onDestroy, re-reading the process on an invalid step type, error mapping for
 * every call, and resending after dropped connections.
 */
package com.cydeno.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydeno.entities.ActionsStatus;
import com.cydeno.entities.APIDocumentResponse;
import com.cydeno.entities.Country;
import com.cydeno.entities.DeclinedReason;
import com.cydeno.entities.DocumentType;
import com.cydeno.entities.FaceValidationStatus;
import com.cydeno.entities.IdentityProcessFinalResponse;
import com.cydeno.entities.LivenessAction;
import com.cydeno.entities.Status;
import com.cydeno.entities.Step;
import com.cydeno.entities.StepType;
import com.cydeno.entities.Validation;
import com.cydeno.entities.ValidationType;
import com.cydeno.errors.APIErrorType;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CydenoHttpClientTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and a client
     * pointed at it.
     */
    private final CydenoHttpClient client = new CydenoHttpClient.Builder()
            .withApiKey("demo-key").withBaseUrl(server.url("/v1/").toString()).build();

    @After
    public void stop() throws Exception {
        // Shutting the server down after each test frees its port and ends any connection still
        // open.
        server.shutdown();
    }

    /**
     * A process on its photo step (current_step 1), which has the given status, or none.
     */
    private static String process(String photoStatus) {
        // For example, process("pending") gives a photo step whose verification_output status is
        // pending, while process(null) leaves verification_output out entirely.
        return "{\"id\":\"p1\",\"current_step\":1,\"theme\":{\"primary_color\":\"#123456\"},\"steps\":["
                + "{\"type\":\"enter_document_type\",\"verification_output\":{\"status\":\"success\"}},"
                + "{\"type\":\"take_document_photo\",\"async_step\":true,\"remaining_retries\":2"
                + (photoStatus == null ? "" : ",\"verification_output\":{\"status\":\"" + photoStatus + "\"}") + "}]}";
    }

    private void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    private Step photoStep() {
        // The step comes from parsed JSON, as one received from the API would, so it carries
        // async_step true and two remaining retries.
        return Client.fromJson(process(null), com.cydeno.entities.IdentityProcess.class).getCurrentStepObject();
    }

    @Test
    public void createIdentityGivesTheProcessAndThemeAndSendsBothHeaders() throws Exception {
        answer(201, process(null));
        Outcome outcome = new Outcome();
        client.createIdentity(outcome);
        outcome.await();

        // The status code, the process and the theme all come from the same 201 answer.
        assertEquals(201, outcome.statusCode);
        assertEquals("p1", outcome.process.getProcessId());
        assertEquals(StepType.TAKE_DOCUMENT_PHOTO, outcome.process.getCurrentStepObject().getType());
        assertEquals("#123456", outcome.theme.getPrimaryColor());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /v1/processes HTTP/1.1", request.getRequestLine());
        assertEquals("demo-key", request.getHeader("Cydeno-API-Key"));
        assertEquals("sdk-android", request.getHeader("Cydeno-Client"));
    }

    @Test
    public void verifyIdentityPollsWhileTheStepIsPending() throws Exception {
        // The first answer leaves the photo step pending, so the client sends the step again, and
        // the second answer ends the polling with success.
        answer(200, process("pending"));
        answer(200, process("success"));
        Outcome outcome = new Outcome();
        client.verifyIdentity("p1", photoStep(), outcome);
        outcome.await();

        assertEquals(Status.SUCCESS, outcome.process.getCurrentStepObject().getVerificationOutput().getStatus());
        assertEquals(2, server.getRequestCount());
        server.takeRequest();
        RecordedRequest poll = server.takeRequest();
        assertEquals("POST /v1/processes/p1 HTTP/1.1", poll.getRequestLine());
        assertTrue(poll.getBody().readUtf8().contains("\"type\":\"take_document_photo\""));
        // After a successful poll, the client's retry counter is back at zero.
        assertEquals(0, client.getCurrentRetries());
    }

    @Test
    public void aPendingAnswerAfterOnDestroyPollsNoMore() throws Exception {
        // The answer's headers are held back for 100 ms, so onDestroy runs before the pending
        // answer arrives.
        server.enqueue(new MockResponse().setBody(process("pending")).setHeadersDelay(100, TimeUnit.MILLISECONDS));
        answer(200, process("success"));
        Outcome outcome = new Outcome();
        client.verifyIdentity("p1", photoStep(), outcome);
        client.onDestroy();
        // Outcome.turn is pumped repeatedly so that any callback still due has its chance to run
        // before the asserts.
        for (int turn = 0; turn < 200; turn++) {
            Outcome.turn();
        }

        assertEquals(1, server.getRequestCount());
        // Only the first request was made, and no process was delivered to the outcome.
        assertNull(outcome.process);
    }

    @Test
    public void invalidStepTypeReReadsTheProcess() throws Exception {
        // A 400 answer with code 30002 makes the client read the process again with a GET, and it
        // is that process that reaches the outcome.
        answer(400, "{\"code\":30002,\"message\":\"invalid step type: expected take_document_photo\",\"http_code\":400}");
        answer(200, process(null));
        Outcome outcome = new Outcome();
        client.verifyIdentity("p1", photoStep(), outcome);
        outcome.await();

        assertEquals("p1", outcome.process.getProcessId());
        server.takeRequest();
        assertEquals("GET /v1/processes/p1 HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void readAndGoBack() throws Exception {
        answer(200, process(null));
        // The second answer moves current_step back to 0, so going back lands on the document-type
        // step.
        answer(200, process(null).replace("\"current_step\":1", "\"current_step\":0"));
        Outcome read = new Outcome();
        client.readIdentity("p1", read);
        assertEquals(StepType.TAKE_DOCUMENT_PHOTO, read.await().process.getCurrentStepObject().getType());
        Outcome back = new Outcome();
        client.goBackIdentity("p1", back);
        assertEquals(StepType.ENTER_DOCUMENT_TYPE, back.await().process.getCurrentStepObject().getType());

        assertEquals("GET /v1/processes/p1 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("POST /v1/processes/p1/back HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void getIdentityResultsParsesTheValidationsAndTheirDetails() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/results.json")) {
            // The results body is read from results.json among the test resources.
            answer(200, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Outcome outcome = new Outcome();
        client.getIdentityResults("p1", outcome);
        IdentityProcessFinalResponse result = outcome.await().result;

        assertEquals("GET /v1/processes/p1/result HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(Status.SUCCESS, result.getStatus());
        // In results.json, the validation at index 0 is the document validation and the one at
        // index 1 is the face validation.
        Validation document = result.getValidations().get(0);
        // Dates are compared as epoch milliseconds, so the check does not depend on the machine's
        // time zone.
        assertEquals(1714559400000L, document.getCreationDate().getTime());
        APIDocumentResponse details = document.getDetails().getDocumentDetails();
        assertEquals(Country.BR, details.getCountry());
        assertEquals(DocumentType.NATIONAL_ID, details.getDocumentType());
        assertEquals(634003200000L, details.getDateOfBirth().getTime());
        assertEquals("123456", details.getBrazilDocument().getCnh().cnhNumber);
        assertEquals(1433635200000L, details.getBrazilDocument().getCnh().issueDate.getTime());
        assertEquals(ValidationType.EXPIRATION_DATE_VALIDATION, document.getDetails().getDocumentValidations()
                .validationResults.get(0).getDocumentValidationType());

        Validation face = result.getValidations().get(1);
        assertEquals(DeclinedReason.LIVENESS_FAILED, face.getDeclinedReason());
        List<ActionsStatus> actions = face.getDetails().getFaceRecognitionDetails().actionsStatus;
        assertEquals(LivenessAction.LEFT, actions.get(1).getAction());
        assertEquals(FaceValidationStatus.FAILURE, actions.get(1).getStatus());
    }

    @Test
    public void everyCallReportsAnExpiredKeyOn403AndOtherErrorsFromTheirBody() throws Exception {
        // Every public call of the client goes through the same two answers in turn.
        List<Consumer<Outcome>> calls = Arrays.asList(client::createIdentity,
                outcome -> client.verifyIdentity("p1", photoStep(), outcome),
                outcome -> client.readIdentity("p1", outcome), outcome -> client.goBackIdentity("p1", outcome),
                outcome -> client.getIdentityResults("p1", outcome));
        for (Consumer<Outcome> call : calls) {
            // A 403 with an empty body must still map to EXPIRED_API_KEY, because that error is
            // built from the status alone.
            answer(403, "");
            // Any other error is parsed from its body, keeping the message and http_code and
            // leaving the process null.
            answer(404, "{\"code\":30001,\"message\":\"process not found\",\"http_code\":404}");
            Outcome expired = new Outcome();
            call.accept(expired);
            assertEquals(APIErrorType.EXPIRED_API_KEY.code, expired.await().error.getCode());
            Outcome notFound = new Outcome();
            call.accept(notFound);
            assertEquals("process not found", notFound.await().error.getMessage());
            assertEquals(404, notFound.error.getHttpCode());
            assertNull(notFound.process);
        }
    }

    @Test
    public void retryCallIsSentAgainAfterDroppedConnections() throws Exception {
        // Three dropped connections come before the real answer, so the call succeeds only if it
        // is sent again at least three times.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        answer(201, process(null));
        Outcome outcome = new Outcome();
        client.createIdentity(outcome);
        assertEquals("p1", outcome.await().process.getProcessId());
    }
}

/*
 * Tests Client's Gson helpers against a fixed process JSON. It covers parsing a process and its
 * current step, refusing a current_step past the end, writing a process back to JSON, decoding one
 * member of a parsed tree, and serializing a step with its wire names.
 */
package com.cydeno.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydeno.entities.BrandTheme;
import com.cydeno.entities.DocumentType;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.StepType;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {
    /**
     * The process has two steps and current_step 1, so the current step is the asynchronous
     * take_document_photo step.
     */
    private static final String PROCESS = "{\"id\":\"p1\",\"current_step\":1,\"theme\":{\"primary_color\":\"#123456\"},"
            + "\"steps\":[{\"type\":\"enter_document_type\",\"expected_inputs\":[{\"name\":\"country\",\"type\":\"select\"},"
            + "{\"name\":\"document_type\",\"type\":\"select\"}]},"
            + "{\"type\":\"take_document_photo\",\"async_step\":true,\"remaining_retries\":2}]}";

    @Test
    public void processJsonGivesTheProcessAndItsCurrentStep() {
        IdentityProcess process = Client.fromJson(PROCESS, IdentityProcess.class);
        assertEquals("p1", process.getProcessId());
        assertEquals(StepType.TAKE_DOCUMENT_PHOTO, process.getCurrentStepObject().getType());
        assertTrue(process.getCurrentStepObject().isAsyncStep());

        // With current_step 2 and only two steps, no current step exists, yet the process still
        // writes back to JSON and parses again with the same id.
        process = Client.fromJson(PROCESS.replace("\"current_step\":1", "\"current_step\":2"), IdentityProcess.class);
        assertNull(process.getCurrentStepObject());
        assertEquals(process.getProcessId(),
                Client.fromJson(Client.setIdentityProcessJson(process), IdentityProcess.class).getProcessId());
    }

    @Test
    public void fromJsonDecodesOneMember() {
        JsonElement element = JsonParser.parseString(PROCESS);
        assertEquals("#123456", Client.fromJson(element, BrandTheme.class, "theme").getPrimaryColor());
        // A member that is absent decodes to null rather than throwing.
        assertNull(Client.fromJson(element, BrandTheme.class, "missing"));
    }

    @Test
    public void toJsonOfAStepKeepsTheWireNames() {
        IdentityProcess process = Client.fromJson(PROCESS, IdentityProcess.class);
        // Setting the document type adds a value of "national-id" to the second input only, while
        // the country input, which has no value, is written without a value key.
        process.getSteps().get(0).setDocumentTypeInputValue(DocumentType.NATIONAL_ID);
        String json = Client.toJson(process.getSteps().get(0));
        assertTrue(json, json.contains("\"type\":\"enter_document_type\""));
        assertTrue(json, json.contains("\"expected_inputs\":[{\"name\":\"country\",\"type\":\"select\"},"
                + "{\"name\":\"document_type\",\"type\":\"select\",\"value\":\"national-id\"}]"));
    }
}

/*
 * Tests how CydenoException turns an SDKError or an APIError into a code and a message, and how
 * equals compares two exceptions.
 */
package com.cydeno.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cydeno.http.Client;

import org.junit.Test;

public class CydenoExceptionTest {
    private static SDKError error(SDKErrorType type, String details) {
        SDKError error = new SDKError(type);
        error.setDetails(details);
        return error;
    }

    @Test
    public void sdkErrorGivesItsCodeAndMessageWithDetailsOnANewLine() {
        CydenoException plain = new CydenoException(new SDKError(SDKErrorType.INVALID_STEP));
        // INVALID_STEP falls in the SDK's own range of codes, from 20001 up.
        assertEquals(20004, plain.getCode());
        assertEquals("Step is invalid", plain.getMessage());
        // Details, when set, follow the error's message after a newline.
        assertEquals("Validation declined\nblurry photo",
                new CydenoException(error(SDKErrorType.VALIDATION_DECLINED, "blurry photo")).getMessage());
    }

    @Test
    public void apiErrorAddsItsHttpCode() {
        // The error is parsed by Gson the same way an error body from the API would be.
        APIError parsed = Client.fromJson("{\"code\":30001,\"message\":\"Process not found\",\"http_code\":404}", APIError.class);
        CydenoException exception = new CydenoException(parsed);
        assertEquals(30001, exception.getCode());
        assertEquals("Process not found\nhttp code: 404", exception.getMessage());
    }

    @Test
    public void equalsComparesCodesAndDetailsWhenBothHaveThem() {
        CydenoException declined = new CydenoException(error(SDKErrorType.VALIDATION_DECLINED, "a"));
        assertEquals(declined, new CydenoException(error(SDKErrorType.VALIDATION_DECLINED, "a")));
        // A null detail on one side still compares equal. Details decide equality only when both
        // exceptions have them, so "a" against "b" differs while "a" against null does not.
        assertEquals(declined, new CydenoException(error(SDKErrorType.VALIDATION_DECLINED, null)));
        assertNotEquals(declined, new CydenoException(error(SDKErrorType.VALIDATION_DECLINED, "b")));
        assertNotEquals(declined, new CydenoException(error(SDKErrorType.VALIDATION_EXPIRED, "a")));
        // An object that is not a CydenoException is never equal.
        assertNotEquals(declined, "a");
    }
}

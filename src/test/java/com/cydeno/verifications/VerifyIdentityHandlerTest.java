/*
 * Checks how VerifyIdentityHandler compares an expected step with the step a process returned and
 * chooses a response code. step() builds steps varying only type, output and retry count; found()
 * gives a photo step with a verification output. The tests cover success, invalid input, retry
 * while retries remain, and mapping of failure statuses to SDK errors once retries reach zero.
 */
package com.cydeno.verifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydeno.entities.FailureStatus;
import com.cydeno.entities.Status;
import com.cydeno.entities.Step;
import com.cydeno.entities.StepType;
import com.cydeno.entities.VerificationOutput;
import com.cydeno.errors.SDKErrorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityHandlerTest {
    private final VerifyIdentityHandler handler = new VerifyIdentityHandler();
    /**
     * The expected step for every test: a document photo step with no output.
     */
    private final Step expected = step(StepType.TAKE_DOCUMENT_PHOTO, null, 0);

    private static Step step(StepType type, VerificationOutput output, int retries) {
        // Only type, output and retries vary; the other arguments stay null and the last stays
        // true.
        return new Step(type, null, null, null, output, retries, null, true);
    }

    private static Step found(Status status, FailureStatus failure, String reason, int retries) {
        return step(StepType.TAKE_DOCUMENT_PHOTO, new VerificationOutput(status, failure, reason), retries);
    }

    @Test
    public void successfulStepIsSuccess() {
        VerifyIdentityResponse response = handler.verifyIdentityProcess(expected, found(Status.SUCCESS, null, null, 0));
        assertEquals(VerifyIdentityResponseCode.SUCCESS, response.getCode());
        assertNull(response.getError());
    }

    @Test
    public void missingOtherOrUnfinishedStepIsInvalidInput() {
        // Four invalid cases: no step, a successful step of another type, the right type with no
        // output, and an output still PENDING.
        Step[] invalid = {null, step(StepType.ENTER_DOCUMENT_TYPE, new VerificationOutput(Status.SUCCESS, null, null), 1),
                step(StepType.TAKE_DOCUMENT_PHOTO, null, 1), found(Status.PENDING, null, null, 1)};
        for (Step step : invalid) {
            assertEquals(VerifyIdentityResponseCode.INVALID_INPUT, handler.verifyIdentityProcess(expected, step).getCode());
        }
    }

    @Test
    public void failureIsRetriedWhileRetriesRemain() {
        // One retry left turns a FAILURE into a retry request, whatever its failure status.
        assertEquals(VerifyIdentityResponseCode.RETRY_IDENTITY_PROCESS_ACTION,
                handler.verifyIdentityProcess(expected, found(Status.FAILURE, FailureStatus.DECLINED, "blurry", 1)).getCode());
    }

    @Test
    public void failureWithNoRetriesLeftMapsTheFailureStatusToAnError() {
        // Parallel to errors below: statuses[i] should yield errors[i], and a null status gives
        // the generic VALIDATION_ERROR.
        FailureStatus[] statuses = {FailureStatus.DECLINED, FailureStatus.EXPIRED, FailureStatus.SYSTEM_ERROR, null};
        SDKErrorType[] errors = {SDKErrorType.VALIDATION_DECLINED, SDKErrorType.VALIDATION_EXPIRED,
                SDKErrorType.VALIDATION_SYSTEM_ERROR, SDKErrorType.VALIDATION_ERROR};
        for (int i = 0; i < statuses.length; i++) {
            VerifyIdentityResponse response = handler.verifyIdentityProcess(expected, found(Status.FAILURE, statuses[i], "blurry", 0));
            assertEquals(VerifyIdentityResponseCode.FAIL, response.getCode());
            assertEquals(errors[i].code, response.getError().getCode());
            // The output's reason is passed through as the error details.
            assertEquals("blurry", response.getError().getDetails());
        }
        // A null reason gives null details rather than an empty string.
        assertNull(handler.verifyIdentityProcess(expected, found(Status.FAILURE, FailureStatus.DECLINED, null, 0)).getError().getDetails());
    }
}

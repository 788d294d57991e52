package com.cydeno.verifications;

import com.cydeno.entities.FailureStatus;
import com.cydeno.entities.Status;
import com.cydeno.entities.Step;
import com.cydeno.entities.VerificationOutput;
import com.cydeno.errors.SDKError;
import com.cydeno.errors.SDKErrorType;

/**
 * Verifies the identity verification response.
 */
public class VerifyIdentityHandler {

    /**
     * Returns the {@link SDKError} that corresponds to the failure reason.
     * @param verificationOutput {@link VerificationOutput} with the {@link VerificationOutput}.
     * @return The {@link SDKError} that corresponds to the failure reason.
     */
    private SDKError getFailureError(VerificationOutput verificationOutput) {
        // The error type is always set. Only the details depend on a declined reason being
        // present.
        SDKErrorType sdkErrorType = getSDKErrorTypeFromFailureStatus(verificationOutput.getFailureStatus());
        SDKError sdkError = new SDKError(sdkErrorType);

        if (verificationOutput.getDeclinedReason() != null) {
            sdkError.setDetails(verificationOutput.getDeclinedReason());
        }

        return sdkError;
    }

    /**
     * Returns the {@link SDKErrorType} that corresponds to the failure reason.
     * @param failureStatus {@link FailureStatus} with the failure reason.
     * @return The {@link SDKErrorType} that corresponds to the failure reason.
     */
    private SDKErrorType getSDKErrorTypeFromFailureStatus(FailureStatus failureStatus) {
        // A null failure status gets the same generic VALIDATION_ERROR as any unmapped one.
        if (failureStatus == null) {
            return SDKErrorType.VALIDATION_ERROR;
        }

        switch (failureStatus) {
            case DECLINED:
                return SDKErrorType.VALIDATION_DECLINED;

            case EXPIRED:
                return SDKErrorType.VALIDATION_EXPIRED;

            case SYSTEM_ERROR:
                return SDKErrorType.VALIDATION_SYSTEM_ERROR;

            default:
                return SDKErrorType.VALIDATION_ERROR;
        }
    }

    /**
     * Verifies the identity verification result.
     * @param expectedStep {@link Step} object that represents the verification step of the flow.
     * @param foundStep {@link Step} object that represents the verification step found in the
     *                               flow response.
     * @return A {@link VerifyIdentityResponse} object that represents the result.
     */
    public VerifyIdentityResponse verifyIdentityProcess(Step expectedStep, Step foundStep) {
        // expectedStep must not be null. A missing step, or one of a different type, is invalid
        // input rather than a failure, so no error is built.
        if (foundStep == null || expectedStep.getType() != foundStep.getType()) {
            return new VerifyIdentityResponse(VerifyIdentityResponseCode.INVALID_INPUT);
        }

        VerificationOutput verificationOutput = foundStep.getVerificationOutput();

        if (verificationOutput == null) {
            return new VerifyIdentityResponse(VerifyIdentityResponseCode.INVALID_INPUT);
        }

        Status status = verificationOutput.getStatus();

        // The order matters. SUCCESS and PENDING are settled before retries are looked at, so a
        // pending result never reaches the retry branch.
        if (status ==  Status.SUCCESS) {
            return new VerifyIdentityResponse(VerifyIdentityResponseCode.SUCCESS);
        }

        if (status ==  Status.PENDING) {
            return new VerifyIdentityResponse(VerifyIdentityResponseCode.INVALID_INPUT);
        }

        // Any other status, null included, is retried while retries remain. Only at zero or below
        // is a FAIL with an error returned.
        if (foundStep.getRemainingRetries()  > 0) {
            return new VerifyIdentityResponse(VerifyIdentityResponseCode.RETRY_IDENTITY_PROCESS_ACTION);
        }

        SDKError failureError = getFailureError(verificationOutput);

        return new VerifyIdentityResponse(VerifyIdentityResponseCode.FAIL, failureError);
    }
}

package com.cydeno.verifications;

import com.cydeno.errors.SDKError;

/**
 * Represents the result of the {@link VerifyIdentityHandler#verifyIdentityProcess} call.
 */
public class VerifyIdentityResponse {

    /**
     * Fixed at construction. The handler sets one of the four codes on every path.
     */
    public final VerifyIdentityResponseCode code;
    /**
     * Only set by the two-argument constructor. SUCCESS, INVALID_INPUT and RETRY responses from
     * the handler leave it null, so callers should check the code before reading it.
     */
    public SDKError error;

    /**
     * Constructor for {@link VerifyIdentityResponse}.
     * @param code {@link VerifyIdentityResponseCode} to set.
     */
    public VerifyIdentityResponse(VerifyIdentityResponseCode code) {
        this.code = code;
    }

    /**
     * Constructor for {@link VerifyIdentityResponse}.
     * @param code  {@link VerifyIdentityResponseCode} to set.
     * @param error {@link SDKError} to set.
     */
    public VerifyIdentityResponse(VerifyIdentityResponseCode code, SDKError error) {
        this.code = code;
        this.error = error;
    }

    /**
     * Returns the {@link VerifyIdentityResponseCode}.
     * @return The {@link VerifyIdentityResponseCode}.
     */
    public VerifyIdentityResponseCode getCode() {
        return code;
    }

    /**
     * Returns the {@link SDKError}.
     * @return The {@link SDKError}.
     */
    public SDKError getError() {
        return error;
    }
}

package com.cydeno.verifications;

/**
 * The after verification action that the processor should continue with, based on the
 * identity verification result.
 */
public enum VerifyIdentityResponseCode {

    /**
     * The verification was successful.
     */
    SUCCESS,

    /**
     * An error with the input occurred.
     */
    INVALID_INPUT,

    /**
     * The processor should ask the user to retry the verification action.
     */
    RETRY_IDENTITY_PROCESS_ACTION,

    /**
     * The verification wasn't successful.
     */
    FAIL
}

/*
 * Each constant pairs a numeric code with a user-facing message. SDKError wraps one of these, and
 * CydenoException takes the code and message from it.
 */
package com.cydeno.errors;

/**
 * Catalogue of SDK-side errors. Codes run from 20001 to 20017, and 20500 is used for internal
 * errors. CydenoException exposes these codes and compares them in equals, so each one must stay
 * unique and unchanged.
 */
public final class SDKErrorType {
    public static final SDKErrorType API_KEY_MISSING = new SDKErrorType(20001,
            "API Key is missing");
    public static final SDKErrorType PROCESS_CANCELED = new SDKErrorType(20002,
            "Process canceled");
    public static final SDKErrorType PROCESS_WITHOUT_NEXT_STEPS = new SDKErrorType(20003,
            "Identity process has no next steps");
    public static final SDKErrorType INVALID_STEP = new SDKErrorType(20004,
            "Step is invalid");
    public static final SDKErrorType INVALID_IDENTITY_PROCESS = new SDKErrorType(20005,
            "Identity process is invalid");
    public static final SDKErrorType VALIDATION_DECLINED = new SDKErrorType(20006,
            "Validation declined");
    public static final SDKErrorType VALIDATION_EXPIRED = new SDKErrorType(20007,
            "Validation expired");
    public static final SDKErrorType VALIDATION_SYSTEM_ERROR = new SDKErrorType(20008,
            "Validation failed due to system error");
    public static final SDKErrorType VALIDATION_ERROR = new SDKErrorType(20009,
            "Validation failed");

    /**
     * This is a separate code from PROCESS_CANCELED (20002). Because CydenoException.equals
     * compares codes, the two cancellations never compare equal.
     */
    public static final SDKErrorType PROCESS_CANCELLED_BY_USER = new SDKErrorType(20010,
            "Process cancelled by the user");

    public static final SDKErrorType CAMERA_PERMISSION_ERROR = new SDKErrorType(20011,
            "Camera permission denied, process cannot continue");

    public static final SDKErrorType INVALID_FILE_UPLOAD_LINK = new SDKErrorType(20012,
            "File upload link is invalid");

    /**
     * The message has an embedded line break, so anything that shows it gets two lines.
     */
    public static final SDKErrorType PROCESS_INTERRUPTED = new SDKErrorType(20013,
            "Process was interrupted.\nPlease try again");

    public static final SDKErrorType MISSING_MODULE = new SDKErrorType(20014,
            "Missing module");

    public static final SDKErrorType FLOW_NOT_AVAILABLE = new SDKErrorType(20015,
            "This flow is not available at the moment");

    /**
     * This message tells the integrator to fetch the result through the API instead, for example
     * with the results endpoint in CydenoApi.
     */
    public static final SDKErrorType IDENTITY_PROCESS_RESULTS_TIMED_OUT = new SDKErrorType(20016,
            "The identity process is taking too long to finish. Please try polling the result from the API");

    public static final SDKErrorType INVALID_API_KEY = new SDKErrorType(20017,
            "Invalid API Key sent");

    // Internal errors
    public static final SDKErrorType INTERNAL_ERROR = new SDKErrorType(20500,
            "Unexpected error");

    /**
     * The class does not override equals, so two SDKErrorType objects compare by reference, not by
     * this code.
     */
    public final int code;
    public final String message;

    /**
     * The constructor is public, so other code can create instances with codes outside the listed
     * range.
     */
    public SDKErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

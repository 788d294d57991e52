package com.cydeno.errors;

/**
 * Catalogue of API errors that the SDK reports without reading a response body. Codes start at
 * 10001, apart from the SDK's own 20001 and up, so CydenoException can tell them apart.
 */
public final class APIErrorType {
    public static final APIErrorType EXPIRED_API_KEY = new APIErrorType(10001,
            "API Key is expired or invalid", 403);

    public static final APIErrorType EXPIRED_FILE_UPLOAD_LINK = new APIErrorType(10002,
            "File upload link is expired or invalid", 403);

    public final int code;
    public final String message;
    public final int httpCode;

    public APIErrorType(int code, String message, int httpCode) {
        this.code = code;
        this.message = message;
        this.httpCode = httpCode;
    }
}

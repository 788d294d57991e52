package com.cydeno.errors;

import com.google.gson.annotations.SerializedName;

/**
 * An error answered by the API: parsed by Gson from an error body, or built from an
 * {@link APIErrorType} where the status alone tells what went wrong.
 */
public final class APIError {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("http_code")
    public int httpCode;

    public APIError(APIErrorType type) {
        this.code = type.code;
        this.message = type.message;
        this.httpCode = type.httpCode;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getHttpCode() {
        return httpCode;
    }
}

/*
 * Pairs a fixed SDKErrorType with optional per-occurrence details. CydenoException reads the
 * message, code and details through the getters.
 */
package com.cydeno.errors;

public final class SDKError {

    public final SDKErrorType type;

    /**
     * Stays null until set. CydenoException then adds no details line.
     */
    public String details;

    public SDKError(SDKErrorType type) {
        this.type = type;
    }

    public String getMessage() {
        return type.message;
    }

    public int getCode() {
        return type.code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}

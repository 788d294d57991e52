/*
 * An exception that both SDK errors and API errors become. It keeps an integer code and an
 * optional details line, and getMessage appends that line. equals compares the code and compares
 * details only when both sides have them.
 */
package com.cydeno.errors;

import androidx.annotation.Nullable;

public final class CydenoException extends Exception {

    public final int code;
    public final String details;

    public CydenoException(SDKError error) {
        super(error.getMessage());
        this.code = error.getCode();
        this.details = error.getDetails();
    }

    public CydenoException(APIError error) {
        super(error.getMessage());
        this.code = error.getCode();
        // API errors always get details, built from the HTTP status, for example "http code: 404".
        this.details = "http code: " + error.getHttpCode();
    }

    public int getCode() {
        return this.code;
    }

    @Nullable
    @Override
    public String getMessage() {
        // Adds the details on a new line after the base message, so code that shows the message
        // sees both.
        String message = super.getMessage();
        if (this.details != null) {
            message += "\n" + this.details;
        }
        return message;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;

        // check instance
        if (!(obj instanceof CydenoException))
            return false;

        CydenoException other = (CydenoException)obj;
        boolean equal = code == other.code;

        // If either side has null details, only the codes decide. For example, code 20001 with
        // details "x" equals code 20001 with null details.
        if (this.details == null || other.details == null) {
            return equal;
        }

        return equal && this.details.equals(other.details);
    }
}

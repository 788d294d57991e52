package com.cydeno.shared;

import com.cydeno.errors.SDKError;
import com.cydeno.errors.SDKErrorType;
import com.cydeno.errors.CydenoException;

import lombok.SneakyThrows;

/**
 * Validates if a parameter is valid and it not a null object.
 */
public final class ParamChecker {

    /**
     * Validates if a param is not null.
     * @param value Value of the parameter.
     * @param paramName Name of the parameter.
     * @param className Name of the class where the validation is being made.
     * @param <T> Type of the parameter.
     */
    @SneakyThrows
    public static <T> void checkParam(T value, String paramName, String className) {
        // A null value throws a CydenoException with INTERNAL_ERROR. @SneakyThrows lets it
        // propagate without a throws clause, so callers neither declare nor catch it.
        if (value == null) {
            SDKError sdkError = new SDKError(SDKErrorType.INTERNAL_ERROR);
            throw new CydenoException(sdkError);
        }
    }
}

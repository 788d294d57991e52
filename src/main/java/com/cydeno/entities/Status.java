package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a validation (used in Validation)
 */
public enum Status {
    /**
     * Gson matches these lowercase strings; a status not listed here deserializes to null.
     */
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE,
    @SerializedName("pending")
    PENDING
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Whether one check on a document has run (APIValidationResult). An unlisted status deserializes
 * to null.
 */
public enum DocumentStatus {
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("error")
    ERROR
}

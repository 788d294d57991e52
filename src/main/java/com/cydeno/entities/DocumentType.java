package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Types of documents related to Identity process request/responses
 */
public enum DocumentType {
    /**
     * The wire names use hyphens, and Step parses document type inputs against them.
     */
    @SerializedName("national-id")
    NATIONAL_ID,
    @SerializedName("foreign-id")
    FOREIGN_ID,
    @SerializedName("passport")
    PASSPORT,
    @SerializedName("auto")
    AUTO
}

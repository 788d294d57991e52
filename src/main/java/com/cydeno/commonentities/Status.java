package com.cydeno.commonentities;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration for status types related to a IdentityVerification status input at Identity Process
 */
public enum  Status {
    /**
     * Gson maps success, failure and pending; other strings yield null.
     */
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE,
    @SerializedName("pending")
    PENDING
}

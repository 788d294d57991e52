/*
 * Reasons a verification failed, read from the failure_status field of VerificationOutput.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Identity verification failure status types
 */
public enum  FailureStatus {
    @SerializedName("declined")
    DECLINED,
    @SerializedName("expired")
    EXPIRED,
    @SerializedName("system_error")
    SYSTEM_ERROR
}

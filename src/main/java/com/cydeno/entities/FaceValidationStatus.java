package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of one liveness action (ActionsStatus). An unlisted status deserializes to null.
 */
public enum FaceValidationStatus {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("failure")
    FAILURE,
    @SerializedName("pending")
    PENDING
}

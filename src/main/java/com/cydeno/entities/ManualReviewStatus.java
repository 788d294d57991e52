package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * State of the manual review of a validation. An unlisted status deserializes to null.
 */
public enum ManualReviewStatus {
    @SerializedName("not-required")
    NOT_REQUIRED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("reviewed")
    REVIEWED
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Why a validation or one of its checks was declined (Validation, ValidationResult,
 * AttachmentValidation). An unlisted reason deserializes to null.
 */
public enum DeclinedReason {
    @SerializedName("expired-document")
    EXPIRED_DOCUMENT,
    @SerializedName("invalid-document")
    INVALID_DOCUMENT,
    @SerializedName("face-mismatch")
    FACE_MISMATCH,
    @SerializedName("liveness-failed")
    LIVENESS_FAILED
}

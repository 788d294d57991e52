/*
 * Gives the kind of validator for Validation's type field, which Gson fills from names such as
 * "face-recognition"; Java serialization of a Validation stores the constant by name, not by
 * position.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Type of validator
 */
public enum Validator {
    @SerializedName("identity-questions")
    IDENTITY_QUESTIONS,
    @SerializedName("face-recognition")
    FACE_RECOGNITION,
    @SerializedName("voice-recognition")
    VOICE_RECOGNITION,
    @SerializedName("email-verification")
    EMAIL_VERIFICATION,
    @SerializedName("phone-verification")
    PHONE_VERIFICATION,
    @SerializedName("document-validation")
    DOCUMENT_VALIDATION,
    @SerializedName("enterprise-data")
    ENTERPRISE_DATA,
    @SerializedName("face-search")
    FACE_SEARCH
}

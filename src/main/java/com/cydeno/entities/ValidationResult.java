package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All the details of a verification, including the validations type and the resulting data and
 * comparisons.
 */
public class ValidationResult implements Serializable {
    @SerializedName("validation_name")
    public String validationName;

    @SerializedName("result")
    public VerificationResult result;

    /**
     * The key "validation_type" fills documentValidationType; field name and key differ, so search
     * by the key.
     */
    @SerializedName("validation_type")
    public ValidationType documentValidationType;

    @SerializedName("message")
    public String message;

    /**
     * The key is "decline_reason", unlike "declined_reason" in Validation, though both hold a
     * DeclinedReason.
     */
    @SerializedName("decline_reason")
    public DeclinedReason declineReason;

    /**
     * Primitive boolean: an absent key leaves false, which cannot be told apart from an explicit
     * false.
     */
    @SerializedName("manually_reviewed")
    public boolean manuallyReviewed;

    /**
     * Constructor
     *
     * @param validationName           the name of the validation
     * @param result                   the result of the validation
     * @param documentValidationType   type, in case it was a document validation
     * @param message                  result message
     * @param declineReason            denied reason, if aplies
     * @param manuallyReviewed         was the validation manually review
     */
    public ValidationResult(String validationName, VerificationResult result,
                            ValidationType documentValidationType, String message,
                            DeclinedReason declineReason, boolean manuallyReviewed) {
        // Stores the arguments as given; null is accepted for every object field.
        this.validationName = validationName;
        this.result = result;
        this.documentValidationType = documentValidationType;
        this.message = message;
        this.declineReason = declineReason;
        this.manuallyReviewed = manuallyReviewed;
    }

    /**
     * Gets the validation name
     *
     * @return validation name
     */
    public String getValidationName() {
        return validationName;
    }

    /**
     * Gets the result of this validation
     *
     * @return result of this validation
     */
    public VerificationResult getResult() {
        return result;
    }

    /**
     * Gets the type of this validation, if it's a document validation
     *
     * @return type of this validation
     */
    public ValidationType getDocumentValidationType() {
        return documentValidationType;
    }

    /**
     * Gets the message of this validation
     *
     * @return message of this validation
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the denied reason, if it's a document validation
     *
     * @return denied reason
     */
    public DeclinedReason getDeclineReason() {
        return declineReason;
    }

    /**
     * Gets whether this validation was manually reviewed or not
     *
     * @return whether this validation was manually reviewed or not
     */
    public boolean isManuallyReviewed() {
        return manuallyReviewed;
    }
}

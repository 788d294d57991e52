package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Checks run on a document, one ValidationResult each (ValidationDetailsResponse).
 */
public class DocumentValidationResult implements Serializable {
    @SerializedName("validation_results")
    public List<ValidationResult> validationResults;
}

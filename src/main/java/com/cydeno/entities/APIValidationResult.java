/*
 * Holds one named check from the validation_results list of a document response: its name, a
 * result, a status and a message, read by Gson from the JSON keys shown.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents the result of the API validation.
 */
public class APIValidationResult implements Serializable {

  @SerializedName("validation_name")
  public String validationName;

  /**
   * result and status use two distinct enum types, VerificationResult and DocumentStatus, so they
   * are read and compared separately.
   */
  @SerializedName("result")
  public VerificationResult result;

  @SerializedName("status")
  public DocumentStatus status;

  @SerializedName("message")
  public String message;

  public APIValidationResult(String validationName, VerificationResult result, DocumentStatus status, String message) {
    this.validationName = validationName;
    this.result = result;
    this.status = status;
    this.message = message;
  }

  public String getValidationName() {
    return validationName;
  }

  public VerificationResult getResult() {
    return result;
  }

  public DocumentStatus getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }
}

/*
 * Describes one check run on an attachment: its name, which kind of validation, which document
 * side, whether it came out valid, invalid or pending, an optional declined reason and a message.
 * Gson fills it from the snake_case keys shown.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttachmentValidation implements Serializable {

  @SerializedName("validation_name")
  public String validationName;

  @SerializedName("validation_type")
  public AttachmentValidationType validationType;

  @SerializedName("attachment_type")
  public AttachmentType attachmentType;

  @SerializedName("result")
  public AttachmentStatus result;

  /**
   * Stays null when the JSON has no declined_reason key; nothing in this class ties it to an
   * invalid result, so read it only after checking for null.
   */
  @SerializedName("declined_reason")
  public DeclinedReason declinedReason;

  @SerializedName("message")
  public String message;

  public AttachmentValidation(String validationName, AttachmentValidationType validationType, AttachmentType attachmentType, AttachmentStatus result, DeclinedReason declinedReason, String message) {
    this.validationName = validationName;
    this.validationType = validationType;
    this.attachmentType = attachmentType;
    this.result = result;
    this.declinedReason = declinedReason;
    this.message = message;

  }

  public String getValidationName() {
    return validationName;
  }

  public AttachmentValidationType getValidationType() {
    return validationType;
  }

  public AttachmentType getAttachmentType() {
    return attachmentType;
  }

  public AttachmentStatus getResult() {
    return result;
  }

  public DeclinedReason getDeclinedReason() {
    return declinedReason;
  }

  public String getMessage() {
    return message;
  }
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enum for AttachmentStatus.
 *
 * <p> Represents the status of an attachment.
 */
public enum AttachmentStatus {
  /**
   * The attachment is valid.
   */
  @SerializedName("valid")
  VALID,
  /**
   * The attachment is invalid.
   */
  @SerializedName("invalid")
  INVALID,
  /**
   * The attachment validation is pending.
   */
  @SerializedName("pending")
  PENDING
}

/*
 * Tells which document side an attachment shows: document-front or document-reverse.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

public enum AttachmentType {
  @SerializedName("document-front")
  DOCUMENT_FRONT,
  @SerializedName("document-reverse")
  DOCUMENT_REVERSE
}

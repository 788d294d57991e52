/*
 * Kinds of attachment check, mapped by Gson from hyphenated names: OCR, face detection and face
 * clarity.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enum for AttachmentValidationType.
 */
public enum AttachmentValidationType {
  @SerializedName("ocr-validation")
  OCR_VALIDATION,
  @SerializedName("face-detection-validation")
  FACE_DETECTION_VALIDATION,
  @SerializedName("face-clarity-validation")
  FACE_CLARITY_VALIDATION
}

/*
 * Lists the kinds of check, mapped by Gson from lowercase names such as company or
 * document-validation.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enum class for CheckTypes.
 */
public enum CheckType {
  @SerializedName("company")
  COMPANY,
  @SerializedName("person")
  PERSON,
  @SerializedName("vehicle")
  VEHICLE,
  @SerializedName("validation")
  VALIDATION,
  @SerializedName("document-validation")
  DOCUMENT_VALIDATION
}

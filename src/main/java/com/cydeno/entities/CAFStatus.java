/*
 * Maps Portuguese CAF status strings from JSON to English constants.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enum class for CAFStatuses.
 */
public enum CAFStatus {
  @SerializedName("PROCESSANDO")
  PROCESSING,
  @SerializedName("APROVADO")
  APPROVED,
  @SerializedName("REPROVADO")
  DISAPPROVED,
  @SerializedName("PENDENTE")
  PENDING,
  /**
   * The serialized name contains a space and must match exactly.
   */
  @SerializedName("PENDENTE OCR")
  PENDING_OCR,
  @SerializedName("ERRO")
  ERROR
}

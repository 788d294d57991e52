/*
 * Groups the Brazil-specific part of a document response: the CNH, CPF and RG sub-documents, a CAF
 * status with its declined reasons, and a flag saying whether documentscopy is ready. Gson fills
 * it from the keys shown.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents the document response for Brazil.
 */
public class BrazilDocument implements Serializable {

  @SerializedName("id")
  public String id;

  @SerializedName("caf_declined_reasons")
  public DocsCopyFailure cafDeclinedReasons;

  /**
   * A primitive boolean, so a missing is_documentscopy_ready key leaves it false rather than null;
   * absence and an explicit false cannot be told apart.
   */
  @SerializedName("is_documentscopy_ready")
  public boolean documentsCopyReady;

  @SerializedName("cnh")
  public CNH cnh;

  @SerializedName("cpf")
  public CPF cpf;

  @SerializedName("rg")
  public RG rg;

  @SerializedName("caf_status")
  public CAFStatus cafStatus;

  public BrazilDocument(String id, DocsCopyFailure cafDeclinedReasons, boolean documentsCopyReady, CNH cnh, CPF cpf, RG rg, CAFStatus cafStatus) {
    this.id = id;
    this.cafDeclinedReasons = cafDeclinedReasons;
    this.documentsCopyReady = documentsCopyReady;
    this.cnh = cnh;
    this.cpf = cpf;
    this.rg = rg;
    this.cafStatus = cafStatus;
  }

  public String getId() {
    return id;
  }

  public DocsCopyFailure getCafDeclinedReasons() {
    return cafDeclinedReasons;
  }

  public boolean isDocumentsCopyReady() {
    return documentsCopyReady;
  }

  public CNH getCnh() {
    return cnh;
  }

  public CPF getCpf() {
    return cpf;
  }

  public RG getRg() {
    return rg;
  }

  public CAFStatus getCafStatus() {
    return cafStatus;
  }
}

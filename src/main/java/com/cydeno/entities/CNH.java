/*
 * Holds the CNH fields of a Brazil document response, filled by Gson from snake_case keys. Most
 * values stay as raw strings; only issueDate is parsed into a Date, so the expiration and
 * first-license dates need the caller's own parsing.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents the CNH document response for Brazil.
 */
public class CNH implements Serializable {

  @SerializedName("cnh_number")
  public String cnhNumber;

  @SerializedName("category")
  public String category;

  /**
   * Unlike issueDate below, this date arrives as an unparsed string, so comparing it with Date
   * fields needs explicit parsing first.
   */
  @SerializedName("expiration_date")
  public String expirationDate;

  @SerializedName("first_driver_license_date")
  public String firstDriverLicenseDate;

  /**
   * Despite the is prefix this is a String, so the JSON value is kept as text and a yes or no
   * check has to compare the string.
   */
  @SerializedName("is_permit")
  public String isPermit;

  @SerializedName("issue_date")
  public Date issueDate;

  @SerializedName("issue_state")
  public String issueState;

  @SerializedName("motorcycle_permit")
  public String motorcyclePermit;

  @SerializedName("notes")
  public String notes;

  @SerializedName("renach_number")
  public String renachNumber;

  @SerializedName("security_number")
  public String securityNumber;

  @SerializedName("validation_number")
  public String validationNumber;

  /**
   * Twelve positional arguments, eleven of them String, in field order; a swapped pair compiles
   * without error, so match the order of the field list when calling.
   */
  public CNH(String cnhNumber, String category, String expirationDate, String firstDriverLicenseDate, String isPermit, Date issueDate, String issueState, String motorcyclePermit, String notes, String renachNumber, String securityNumber, String validationNumber) {
    this.cnhNumber = cnhNumber;
    this.category = category;
    this.expirationDate = expirationDate;
    this.firstDriverLicenseDate = firstDriverLicenseDate;
    this.isPermit = isPermit;
    this.issueDate = issueDate;
    this.issueState = issueState;
    this.motorcyclePermit = motorcyclePermit;
    this.notes = notes;
    this.renachNumber = renachNumber;
    this.securityNumber = securityNumber;
    this.validationNumber = validationNumber;
  }

  public String getCnhNumber() {
    return cnhNumber;
  }

  public String getCategory() {
    return category;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public String getFirstDriverLicenseDate() {
    return firstDriverLicenseDate;
  }

  public String getIsPermit() {
    return isPermit;
  }

  public Date getIssueDate() {
    return issueDate;
  }

  public String getIssueState() {
    return issueState;
  }

  public String getMotorcyclePermit() {
    return motorcyclePermit;
  }

  public String getNotes() {
    return notes;
  }

  public String getRenachNumber() {
    return renachNumber;
  }

  public String getSecurityNumber() {
    return securityNumber;
  }

  public String getValidationNumber() {
    return validationNumber;
  }
}

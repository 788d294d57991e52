/*
 * Holds one document record as returned by the API, filled by Gson from the snake_case JSON keys
 * named in each SerializedName. Alongside common identity fields it carries per-country blocks for
 * Brazil, Chile, Mexico and passports, plus one overall result, a list of named check results and
 * a status. Every field is public and also exposed by a getter that returns the stored reference,
 * so a caller changing a returned Date or List changes this object. Every field is a reference
 * type, so any JSON key left out stays null.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Represents the document response from the API.
 */
public class APIDocumentResponse implements Serializable {

  @SerializedName("account_id")
  public String accountID;

  @SerializedName("birth_place")
  public String birthPlace;

  /**
   * Country-specific blocks such as this one are separate nested JSON objects; any block whose key
   * is absent stays null, so read them only after a null check.
   */
  @SerializedName("brazil_document")
  public BrazilDocument brazilDocument;

  @SerializedName("chile_document")
  public ChileDocument chileDocument;

  @SerializedName("client_id")
  public String clientID;

  /**
   * Country constants carry no SerializedName, so the JSON must use the constant name itself, such
   * as BR; with Gson's default enum handling a value matching no constant, including a different
   * case like br, becomes null.
   */
  @SerializedName("country")
  public Country country;

  /**
   * How these Date fields are parsed from text depends on the date format of the Gson instance in
   * use, not on anything in this class.
   */
  @SerializedName("creation_date")
  public Date creationDate;

  @SerializedName("date_of_birth")
  public Date dateOfBirth;

  @SerializedName("document_id")
  public String docID;

  /**
   * document_front_url and front_url are different JSON keys mapped to different fields; nothing
   * here links documentFrontURL with linkDocumentFront, and the reverse-side pair works the same
   * way.
   */
  @SerializedName("document_front_url")
  public String documentFrontURL;

  @SerializedName("document_number")
  public String documentNumber;

  @SerializedName("document_reverse_url")
  public String documentReverseURL;

  @SerializedName("document_type")
  public DocumentType documentType;

  @SerializedName("expedition_place")
  public String expeditionPlace;

  @SerializedName("expiration_date")
  public Date expirationDate;

  @SerializedName("father_name")
  public String fatherName;

  @SerializedName("gender")
  public Gender gender;

  /**
   * Kept as the raw string from the JSON, so any unit handling or numeric parsing is left to the
   * caller.
   */
  @SerializedName("height")
  public String height;

  @SerializedName("issue_date")
  public Date issueDate;

  @SerializedName("last_name")
  public String lastName;

  @SerializedName("front_url")
  public String linkDocumentFront;

  @SerializedName("reverse_url")
  public String linkDocumentReverse;

  @SerializedName("machine_readable")
  public String machineReadable;

  @SerializedName("mexico_document")
  public MexicoDocument mexicoDocument;

  @SerializedName("mother_name")
  public String motherName;

  @SerializedName("name")
  public String name;

  @SerializedName("nationality")
  public String nationality;

  @SerializedName("national_registrar")
  public String nationalRegistrar;

  @SerializedName("foreign_id")
  public String foreignID;

  @SerializedName("passport_document")
  public PassportDocument passportDocument;

  @SerializedName("production_data")
  public String productionData;

  @SerializedName("registration_date")
  public Date registrationDate;

  @SerializedName("residence_address")
  public String residenceAddress;

  @SerializedName("rh")
  public String rh;

  @SerializedName("state")
  public String state;

  @SerializedName("update_date")
  public Date updateDate;

  /**
   * validation_result holds one overall result, while validation_results holds the list of named
   * checks, each with its own result and status; the two are deserialized independently.
   */
  @SerializedName("validation_result")
  public VerificationResult validationResult;

  @SerializedName("validation_results")
  public List<APIValidationResult> validationResults;

  @SerializedName("validation_status")
  public Status validationStatus;

  /**
   * Arguments are positional in field declaration order, and many neighbouring parameters share
   * the type String or Date, so swapping two of them compiles without complaint. Gson fills fields
   * by reflection and, with no no-argument constructor present, creates instances without calling
   * this constructor, so logic added here would not run for parsed responses.
   */
  public APIDocumentResponse(String accountID, String birthPlace, BrazilDocument brazilDocument, ChileDocument chileDocument, String clientID, Country country, Date creationDate, Date dateOfBirth, String docID, String documentFrontURL, String documentNumber, String documentReverseURL, DocumentType documentType, String expeditionPlace, Date expirationDate, String fatherName, Gender gender, String height, Date issueDate, String lastName, String linkDocumentFront, String linkDocumentReverse, String machineReadable, MexicoDocument mexicoDocument, String motherName, String name, String nationality, String nationalRegistrar, String foreignID, PassportDocument passportDocument, String productionData, Date registrationDate, String residenceAddress, String rh, String state, Date updateDate, VerificationResult validationResult, List<APIValidationResult> validationResults, Status validationStatus) {
    this.accountID = accountID;
    this.birthPlace = birthPlace;
    this.brazilDocument = brazilDocument;
    this.chileDocument = chileDocument;
    this.clientID = clientID;
    this.country = country;
    this.creationDate = creationDate;
    this.dateOfBirth = dateOfBirth;
    this.docID = docID;
    this.documentFrontURL = documentFrontURL;
    this.documentNumber = documentNumber;
    this.documentReverseURL = documentReverseURL;
    this.documentType = documentType;
    this.expeditionPlace = expeditionPlace;
    this.expirationDate = expirationDate;
    this.fatherName = fatherName;
    this.gender = gender;
    this.height = height;
    this.issueDate = issueDate;
    this.lastName = lastName;
    this.linkDocumentFront = linkDocumentFront;
    this.linkDocumentReverse = linkDocumentReverse;
    this.machineReadable = machineReadable;
    this.mexicoDocument = mexicoDocument;
    this.motherName = motherName;
    this.name = name;
    this.nationality = nationality;
    this.nationalRegistrar = nationalRegistrar;
    this.foreignID = foreignID;
    this.passportDocument = passportDocument;
    this.productionData = productionData;
    this.registrationDate = registrationDate;
    this.residenceAddress = residenceAddress;
    this.rh = rh;
    this.state = state;
    this.updateDate = updateDate;
    this.validationResult = validationResult;
    this.validationResults = validationResults;
    this.validationStatus = validationStatus;
  }

  public String getAccountID() {
    return accountID;
  }

  public String getBirthPlace() {
    return birthPlace;
  }

  public BrazilDocument getBrazilDocument() {
    return brazilDocument;
  }

  public ChileDocument getChileDocument() {
    return chileDocument;
  }

  public String getClientID() {
    return clientID;
  }

  public Country getCountry() {
    return country;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public String getDocID() {
    return docID;
  }

  public String getDocumentFrontURL() {
    return documentFrontURL;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getDocumentReverseURL() {
    return documentReverseURL;
  }

  public DocumentType getDocumentType() {
    return documentType;
  }

  public String getExpeditionPlace() {
    return expeditionPlace;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public String getFatherName() {
    return fatherName;
  }

  public Gender getGender() {
    return gender;
  }

  public String getHeight() {
    return height;
  }

  public Date getIssueDate() {
    return issueDate;
  }

  public String getLastName() {
    return lastName;
  }

  public String getLinkDocumentFront() {
    return linkDocumentFront;
  }

  public String getLinkDocumentReverse() {
    return linkDocumentReverse;
  }

  public String getMachineReadable() {
    return machineReadable;
  }

  public MexicoDocument getMexicoDocument() {
    return mexicoDocument;
  }

  public String getMotherName() {
    return motherName;
  }

  public String getName() {
    return name;
  }

  public String getNationality() {
    return nationality;
  }

  public String getNationalRegistrar() {
    return nationalRegistrar;
  }

  public String getForeignID() {
    return foreignID;
  }

  public PassportDocument getPassportDocument() {
    return passportDocument;
  }

  public String getProductionData() {
    return productionData;
  }

  public Date getRegistrationDate() {
    return registrationDate;
  }

  public String getResidenceAddress() {
    return residenceAddress;
  }

  public String getRh() {
    return rh;
  }

  public String getState() {
    return state;
  }

  public Date getUpdateDate() {
    return updateDate;
  }

  public VerificationResult getValidationResult() {
    return validationResult;
  }

  /**
   * Returns the same list instance the constructor received or Gson created, so additions or
   * removals by a caller are visible through this object; it is null when the key was absent.
   */
  public List<APIValidationResult> getValidationResults() {
    return validationResults;
  }

  public Status getValidationStatus() {
    return validationStatus;
  }
}

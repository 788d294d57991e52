/*
 * Holds the CPF number and its issue date for a Brazil document; the number is kept as a string,
 * while issue_date is parsed to a Date by Gson.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents the CPF document response for Brazil.
 */
public class CPF implements Serializable {

  @SerializedName("issue_date")
  public Date issueDate;

  @SerializedName("cpf_number")
  public String cpfNumber;

  public CPF(Date issueDate, String cpfNumber) {
    this.issueDate = issueDate;
    this.cpfNumber = cpfNumber;
  }

  public Date getIssueDate() {
    return issueDate;
  }

  public String getCpfNumber() {
    return cpfNumber;
  }
}

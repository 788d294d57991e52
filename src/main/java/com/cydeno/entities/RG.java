package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents the RG - Registro Geral information of some individual
 */
public class RG implements Serializable {
    /**
     * Gson reads and writes these snake_case keys, so the Java field names can change but the
     * quoted keys must still match the JSON.
     */
    @SerializedName("issue_date")
    public Date issueDate;

    @SerializedName("issue_state")
    public String issueState;

    @SerializedName("issuer")
    public String issuer;

    @SerializedName("rg_number")
    public String rgNumber;

    @SerializedName("reference_document")
    public String referenceDocument;

    /**
     * Constructor
     *
     * @param issueDate         Date of issue
     * @param issueState        Issuer´s state
     * @param issuer            Issuer
     * @param rgNumber          RG number
     * @param referenceDocument Document´s reference number
     */
    public RG(Date issueDate, String issueState, String issuer, String rgNumber, String referenceDocument) {
        // Values are stored as given, nulls included; the Date is kept by reference, so changing
        // it later also changes what getIssueDate returns.
        this.issueDate = issueDate;
        this.issueState = issueState;
        this.issuer = issuer;
        this.rgNumber = rgNumber;
        this.referenceDocument = referenceDocument;
    }

    /**
     * Date of issue
     *
     * @return date type object
     */
    public Date getIssueDate() {
        return issueDate;
    }

    /**
     * Issuer´s state
     *
     * @return issue state
     */
    public String getIssueState() {
        return issueState;
    }

    /**
     * Issuer
     *
     * @return issuer
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * RG number
     *
     * @return RG number
     */
    public String getRgNumber() {
        return rgNumber;
    }

    /**
     * Document´s reference number
     *
     * @return reference document
     */
    public String getReferenceDocument() {
        return referenceDocument;
    }
}

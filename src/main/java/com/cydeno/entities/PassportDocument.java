package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data that only passports carry (APIDocumentResponse).
 */
public class PassportDocument implements Serializable {
    @SerializedName("issuing_country")
    public String issuingCountry;
}

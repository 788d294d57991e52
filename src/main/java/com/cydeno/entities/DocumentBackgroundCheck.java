package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Background check run on the document's holder (ValidationDetailsResponse).
 */
public class DocumentBackgroundCheck implements Serializable {
    @SerializedName("check_id")
    public String checkId;
    @SerializedName("check_type")
    public CheckType checkType;
}

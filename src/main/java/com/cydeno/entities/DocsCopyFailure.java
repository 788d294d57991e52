package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reasons the documentscopy review of a Brazilian document failed (BrazilDocument).
 */
public class DocsCopyFailure implements Serializable {
    @SerializedName("reasons")
    public List<String> reasons;
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data that only Mexican documents carry (APIDocumentResponse).
 */
public class MexicoDocument implements Serializable {
    @SerializedName("curp")
    public String curp;
}

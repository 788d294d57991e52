package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Global InputType enum class abstracting every possible input type at identity process
 */
public enum InputType {
    /**
     * These are lowercase wire names; country_code and token repeat InputName strings but belong
     * to a separate enum.
     */
    @SerializedName("select")
    SELECT,
    @SerializedName("text")
    TEXT,
    @SerializedName("password")
    PASSWORD,
    @SerializedName("email")
    EMAIL,
    @SerializedName("number")
    NUMBER,
    @SerializedName("phone")
    PHONE,
    @SerializedName("country_code")
    COUNTRY_CODE,
    @SerializedName("token")
    TOKEN,
    @SerializedName("hidden")
    HIDDEN,
    @SerializedName("image")
    IMAGE
}

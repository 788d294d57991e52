package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration class for identity process Gender input type
 */
public enum  Gender {
    /**
     * Gson maps only these lowercase names; any other string yields null.
     */
    @SerializedName("male")
    MALE,
    @SerializedName("female")
    FEMALE
}

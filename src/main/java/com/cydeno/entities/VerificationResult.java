/*
 * Three result values that Gson maps from the lowercase JSON strings valid, invalid and unknown.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

public enum VerificationResult {
    @SerializedName("valid") VALID,
    @SerializedName("invalid") INVALID,
    @SerializedName("unknown") UNKNOWN
}

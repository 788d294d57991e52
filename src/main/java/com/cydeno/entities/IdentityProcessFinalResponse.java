package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Final result of an identity process: its status and every validation performed. Serializable,
 * so it can travel as the result extra (CydenoKeys.EXTRA_IDENTITY_PROCESS_RESULT_KEY).
 */
public class IdentityProcessFinalResponse implements Serializable {

    @SerializedName("id")
    public String processId;

    @SerializedName("status")
    public Status status;

    @SerializedName("validations")
    public List<Validation> validations;

    public Status getStatus() {
        return status;
    }

    public List<Validation> getValidations() {
        return validations;
    }
}

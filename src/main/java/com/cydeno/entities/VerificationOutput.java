/*
 * Holds the outcome of a verification that Gson maps from JSON: a status, a failure status and a
 * declined reason. It implements Serializable, so it can travel as a Java-serialized object.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerificationOutput implements Serializable {
    @SerializedName("status")
    public Status status;
    @SerializedName("failure_status")
    public FailureStatus failureStatus;
    /**
     * Stays null unless the JSON carries declined_reason or the constructor or setter sets it.
     */
    @SerializedName("declined_reason")
    public String declinedReason;

    public VerificationOutput(Status status, FailureStatus failureStatus, String declinedReason) {
        this.status = status;
        this.failureStatus = failureStatus;
        this.declinedReason = declinedReason;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public FailureStatus getFailureStatus() {
        return failureStatus;
    }

    public void setFailureStatus(FailureStatus failureStatus) {
        this.failureStatus = failureStatus;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }
}

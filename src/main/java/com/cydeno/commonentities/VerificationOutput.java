package com.cydeno.commonentities;

import com.cydeno.entities.FailureStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Verification output object. Contains verification status as well as failure status and
 * declined reason,, if any.
 */
public class VerificationOutput implements Serializable {

    /**
     * Step parcels this class with writeSerializable. With no explicit serialVersionUID, adding,
     * removing or retyping fields changes the computed one, and previously serialized bytes may
     * then fail to read.
     */
    @SerializedName("status")
    private Status status;
    /**
     * Gson leaves failureStatus and declinedReason null when the payload omits them, so callers
     * must allow null for all three fields.
     */
    @SerializedName("failure_status")
    private FailureStatus failureStatus;
    @SerializedName("declined_reason")
    private String declinedReason;

    /**
     * Class Constructor
     * @param status Verification status
     * @param failureStatus Failure status for a failed verification
     * @param declinedReason Declined reason for a failed verification
     */
    public VerificationOutput(Status status, FailureStatus failureStatus, String declinedReason) {
        // No consistency between status and failureStatus is enforced; any combination, including
        // a failure status with SUCCESS, is accepted.
        this.status = status;
        this.failureStatus = failureStatus;
        this.declinedReason = declinedReason;
    }

    /**
     * Method which retrieves the current verification status
     * @return Verification status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Method which sets the current verification status
     * @param status value to be set
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Method that retrieves the failure status for a failed verification
     * @return Failure status of a failed verification
     */
    public FailureStatus getFailureStatus() {
        return failureStatus;
    }

    /**
     * Method that sets the failure status for a failed verification
     * @param failureStatus Failure status to be set
     */
    public void setFailureStatus(FailureStatus failureStatus) {
        this.failureStatus = failureStatus;
    }

    /**
     * Method which retrieves the declined reason for a failed verification
     * @return Declined reason of a failed verification
     */
    public String getDeclinedReason() {
        return declinedReason;
    }

    /**
     * Method that sets the declined reason for a failed verification
     * @param declinedReason Declined reason to be set
     */
    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Face recognition details: the status of each liveness action (ValidationDetailsResponse).
 */
public class FaceValidationDetails implements Serializable {
    @SerializedName("actions_status")
    public List<ActionsStatus> actionsStatus;
}

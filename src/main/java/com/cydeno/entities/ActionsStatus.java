/*
 * Pairs one liveness action with the face validation status reported for it, read by Gson from the
 * action and status JSON keys.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionsStatus implements Serializable {

  @SerializedName("action")
  public LivenessAction action;
  @SerializedName("status")
  public FaceValidationStatus status;

  public ActionsStatus(LivenessAction action, FaceValidationStatus status) {
    this.action = action;
    this.status = status;
  }

  public LivenessAction getAction() {
    return action;
  }

  public FaceValidationStatus getStatus() {
    return status;
  }
}

/*
 * Holds the Chile-specific part of a document response: a single run value read as a string.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChileDocument implements Serializable {

  @SerializedName("run")
  public String run;

  public ChileDocument(String run) {
    this.run = run;
  }

  public String getRun() {
    return run;
  }
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An identity process as the API returns it: its id, its steps and the position of the current
 * step among them.
 */
public class IdentityProcess {

    @SerializedName("id")
    public String processId;

    @SerializedName("steps")
    public List<Step> steps;

    @SerializedName("current_step")
    public int currentStep;

    public String getProcessId() {
        return processId;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * Returns the step at current_step, or null when the process has no step there.
     */
    public Step getCurrentStepObject() {
        if (steps == null || currentStep < 0 || currentStep >= steps.size()) {
            return null;
        }
        return steps.get(currentStep);
    }
}

package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One input that a step expects. Step parcels lists of these with writeList, which falls back to
 * Java serialization, so the value must be Serializable too (a String or an enum).
 */
public class Input implements Serializable {

    @SerializedName("name")
    private InputName name;
    @SerializedName("type")
    private InputType type;
    /**
     * Sent as the enum's wire name or the text set here; read back from the API as a String.
     */
    @SerializedName("value")
    private Object value;

    public Input(InputName name, InputType type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

package com.cydeno.commonentities;

/**
 * Enumeration representing document side(front or back)
 */
public enum  DocumentSide {
    /**
     * Unlike most enums here, these constants carry no serialized names.
     */
    FRONT,
    BACK
}

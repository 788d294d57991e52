/*
 * Two-letter country codes, with ALL first. Gson matches each constant by its plain name.
 */
package com.cydeno.commonentities;

/**
 * Identity process specific country enumeration
 */
public enum Country {
    ALL,
    AR,
    BO,
    BR,
    CU,
    CL,
    CO,
    CR,
    DO,
    SV,
    EC,
    GT,
    HN,
    MX,
    NI,
    PA,
    PE,
    PR,
    PY,
    UY,
    VE
}

package com.cydeno.commonentities;

/**
 * General keys used across all Cydeno library
 */

public final class CydenoKeys {
    /**
     * These are Intent extra keys; sender and receiver must use identical strings.
     */
    public static final String EXTRA_IDENTITY_PROCESS_KEY = "identity_process";
    public static final String EXTRA_CYDENO_EXCEPTION_KEY = "cydeno_exception";
    public static final String EXTRA_IDENTITY_CONFIG = "identity_config";
    /**
     * Does not collide with Activity.RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int CYDENO_RESULT_ERROR = -2;

    private CydenoKeys() {
        //private constructor to avoid creating instances of this class
    }
}

package com.cydeno.entities;

/**
 * This class contains the bundle keys and result codes used by Cydeno
 */
public final class CydenoKeys {
    /**
     * The bundle key of the identity process
     */
    public final static String EXTRA_IDENTITY_PROCESS_KEY = "identity_process";

    /**
     * The bundle key of the identity process result
     */
    public final static String EXTRA_IDENTITY_PROCESS_RESULT_KEY = "identity_process_result";

    /**
     * The result code of an error in the identity process
     */
    public final static int CYDENO_RESULT_ERROR = -2;

    /**
     * The bundle key of the identity config
     */
    public final static String EXTRA_IDENTITY_CONFIG = "identity_config";

    /**
     * The bundle key of the error in the identity process
     */
    public final static String EXTRA_CYDENO_EXCEPTION_KEY = "cydeno_exception";

    /**
     * The bundle key of the identity process id
     */
    public final static String EXTRA_PROCESS_ID_KEY = "process_id";
}

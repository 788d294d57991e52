package com.cydeno.views;

/**
 * {@link DialogOption} contains the options that the user can press in the dialog view.
 */
public enum DialogOption {

    /**
     * The positive button in the dialog view.
     */
    POSITIVE,

    /**
     * The negative button in the dialog view.
     */
    NEGATIVE
}

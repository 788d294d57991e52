package com.cydeno.entities;

/**
 * Enum to define Identity process toolbar style. The toolbar is the view which
 * contains the back button
 */
public enum ToolbarStyle {

    /**
     * The back button is visible
     */
    VISIBLE,

    /**
     * The back button is removed
     */
    GONE,

    /**
     * The back button is visible with a dark background
     */
    DARK_BG_WITH_CLOSE,

    /**
     * The close button is visible with a transparent background
     */
    TRANSPARENT_BG_WITH_CLOSE
}

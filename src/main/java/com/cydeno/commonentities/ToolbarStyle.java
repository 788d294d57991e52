package com.cydeno.commonentities;

/**
 * Customize activity toolbar visibility and style
 */
public enum ToolbarStyle {
    VISIBLE, //show toolbar and with a default style(background and font color)
    GONE, //do not show the toolbar at all
    DARK_BG_WITH_CLOSE,
    TRANSPARENT_BG_WITH_CLOSE
}

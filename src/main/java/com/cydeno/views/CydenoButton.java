package com.cydeno.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.cydeno.R;

import org.jetbrains.annotations.NotNull;

/**
 * Material button that sets its font, text size and letter case once, in the constructor used when
 * inflating from XML.
 */
public class CydenoButton extends MaterialButton {

    public static final int TEXT_SIZE = 16;

    public CydenoButton(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);

        configureUI(context);
    }

    /**
     * Configures the UI for the button.
     * @param context {@link Context} used to get the UI features.
     */
    private void configureUI(Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
        setTypeface(typeface);
        // setTextSize(float) uses scaled pixels, so this is 16sp and follows the user's font
        // scale.
        setTextSize(TEXT_SIZE);
        // Turns off all-caps so labels show exactly as written.
        setAllCaps(false);
    }

    /**
     * Returns the {@link ColorStateList} for the button based on the colors. Primary color if the
     * button is enabled and disabled color if the button is disabled.
     * @param enabledColor Color to use when the button is enabled.
     * @param disabledColor Color to use when the button is disabled.
     * @return The {@link ColorStateList} for the button based on the colors.
     */
    private ColorStateList getColorStateList(int enabledColor, int disabledColor) {
        // ColorStateList takes the first state set that matches. The negated attribute matches
        // when the view is not enabled, so each button state maps to exactly one color.
        int[][] states = {
                { android.R.attr.state_enabled },  // enabled state
                { -android.R.attr.state_enabled }   // disabled state
        };

        // Colors line up by index with the states: colors[0] is used when enabled, colors[1] when
        // disabled.
        int[] colors = {
                enabledColor,
                disabledColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Sets the button's background color based on the colors where enabledColor is used when the
     * button is enabled, and disabledColor is used when the button is disabled.
     * @param enabledColor Color used to set the background when the button is enabled.
     * @param disabledColor Color used to set the background when the button is disabled.
     */
    public void configureBackgroundColor(int enabledColor, int disabledColor) {
        // Applied as a tint over the existing background rather than replacing the background
        // drawable.
        setBackgroundTintList(getColorStateList(enabledColor, disabledColor));
    }

    /**
     * Sets the button's text color based on the colors where enabledColor is used when the
     * button is enabled, and disabledColor is used when the button is disabled.
     * @param enabledColor Color used to set the text when the button is enabled.
     * @param disabledColor Color used to set the text when the button is disabled.
     */
    public void configureTextColor(int enabledColor, int disabledColor) {
        setTextColor(getColorStateList(enabledColor, disabledColor));
    }
}

package com.cydeno.shared;

import android.content.Context;
import android.graphics.Color;

import com.google.common.base.Optional;
import com.cydeno.R;
import com.cydeno.entities.BrandTheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class that has the methods to get the different colors of the application.
 */
public class AppTheme {

    /**
     * HEX_COLOR_LENGTH is "#" plus six hex digits. A longer string such as "#RRGGBBAA" is treated
     * as carrying a trailing alpha byte.
     */
    public static final String TAG = AppTheme.class.getSimpleName();
    public static final int HEX_COLOR_LENGTH = 7;
    public static final int ALPHA_BIT_SIZE = 8;
    public static final int COLOR_TOTAL_BIT_SIZE = 32;

    /**
     * Stays absent until setBrandTheme is called. While absent, every getter falls back to the
     * default resource color.
     */
    public Optional<BrandTheme> brandTheme = Optional.absent();

    public final Pattern pattern;
    public final Context context;

    /**
     * Constructor.
     * @param context {@link Context} from the activity that will get the color.
     */
    public AppTheme(Context context) {
        ParamChecker.checkParam(context, Context.class.getSimpleName(), TAG);

        // The whole string must match: "#" and six hex digits, or eight for "#RRGGBBAA".
        this.pattern = Pattern.compile("#[a-f0-9]{6}([a-f0-9]{2})?", Pattern.CASE_INSENSITIVE);
        this.context = context;
    }

    /**
     * Checks if the string that contains a color is valid.
     * @param colorString {@link String} that represents the hexadecimal color.
     * @return A boolean that indicates if the color string is valid.
     */
    private boolean isColorStringValid(String colorString) {
        if (colorString == null) {
            return false;
        }

        Matcher matcher = pattern.matcher(colorString);

        return matcher.matches();
    }

    /**
     * Parses the string that represents the color.
     * @param colorString {@link String} that represents the color.
     * @return the ARGB converted hexadecimal color as int
     */
    private int parseColorString(String colorString) {
        // Color.parseColor reads eight digits as AARRGGBB. The result is rotated below when the
        // string is really RGBA.
        int colorValue = Color.parseColor(colorString);

        return colorString.length() > HEX_COLOR_LENGTH ? convertToARGB(colorValue) : colorValue;
    }

    /**
     * Moves the trailing alpha byte of an RGBA color value to the front, converting it to ARGB.
     * @param colorValue RGBA color value.
     * @return the ARGB converted hexadecimal color as int
     */
    private int convertToARGB(int colorValue) {
        // Subtraction binds tighter than the shift, so the left shift is 24 bits. Example:
        // 0x11223344 >>> 8 = 0x00112233, and << 24 = 0x44000000. OR-ed together they give
        // 0x44112233, so alpha 0x44 moves in front of RGB 112233.
        return (colorValue >>> ALPHA_BIT_SIZE) | (colorValue << COLOR_TOTAL_BIT_SIZE - ALPHA_BIT_SIZE);
    }

    /**
     * Return the color that the brand theme object returns for the primary color or the default
     * Cydeno theme color if none is provided.
     *
     * @return The primary color of the brand theme, or the default color of Cydeno if none is provided.
     */
    public int getPrimaryColor() {
        // Each color falls back on its own. An invalid primary color does not affect the secondary
        // or text color.
        if (brandTheme.isPresent() && isColorStringValid(brandTheme.get().getPrimaryColor())) {
            return parseColorString(brandTheme.get().getPrimaryColor());
        }

        return context.getResources().getColor(R.color.cydenoColor);
    }

    /**
     * Return the color that the brand theme object returns for the secondary color or the default
     * Cydeno theme color if none is provided.
     * @return The secondary color of the brand theme, or the default color of Cydeno if none is provided.
     */
    public int getSecondaryColor() {
        if (brandTheme.isPresent() && isColorStringValid(brandTheme.get().getSecondaryColor())) {
            return parseColorString(brandTheme.get().getSecondaryColor());
        }

        return context.getResources().getColor(R.color.cydenoColor);
    }

    /**
     * Returns the Cydeno theme color for the disabled widgets.
     * @return The Cydeno theme color for the disable widgets.
     */
    public int getDisabledColor() {
        return context.getResources().getColor(R.color.cydenoDisabledColor);
    }

    /**
     * Returns the Cydeno theme color for the loading text.
     * @return The Cydeno theme color for the loading text.
     */
    public int getLoadingTextColor() {
        return context.getResources().getColor(R.color.cydenoLoadingTextColor);
    }

    /**
     * Return the color that the brand theme object returns for the text color or the default
     * Cydeno theme color if none is provided.
     * @return The text color of the brand theme, or the default color of Cydeno if none is provided.
     */
    public int getTextColor() {
        if (brandTheme.isPresent() && isColorStringValid(brandTheme.get().getFontColor())) {
            return parseColorString(brandTheme.get().getFontColor());
        }

        return context.getResources().getColor(R.color.cydenoTextColor);
    }

    /**
     * Returns the {@link BrandTheme} object.
     * @return {@link Optional} object containing the {@link BrandTheme}.
     */
    public Optional<BrandTheme> getBrandTheme() {
        return brandTheme;
    }

    /**
     * Sets the {@link BrandTheme}.
     * @param brandTheme {@link BrandTheme} to set.
     */
    public void setBrandTheme(BrandTheme brandTheme) {
        ParamChecker.checkParam(brandTheme, BrandTheme.class.getSimpleName(), TAG);
        this.brandTheme = Optional.of(brandTheme);
    }
}

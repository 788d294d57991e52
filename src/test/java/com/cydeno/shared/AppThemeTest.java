/*
 * Checks how AppTheme turns a BrandTheme's hex strings into ARGB ints, and that missing or
 * malformed strings fall back to the library's colour resources. Every test shares one AppTheme on
 * the Robolectric application, and resource() reads the expected fallback from the same resources.
 */
package com.cydeno.shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cydeno.R;
import com.cydeno.entities.BrandTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppTheme appTheme = new AppTheme(context);

    private int resource(int id) {
        return context.getResources().getColor(id);
    }

    @Test
    public void brandColoursParseAndRgbaMovesItsAlphaToTheFront() {
        appTheme.setBrandTheme(new BrandTheme("#112233", "#11223344", "#ffffff"));
        // Six hex digits get full alpha: "#112233" becomes 0xFF112233.
        assertEquals(0xFF112233, appTheme.getPrimaryColor());
        // Eight digits are read as RRGGBBAA, so "#11223344" puts alpha 44 in front, giving
        // 0x44112233.
        assertEquals(0x44112233, appTheme.getSecondaryColor());
        assertEquals(0xFFFFFFFF, appTheme.getTextColor());
    }

    @Test
    public void invalidOrMissingColoursFallBackToTheResources() {
        // With no brand theme set yet, the getters already return the resources.
        assertEquals(resource(R.color.cydenoColor), appTheme.getPrimaryColor());
        assertEquals(resource(R.color.cydenoTextColor), appTheme.getTextColor());

        // A leading space, seven digits and five digits are all rejected.
        appTheme.setBrandTheme(new BrandTheme(" #112233", "#1122334", "#12345"));
        assertEquals(resource(R.color.cydenoColor), appTheme.getPrimaryColor());
        // A bad secondary colour falls back to the primary resource; there is no secondary
        // resource.
        assertEquals(resource(R.color.cydenoColor), appTheme.getSecondaryColor());
        appTheme.setBrandTheme(new BrandTheme("blue", null, "#12345"));
        assertEquals(resource(R.color.cydenoColor), appTheme.getPrimaryColor());
        assertEquals(resource(R.color.cydenoColor), appTheme.getSecondaryColor());
        assertEquals(resource(R.color.cydenoTextColor), appTheme.getTextColor());
        // These two always come from resources, whatever the brand theme holds.
        assertEquals(resource(R.color.cydenoDisabledColor), appTheme.getDisabledColor());
        assertEquals(resource(R.color.cydenoLoadingTextColor), appTheme.getLoadingTextColor());
    }
}

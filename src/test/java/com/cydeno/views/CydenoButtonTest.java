/*
 * Checks CydenoButton's default typeface, size and letter case, and that its background and text
 * colours switch with the enabled state. The button is built from an empty attribute set inside a
 * set-up activity; colorNow() resolves a ColorStateList against the button's current drawable
 * state, so assertions see the colour that would be drawn.
 */
package com.cydeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.cydeno.R;
import com.cydeno.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CydenoButtonTest {
    private final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    private final CydenoButton button = new CydenoButton(activity, Robolectric.buildAttributeSet().build());

    private int colorNow(ColorStateList colors) {
        // 0 is returned only if no state in the list matches.
        return colors.getColorForState(button.getDrawableState(), 0);
    }

    @Test
    public void inflatedButtonHasTheFontSizeAndLetterCase() {
        assertEquals(ResourcesCompat.getFont(activity, R.font.montserrat_medium), button.getTypeface());
        // getTextSize() is in pixels; dividing by scaledDensity gives sp, expected to be 16 within
        // 0.01.
        assertEquals(16f, button.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertFalse(button.isAllCaps());
    }

    @Test
    public void coloursFollowTheEnabledState() {
        // First argument is the enabled colour, second the disabled one, as the assertions below
        // show.
        button.configureBackgroundColor(0xFF112233, 0xFFAAAAAA);
        button.configureTextColor(0xFFFFFFFF, 0xFF555555);
        assertEquals(0xFF112233, colorNow(button.getBackgroundTintList()));
        assertEquals(0xFFFFFFFF, colorNow(button.getTextColors()));

        // Disabling changes the drawable state, so the same lists now resolve to the disabled
        // colours.
        button.setEnabled(false);
        assertEquals(0xFFAAAAAA, colorNow(button.getBackgroundTintList()));
        assertEquals(0xFF555555, colorNow(button.getTextColors()));
    }
}

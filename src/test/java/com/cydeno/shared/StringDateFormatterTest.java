/*
 * Checks that StringDateFormatter gives the locale's long date style when the SDK check passes and
 * a numeric dd/MM/yyyy date when it fails. Both expectations are computed for today's date with
 * the same APIs.
 */
package com.cydeno.shared;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDateFormatterTest {
    @Test
    public void longLocalizedDateFromApi26AndNumericBelow() {
        // Under this runner the no-argument form is expected to take the API 26 branch.
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(LocalDate.now()),
                StringDateFormatter.getFormattedDate());

        // Refuses every SDK level, forcing the numeric fallback.
        BuildVersionProvider belowApi26 = new BuildVersionProvider() {
            @Override
            public boolean isSDKVersionSupported(int sdk) {
                return false;
            }
        };
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()),
                StringDateFormatter.getFormattedDate(belowApi26));
    }
}

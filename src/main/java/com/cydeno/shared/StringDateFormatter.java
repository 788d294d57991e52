package com.cydeno.shared;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Date;
import java.util.Locale;

/**
 * Class to get the current date as a formatted {@link String}.
 */
public final class StringDateFormatter {

    public static final String PATTERN = "dd/MM/yyyy";

    /**
     * Returns the current date as a {@link String}, in the localized long format on API 26 and
     * above, or in the format "dd/MM/yyyy" otherwise.
     * @return current date formatted.
     */
    public static String getFormattedDate() {
        return getFormattedDate(new BuildVersionProvider());
    }

    /**
     * The provider decides the API-level branch, so either format can be produced regardless of
     * the device running it.
     */
    public static String getFormattedDate(BuildVersionProvider buildVersionProvider) {
        if (buildVersionProvider.isSDKVersionSupported(Build.VERSION_CODES.O)) {
            // Long style follows the default locale, so the wording, such as a spelled-out month,
            // differs per device.
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            LocalDate date = LocalDate.now();

            return dateTimeFormatter.format(date);
        }

        // Kept local because SimpleDateFormat is not thread-safe. The numeric pattern gives the
        // same layout in every locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN,
                Locale.getDefault());
        Date date = new Date();

        return simpleDateFormat.format(date);
    }
}

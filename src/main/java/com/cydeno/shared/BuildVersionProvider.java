package com.cydeno.shared;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * An instance method rather than a static one, so a provider can be passed in, as
 * StringDateFormatter.getFormattedDate(BuildVersionProvider) does.
 */
public class BuildVersionProvider {

    /**
     * Checks if the sdk version is supported by the device.
     * @param sdk SDK version Build.VERSION.* constants that is the minimum required by the
     *            processor.
     * @return A boolean indicating if the SDK version is supported.
     */
    @ChecksSdkIntAtLeast(parameter = 0)
    public boolean isSDKVersionSupported(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}

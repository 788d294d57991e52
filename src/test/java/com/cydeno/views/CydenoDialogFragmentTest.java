/*
 * Checks CydenoDialogFragment's one- and two-button dialogs: their texts, button colour, and which
 * DialogOption a click reports. show() attaches a listener that records every click in clicks,
 * shows the fragment and idles the main looper so the dialog exists before it is read; click()
 * idles again so the listener has run before clicks is checked. Tests must call show() before
 * text() or click().
 */
package com.cydeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydeno.R;
import com.cydeno.TestActivity;
import com.cydeno.errors.CydenoException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CydenoDialogFragmentTest {
    private final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    private final List<DialogOption> clicks = new ArrayList<>();

    private AlertDialog show(CydenoDialogFragment fragment) {
        fragment.setDialogListener(clicks::add);
        fragment.show(activity.getSupportFragmentManager(), CydenoDialogFragment.TAG);
        // DialogFragment.show() commits asynchronously, so without idling getDialog() would still
        // be null.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) fragment.getDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneButtonDialogShowsItsTextsAndReportsPositive() {
        AlertDialog dialog = show(CydenoDialogFragment.newInstance("Title", "Message", "OK"));
        assertEquals("Title", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Message", text(dialog, android.R.id.message));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The one-button form keeps the negative button but hides it, so getButton() still returns
        // a view.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        int color = activity.getResources().getColor(R.color.cydenoDialogButtonTextColor);
        assertEquals(color, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Exactly one click recorded, mapped to POSITIVE.
        assertEquals(List.of(DialogOption.POSITIVE), clicks);
    }

    @Test
    public void twoButtonDialogReportsNegative() {
        AlertDialog dialog = show(CydenoDialogFragment.newInstance("Title", "Message", "Settings", "Cancel"));
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.cydenoDialogButtonTextColor),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The negative button reports NEGATIVE, with no POSITIVE recorded first.
        assertEquals(List.of(DialogOption.NEGATIVE), clicks);
    }

    @Test
    public void missingTextsAreRefused() {
        // Null texts are refused by newInstance itself, before any dialog is shown.
        assertThrows(CydenoException.class, () -> CydenoDialogFragment.newInstance(null, "Message", "OK"));
        // The two-button form also refuses a null negative label.
        assertThrows(CydenoException.class, () -> CydenoDialogFragment.newInstance("Title", "Message", "OK", null));
    }
}

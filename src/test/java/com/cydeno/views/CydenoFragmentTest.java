/*
 * Tests CydenoFragment's button loading state and its dialog handling: dialogs show at once while
 * resumed, wait in pendingDialog while paused and show on resume, and are dropped when the view is
 * destroyed. ModuleFragment is a minimal subclass supplying the button and both abstract hooks.
 * Each test adds a fresh one to a resumed TestActivity, and shownDialog() idles the main looper
 * before looking the dialog up by its tag, so queued transactions have run.
 */
package com.cydeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.cydeno.R;
import com.cydeno.TestActivity;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CydenoFragmentTest {

    /**
     * A module's fragment: one primary button, bound to the lifecycle, reset by hideLoading().
     */
    public static class ModuleFragment extends CydenoFragment {
        /**
         * Package-private so the tests can reach the button directly.
         */
        CydenoButton button;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            button = new CydenoButton(requireContext(), null);
            button.setText(R.string.label_continue);
            return button;
        }

        @Override
        public void bindCydenoButtonToLifecycle() {
            // Ties the progress drawable to the view's lifecycle through the progressbutton
            // library, so loading can be shown on this button.
            ProgressButtonHolderKt.bindProgressButton(getViewLifecycleOwner(), button);
        }

        @Override
        public void hideLoading() {
            // Restores the label this fragment started with.
            hideLoading(button, R.string.label_continue);
        }
    }

    /**
     * setup() drives the activity through create, start and resume.
     */
    private final ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
    private final ModuleFragment fragment = new ModuleFragment();

    {
        // Runs after the field initializers, so controller and fragment exist; commitNow() adds
        // the fragment and creates its view before any test body runs.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    private DialogFragment shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(CydenoDialogFragment.TAG);
    }

    private String shownMessage() {
        // The message argument identifies which dialog was shown, without reading the rendered
        // text.
        return shownDialog().requireArguments().getString(CydenoDialogFragment.MESSAGE_KEY);
    }

    @Test
    public void loadingShowsOnTheButtonAndHideRestoresItsText() {
        fragment.showLoading(fragment.button);
        assertTrue(DrawableButtonExtensionsKt.isProgressActive(fragment.button));

        fragment.hideLoading(fragment.button, R.string.label_ok);
        assertFalse(DrawableButtonExtensionsKt.isProgressActive(fragment.button));
        // label_ok resolves to "OK", showing the requested label replaced the progress text.
        assertEquals("OK", fragment.button.getText().toString());
    }

    @Test
    public void dialogsShowAtOnceWhileResumed() {
        fragment.showCameraPermissionSettingsDialog(option -> { });
        assertEquals(fragment.getString(R.string.message_camera_permission_setting_text), shownMessage());
        // Dismissed so the next lookup by the same tag finds the error dialog rather than this
        // one.
        shownDialog().dismiss();

        fragment.showOnErrorDialog(option -> { });
        assertEquals(fragment.getString(R.string.message_error_occurred), shownMessage());
    }

    @Test
    public void dialogRequestedWhilePausedShowsOnResume() {
        controller.pause();
        fragment.showCameraPermissionMandatoryDialog();
        // While paused no dialog fragment is added; the request is kept instead.
        assertNull(shownDialog());
        assertTrue(fragment.pendingDialog.isPresent());

        controller.resume();
        assertEquals(fragment.getString(R.string.message_camera_permission_mandatory_text), shownMessage());
        // Showing the pending dialog also clears it, so a later resume would not show it twice.
        assertFalse(fragment.pendingDialog.isPresent());
    }

    @Test
    public void destroyingTheViewDropsThePendingDialog() {
        controller.pause();
        fragment.showOnErrorDialog(option -> { });
        // Detaching destroys the fragment's view, which is expected to discard the pending dialog.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(fragment.pendingDialog.isPresent());
        controller.resume();
        // Nothing is left to show, so resuming adds no dialog.
        assertNull(shownDialog());
    }
}

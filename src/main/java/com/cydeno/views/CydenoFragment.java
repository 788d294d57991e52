package com.cydeno.views;

import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.common.base.Optional;
import com.cydeno.R;
import com.cydeno.shared.AppTheme;
import com.cydeno.shared.ParamChecker;

import kotlin.Unit;

/**
 * Base fragment that holds an optional AppTheme and queues at most one dialog while it is not
 * resumed, showing that dialog on resume.
 */
public abstract class CydenoFragment extends Fragment {

    public Optional<AppTheme> appTheme = Optional.absent();

    /**
     * True only between onResume and onPause. Committing a DialogFragment after state is saved
     * throws, so dialogs wait in pendingDialog instead.
     */
    public boolean canShowDialogs = false;
    /**
     * Holds a single dialog, so a later request replaces an earlier one that was never shown.
     */
    public Optional<DialogFragment> pendingDialog = Optional.absent();

    /**
     * Binds the {@link CydenoButton} to the activity lifecycle.
     */
    public abstract void bindCydenoButtonToLifecycle();

    /**
     * Restores the primary button original state.
     */
    public abstract void hideLoading();

    @Override
    public void onStart() {
        super.onStart();
        bindCydenoButtonToLifecycle();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so any dialog requested from here on is queued.
        canShowDialogs = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Set first so new requests show directly. The slot is emptied after show so the queued
        // dialog appears only once.
        canShowDialogs = true;

        if (pendingDialog.isPresent()) {
            pendingDialog.get().show(getSupportFragmentManager(), CydenoDialogFragment.TAG);
            pendingDialog = Optional.absent();
        }

        super.onResume();
    }

    /**
     * Shows the loading animation and disables the specified {@link CydenoButton}.
     * @param primaryButton Primary button to disable and show loading animation on.
     */
    public void showLoading(CydenoButton primaryButton) {
        // The spinner is always white, whatever the theme. The lambda must return Unit for the
        // Kotlin extension.
        DrawableButtonExtensionsKt.showProgress(primaryButton, progressParams -> {
            progressParams.setProgressColor(Color.WHITE);
            progressParams.setGravity(DrawableButton.GRAVITY_CENTER);

            return Unit.INSTANCE;
        });
    }

    /**
     * Hides the animation on the primary {@link CydenoButton}, restoring it's original state,
     * enabling it after the animation is finished.
     * @param button {@link CydenoButton} to enable.
     * @param textResourceID Resource ID used to set the text of the button.
     */
    public void hideLoading(CydenoButton button, int textResourceID) {
        DrawableButtonExtensionsKt.hideProgress(button, textResourceID);
    }

    /**
     * Shows a dialog to the user that asks the user to enable the camera in the Settings.
     * @param dialogListener {@link DialogListener} that will handle the dialog button selected.
     */
    public void showCameraPermissionSettingsDialog(DialogListener dialogListener) {
        CydenoDialogFragment dialogFragment = CydenoDialogFragment
                .newInstance(getString(R.string.message_permission_title),
                        getString(R.string.message_camera_permission_setting_text),
                        getString(R.string.message_permission_setting_settings_option),
                        getString(R.string.message_permission_setting_cancel_option));
        dialogFragment.setDialogListener(dialogListener);

        if (!canShowDialogs) {
            pendingDialog = Optional.of(dialogFragment);
            return;
        }

        dialogFragment.show(getSupportFragmentManager(), CydenoDialogFragment.TAG);
    }

    /**
     * Shows a dialog to the user that notifies the camera permission is mandatory.
     */
    public void showCameraPermissionMandatoryDialog() {
        DialogFragment dialogFragment = CydenoDialogFragment
                .newInstance(getString(R.string.message_permission_title),
                        getString(R.string.message_camera_permission_mandatory_text),
                        getString(R.string.label_continue));

        if (!canShowDialogs) {
            pendingDialog = Optional.of(dialogFragment);
            return;
        }

        dialogFragment.show(getSupportFragmentManager(), CydenoDialogFragment.TAG);
    }

    /**
     * Shows a dialog to the user that warns that an error has happened.
     * @param dialogListener {@link DialogListener} that will handle the positive button click.
     */
    public void showOnErrorDialog(DialogListener dialogListener) {
        CydenoDialogFragment dialogFragment = CydenoDialogFragment
                .newInstance(getString(R.string.message_permission_title),
                        getString(R.string.message_error_occurred),
                        getString(R.string.label_ok));
        dialogFragment.setDialogListener(dialogListener);

        if (!canShowDialogs) {
            pendingDialog = Optional.of(dialogFragment);
            return;
        }

        dialogFragment.show(getSupportFragmentManager(), CydenoDialogFragment.TAG);
    }

    /**
     * Performs a cleanup before destroying the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs on every view teardown. The theme is cleared so it must be set again, and a queued
        // dialog is dropped rather than shown on a later view.
        hideLoading();
        appTheme = Optional.absent();
        pendingDialog = Optional.absent();
    }

    /**
     * The {@link FragmentManager} from the activity that contains this fragment.
     * @return The {@link FragmentManager} required to show fragments.
     */
    public FragmentManager getSupportFragmentManager() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity() != null ?
                getActivity().getSupportFragmentManager() :
                null;
    }

    /**
     * Sets the {@link AppTheme} for the fragment.
     * @param appTheme {@link AppTheme} to set.
     * @param className Name of the class that calls the method.
     */
    public void setAppTheme(AppTheme appTheme, String className) {
        ParamChecker.checkParam(appTheme, AppTheme.class.getSimpleName(), className);
        this.appTheme = Optional.of(appTheme);
    }

    /**
     * Set whether the fragment can show dialogs at the moment or not. If it can't, the dialog should be
     * added as pendingDialog so it can be displayed when it can.
     * @param canShowDialogs Whether the fragment can show dialogs at the moment or not.
     */
    public void setCanShowDialogs(boolean canShowDialogs) {
        // Setting this to true does not show pendingDialog; only onResume does that.
        this.canShowDialogs = canShowDialogs;
    }

    /**
     * Sets the pendingDialog which will be displayed as soon as the screen can display dialogs again.
     * @param pendingDialog Dialog to display.
     */
    public void setPendingDialog(DialogFragment pendingDialog) {
        // Replaces any dialog already waiting.
        this.pendingDialog = Optional.of(pendingDialog);
    }
}

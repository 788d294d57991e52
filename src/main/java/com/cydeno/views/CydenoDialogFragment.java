package com.cydeno.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Optional;
import com.cydeno.R;
import com.cydeno.shared.ParamChecker;

/**
 * Alert dialog whose texts travel in the arguments Bundle, so they survive the fragment being
 * recreated. The listener is a plain field and is not restored.
 */
public class CydenoDialogFragment extends DialogFragment {

    public static final String TAG = CydenoDialogFragment.class.getSimpleName();

    /**
     * configureFragment writes these keys and onCreateDialog reads them, so both sides must use
     * the same constants.
     */
    public static final String TITLE_KEY = "CydenoDialogFragmentTitle";
    public static final String MESSAGE_KEY = "CydenoDialogFragmentMessage";
    public static final String POSITIVE_BUTTON_KEY = "CydenoDialogFragmentPositiveButton";
    public static final String NEGATIVE_BUTTON_KEY = "CydenoDialogFragmentNegativeButton";

    /**
     * Absent until setDialogListener is called. Clicks with no listener are ignored, including
     * after the fragment is recreated.
     */
    public Optional<DialogListener> dialogListener = Optional.absent();

    /**
     * Creates a new instance of the {@link CydenoDialogFragment} with the title, message and positive
     * button text.
     * @param title Title of the dialog message.
     * @param message Message of the dialog message.
     * @param positiveButtonText Text of the positive button.
     * @return A {@link CydenoDialogFragment} instance created with the parameters.
     */
    public static CydenoDialogFragment newInstance(String title, String message, String positiveButtonText) {
        return configureFragment(title, message, positiveButtonText, null);
    }

    /**
     * Creates a new instance of the {@link CydenoDialogFragment} with the title, message, positive and
     * negative button text.
     * @param title Title of the dialog message.
     * @param message Message of the dialog message.
     * @param positiveButtonText Text of the positive button.
     * @param negativeButtonText Text of the negative button.
     * @return A {@link CydenoDialogFragment} instance created with the parameters.
     */
    public static CydenoDialogFragment newInstance(String title, String message, String positiveButtonText,
                                            String negativeButtonText) {
        // Only the two-button form rejects a null negative text. The one-button form passes null,
        // which onCreateDialog reads as having no negative button.
        ParamChecker.checkParam(negativeButtonText, "negative button text", TAG);

        return configureFragment(title, message, positiveButtonText, negativeButtonText);
    }

    /**
     * Creates a new instance of {@link CydenoDialogFragment} using the arguments passed.
     * @param title Title of the dialog message.
     * @param message Message of the dialog message.
     * @param positiveButtonText Text of the positive button.
     * @param negativeButtonText Text of the negative button.
     * @return A {@link CydenoDialogFragment} instance created with the parameters.
     */
    public static CydenoDialogFragment configureFragment(String title, String message,
                                                          String positiveButtonText, String negativeButtonText) {
        // Title, message and positive text are required. negativeButtonText may be null and is
        // stored as it is.
        ParamChecker.checkParam(title, "title", TAG);
        ParamChecker.checkParam(message, "message", TAG);
        ParamChecker.checkParam(positiveButtonText, "positive button text", TAG);

        CydenoDialogFragment dialogFragment = new CydenoDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        args.putString(POSITIVE_BUTTON_KEY, positiveButtonText);
        // Stored even when null, so getString returns null later and the negative button is left
        // out.
        args.putString(NEGATIVE_BUTTON_KEY, negativeButtonText);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * Handles the dialog button being clicked by invoking the dialog listener instance with the
     * corresponding option.
     * @param dialogOption The option in the dialog that was clicked.
     */
    private void handleButtonClicked(DialogOption dialogOption) {
        if (dialogListener.isPresent()) {
            dialogListener.get().onDialogButtonClicked(dialogOption);
        }
    }

    /**
     * Overridden method that colors the button text after the dialog view is displayed.
     */
    @Override
    public void onStart() {
        // super.onStart() shows the dialog. The buttons exist only after that, so the coloring
        // must come afterwards and cannot be done in onCreateDialog.
        super.onStart();

        AlertDialog alertDialog = (AlertDialog) getDialog();
        if(alertDialog != null) {
            Button positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positive.setTextColor(getResources().getColor(R.color.cydenoDialogButtonTextColor));
            Button negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negative.setTextColor(getResources().getColor(R.color.cydenoDialogButtonTextColor));
        }
    }

    /**
     * Overridden method that creates a dialog with the title, message, positive and negative
     * texts of the buttons as arguments. If no negative button text is passed only
     * the positive button is displayed.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        if (bundle == null) {
            return null;
        }

        String title = bundle.getString(TITLE_KEY);
        String message = bundle.getString(MESSAGE_KEY);
        String positiveButtonText = bundle.getString(POSITIVE_BUTTON_KEY);
        String negativeButtonText = bundle.getString(NEGATIVE_BUTTON_KEY);

        FragmentActivity activity = getActivity();

        // The activity is the builder context, so the dialog takes on the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText,
                        (dialogInterface, which) -> handleButtonClicked(DialogOption.POSITIVE));

        if(negativeButtonText != null) {
            builder = builder.setNegativeButton(negativeButtonText,
                    (dialogInterface, which) -> handleButtonClicked(DialogOption.NEGATIVE));
        }

        AlertDialog dialog = builder.create();
        // Touching outside does not dismiss the dialog, but the back key still can, and a cancel
        // reaches no listener.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Sets the dialog button listener from the parameter.
     * @param dialogListener {@link DialogListener} that handles the dialog button clicks.
     */
    public void setDialogListener(DialogListener dialogListener) {
        ParamChecker.checkParam(dialogListener, DialogListener.class.getSimpleName(), TAG);
        this.dialogListener = Optional.of(dialogListener);
    }
}

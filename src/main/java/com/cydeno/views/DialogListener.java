package com.cydeno.views;

/**
 * Dialog interface that must be implemented by the activity that shows the dialog view.
 */
public interface DialogListener {

    /**
     * After the dialog button is clicked, the {@link DialogListener}'s implementation
     * should handle the result.
     * @param dialogButton {@link DialogOption} that represents the user's option selected.
     */
    void onDialogButtonClicked(DialogOption dialogButton);
}

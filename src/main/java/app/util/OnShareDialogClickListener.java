/*
 * Callback interface for the share dialog's other buttons.
 */
package app.util;

/**
 * Called with the button index when a non-share button of the share dialog is clicked.
 */
public interface OnShareDialogClickListener {

    void onDialogButtonClick(int buttonIndex);

}

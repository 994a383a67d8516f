/*
 * Describes one dialog item through overridable methods that DialogBuilder reads while building;
 * only text() must be provided.
 */
package com.ralvadex.libcommon.widgets.dialog;

/**
 * One button of a DialogBuilder dialog. An item without a click listener just closes the dialog;
 * one with a listener leaves closing to it.
 */
public abstract class DialogItem {

    public abstract String text();

    /**
     * DialogBuilder reads this once per build, so the returned listener is fixed for that dialog.
     */
    public DialogClickListener clickListener() {
        return null;
    }

    /**
     * The text colour; 0 keeps the dialog's own.
     */
    public int textColor() {
        return 0;
    }
}

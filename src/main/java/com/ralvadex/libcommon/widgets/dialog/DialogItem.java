package com.ralvadex.libcommon.widgets.dialog;

/**
 * One button of a DialogBuilder dialog. An item without a click listener just closes the dialog;
 * one with a listener leaves closing to it.
 */
public abstract class DialogItem {

    public abstract String text();

    public DialogClickListener clickListener() {
        return null;
    }
}

/*
 * The Builder collects title, message, an optional content view, cancelability and buttons, and
 * build wraps it in a dialog. The dialog's onCreate lays these out in code as a vertical column
 * with a row of equal-width buttons. The dialog keeps the builder and reads its views and buttons
 * only in onCreate, so those builder changes made after build still count until the dialog is
 * first created.
 */
package com.drarono.autoeasy.module.login.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;

/**
 * An alert with a title, a message, a content view of the caller's and a row of buttons, the last
 * being the positive one. With a content view the positive button waits for setPositiveEnabled.
 * A button without a click listener closes the dialog.
 */
public class MultiBtnCustomAlertDialog extends Dialog {
    private final Builder builder;
    /**
     * Set in onCreate to the last button made; null before onCreate runs or when no buttons were
     * given.
     */
    private Button positiveButton;

    private MultiBtnCustomAlertDialog(Activity activity, Builder builder) {
        super(activity);
        this.builder = builder;
        // Cancelability is applied at construction, so unlike the other builder fields, a later
        // setCancelable on the Builder has no effect.
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        root.addView(title);
        TextView message = new TextView(getContext());
        message.setText(builder.message);
        root.addView(message);
        if (builder.contentView != null) {
            // A View may have only one parent, so a content view still attached elsewhere, for
            // example from an earlier showing, is detached first; otherwise addView would throw.
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
            root.addView(builder.contentView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Buttons are laid out in array order, and the array must not be null.
        for (final DialogItem item : builder.items) {
            Button button = new Button(getContext());
            button.setText(item.text());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogClickListener listener = item.clickListener();
                    if (listener == null) {
                        dismiss();
                    } else {
                        listener.onClick(MultiBtnCustomAlertDialog.this);
                    }
                }
            });
            // Width 0 with weight 1 gives every button an equal share of the row.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Overwritten on each pass, so after the loop it holds the last button, for example
            // the second of two.
            positiveButton = button;
        }
        // With a content view the positive button starts disabled until the caller checks what was
        // entered and calls setPositiveEnabled(true).
        if (positiveButton != null && builder.contentView != null) {
            positiveButton.setEnabled(false);
        }
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Does nothing before onCreate has made the buttons, and a call made then does not carry over,
     * because onCreate disables the button whenever there is a content view.
     */
    public void setPositiveEnabled(boolean enabled) {
        if (positiveButton != null) {
            positiveButton.setEnabled(enabled);
        }
    }

    public static class Builder {
        private String title;
        private String message;
        private boolean cancelable = true;
        /**
         * An empty default, so a dialog built without setButtons shows an empty button row.
         */
        private DialogItem[] items = new DialogItem[0];
        private View contentView;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Replaces any earlier buttons; the last item given becomes the one setPositiveEnabled
         * drives.
         */
        public Builder setButtons(DialogItem... items) {
            this.items = items;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public MultiBtnCustomAlertDialog build(Activity activity) {
            return new MultiBtnCustomAlertDialog(activity, this);
        }
    }
}

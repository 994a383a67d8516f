/*
 * Upgrade-style dialog with an optional title, content text, custom view, two side-by-side
 * buttons, a bottom button and a close icon. Builder collects the settings. create builds the
 * dialog, whose constructor inflates the layout and fixes the window width. configure then fills
 * each section, hiding any section whose value is empty or null. Each DialogButton supplies a
 * DialogButtonListener, which is bound to this dialog so clicks reach onDialogClick with it. show,
 * dismiss and cancel print any exception instead of throwing it.
 */
package com.ralvadex.personalcenter.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.personalcenter.R;

public class AppUpGradeDialog extends Dialog {

    private LinearLayout rootView;

    /**
     * The views below are found once in initViews and filled by configure.
     */
    LinearLayout buttonContainer;
    FrameLayout customViewContainer;
    TextView bottomButton;
    TextView contentView;
    TextView titleView;
    ImageView closeButton;

    public AppUpGradeDialog(Context context) {
        super(context, R.style.libadapter_dialog);
        initViews();
    }

    private void initViews() {
        // Inflated with no parent; setContentView then becomes its container.
        rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.personcenter_dialog_img_style, null, false);
        setContentView(rootView);
        titleView = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_dialog_content);
        customViewContainer = (FrameLayout) rootView.findViewById(R.id.customview_field);
        buttonContainer = (LinearLayout) rootView.findViewById(R.id.btn_field);
        bottomButton = (TextView) rootView.findViewById(R.id.tv_dialog_bottom_btn);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_dialog_close);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // Only the width is overridden from a dimension; the other window attributes keep their
        // values.
        attr.width = (int) getContext().getResources().getDimension(R.dimen.libadapter_img_dialog_width);
        getWindow().setAttributes(attr);
    }

    /**
     * closeButtonHidden true hides the close icon and makes the dialog non-cancelable.
     */
    private void configure(String title, String content, String subtitle,
                           int reserveCode, int reserveLevel, View customView,
                           DialogButton leftButton, DialogButton rightButton,
                           DialogButton superscriptButton, Boolean closeButtonHidden,
                           DialogInterface.OnDismissListener listener) {
        // Each setter shows its section when given a value and hides it when given null or an
        // empty string.
        setTitleText(title);
        setContentText(content);
        setCustomView(customView);
        addButtons(leftButton, rightButton);
        setBottomButton(superscriptButton);
        // closeButtonHidden comes from a primitive Builder field, so the unboxing here always has
        // a value.
        setCloseButtonHidden(closeButtonHidden);
        setDismissListener(listener);
    }

    /**
     * A null listener leaves any listener already set in place.
     */
    private void setDismissListener(DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            setOnDismissListener(listener);
        }
    }

    private ViewGroup.MarginLayoutParams ensureMarginParams(View customView) {
        return (customView == null || customView.getLayoutParams() == null) ?
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
                (ViewGroup.MarginLayoutParams) customView.getLayoutParams();
    }

    /**
     * The container is hidden only when both buttons are null.
     */
    private void addButtons(DialogButton leftButton, DialogButton rightButton) {
        if (leftButton == null && rightButton == null) {
            buttonContainer.setVisibility(View.GONE);
        } else {
            buttonContainer.setVisibility(View.VISIBLE);
        }

        // singleOnly becomes true when there is no left button, so the right button is laid out
        // alone with the single-style width and no left margin.
        boolean singleOnly = false;
        View leftView;
        // A left button is added with the layout params from its inflated XML. Without one,
        // singleOnly marks the right button as standing alone.
        if (leftButton != null && (leftView = createWhiteButton(leftButton)) != null) {
            buttonContainer.addView(leftView);
        } else {
            singleOnly = true;
        }

        if (rightButton != null) {
            View rightView = createRedButton(rightButton);
            if (rightView != null) {
                // Only the right button gets computed params: single width and no margin when
                // alone, double width with a left margin when paired. A left button alone is added
                // without any right button.
                buttonContainer.addView(rightView, createButtonParams(singleOnly));
            }
        }
    }

    /**
     * For example, right-only gives the single-style width and a margin of 0; both buttons give
     * the double-style width and the button-margin dimension.
     */
    private ViewGroup.MarginLayoutParams createButtonParams(boolean singleOnly) {
        int leftMargin = 0;
        if (!singleOnly) {
            leftMargin = (int) getContext().getResources().getDimension(R.dimen.libadapter_dialog_btns_margin);
        }

        int buttonWidth;
        if (singleOnly) {
            buttonWidth = (int) getContext().getResources().getDimension(R.dimen.libadapter_btn_width_single_style);
        } else {
            buttonWidth = (int) getContext().getResources().getDimension(R.dimen.libadapter_btn_width_double_style);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = leftMargin;
        return params;
    }

    private View createWhiteButton(DialogButton dialogButton) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.personcenter_libadapter_v_dialog_btn_white, buttonContainer, false);
        TextView textView = (TextView) view;
        textView.setText(dialogButton.getText());
        // bindDialog returns the same listener, so it is bound to this dialog and set as the click
        // handler in one step. It also means the DialogButton must supply a non-null listener.
        textView.setOnClickListener(dialogButton.getClickListener().bindDialog(this));
        return textView;
    }

    private View createRedButton(DialogButton dialogButton) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.personcenter_libadapter_v_dialog_btn_red, buttonContainer, false);
        TextView textView = (TextView) view;
        textView.setText(dialogButton.getText());
        textView.setOnClickListener(dialogButton.getClickListener().bindDialog(this));
        return textView;
    }

    private void setCloseButtonHidden(boolean closeButtonHidden) {
        // The close listener is attached even when the icon is hidden.
        closeButton.setOnClickListener(closeListener);
        // closeButtonHidden true means the icon is hidden and the back key can no longer cancel
        // the dialog.
        closeButton.setVisibility(closeButtonHidden ? View.GONE : View.VISIBLE);
        // When the icon is shown, cancelable is left unchanged rather than set back to true.
        if (closeButtonHidden) {
            setCancelable(false);
        }
    }

    private void setBottomButton(DialogButton bottomButton) {
        if (bottomButton == null) {
            this.bottomButton.setVisibility(View.GONE);
        } else {
            this.bottomButton.setVisibility(View.VISIBLE);
            this.bottomButton.setText(bottomButton.getText());
            this.bottomButton.setOnClickListener(bottomButton.getClickListener().bindDialog(this));
        }
    }

    private void setCustomView(View customView) {
        if (customView == null) {
            customViewContainer.setVisibility(View.GONE);
        } else {
            customViewContainer.setVisibility(View.VISIBLE);
            // The custom view must not already have a parent, because ViewGroup.addView rejects a
            // child that has one.
            customViewContainer.addView(customView);
        }
    }

    private void setContentText(String rawString) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the section.
        if (TextUtils.isEmpty(rawString)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(rawString);
        }
    }

    private void setTitleText(String rawString) {
        if (TextUtils.isEmpty(rawString)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(rawString);
        }
    }

    @Override
    public void show() {
        // A failed show leaves the dialog unshown without the exception reaching the caller;
        // dismiss and cancel below are handled the same way.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Close button click listener that dismisses the dialog
    private DialogButtonListener closeListener = new DialogButtonListener() {
        @Override
        public void onDialogClick(Dialog dialog) {
            // Uses the outer instance rather than the dialog argument: this listener never goes
            // through bindDialog, so its dialog reference stays null.
            AppUpGradeDialog.this.dismiss();
        }
    };

    /**
     * Describes one button by its label and click listener.
     */
    public static abstract class DialogButton {
        /**
         * Returns null unless overridden; a button passed to the dialog needs an override, since
         * the dialog calls bindDialog on the result directly.
         */
        public DialogButtonListener getClickListener() {
            return null;
        }

        public abstract String getText();
    }

    /**
     * Turns a view click into onDialogClick with the dialog this listener was last bound to.
     */
    public static abstract class DialogButtonListener implements View.OnClickListener {
        private Dialog dialogRef;

        /**
         * Binding the same instance to another dialog replaces the reference, so clicks then go to
         * the newer dialog.
         */
        public DialogButtonListener bindDialog(Dialog dialog) {
            this.dialogRef = dialog;
            return this;
        }

        @Override
        public final void onClick(View view) {
            onDialogClick(dialogRef);
        }

        public abstract void onDialogClick(Dialog dialog);
    }

    /**
     * Collects dialog settings and applies them all at once in create. Values left unset stay
     * null, and the close icon stays visible.
     */
    public static class Builder {
        private String title;
        private String content;
        private String subtitle;
        private int reserveCode = 0;
        private int reserveLevel = 0;
        private boolean closeButtonHidden = false;

        private View customView;
        private DialogButton firstButton;
        private DialogButton secondButton;
        private DialogButton bottomButton;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder setTitle(String s) {
            this.title = s;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener l) {
            this.dismissListener = l;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setReserveCode(int i) {
            this.reserveCode = i;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFirstButton(DialogButton button) {
            this.firstButton = button;
            return this;
        }

        public Builder setSecondButton(DialogButton button) {
            this.secondButton = button;
            return this;
        }

        public Builder setBottomButton(DialogButton button) {
            this.bottomButton = button;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Requires an Activity. Each call builds a new dialog from the Builder's current values,
         * and the dialog is not shown here.
         */
        public AppUpGradeDialog create(Activity activity) {
            AppUpGradeDialog dialog = new AppUpGradeDialog(activity);
            dialog.configure(title, content, subtitle, reserveCode, reserveLevel, customView, firstButton, secondButton, bottomButton, closeButtonHidden, dismissListener);
            return dialog;
        }

        public Builder hideCloseButton(boolean hidden) {
            this.closeButtonHidden = hidden;
            return this;
        }
    }
}

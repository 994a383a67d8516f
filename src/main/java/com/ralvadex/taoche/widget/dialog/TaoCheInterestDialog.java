/*
 * Dialog offering quick actions on a listing, with two layouts chosen by the type string at
 * construction. For type "1" the call button is hidden, and the ask button is relabelled as a call
 * action that calls onCallPhoneClick on the host when the host is a TaoCheTradeDetailActivity. For
 * any other type, the ask and call buttons share the caller's listener, so that listener receives
 * either view. Without a listener, both buttons keep their layout text and do nothing.
 */
package com.ralvadex.taoche.widget.dialog;

import app.util.ResConfigManager;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

public class TaoCheInterestDialog extends Dialog {

    private View.OnClickListener clickListener;

    private String dialogType;

    private Activity hostActivity;

    public TaoCheInterestDialog(@NonNull Activity context, View.OnClickListener clickListener, String type) {
        super(context);
        this.clickListener = clickListener;
        this.dialogType = type;
        hostActivity = context;
        initView();
    }

    private void initView() {
        // With a null root, the attachToRoot flag has no effect and the inflated view itself is
        // returned.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.taoche_view_taoche_interest_dialog, null, true);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.x295);
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawableResource(R.drawable.taoche_shape_translate);
        setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.taoche_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The comparison ignores case; any other value, including null, takes the else branch.
        if ("1".equalsIgnoreCase(dialogType)){
            TextView askTextView = contentView.findViewById(R.id.taoche_interest_ask_price);
            View phoneTextView = contentView.findViewById(R.id.taoche_interest_call_phone);
            phoneTextView.setVisibility(View.GONE);
            askTextView.setText(getContext().getResources().getString(R.string.taoche_call_phone_name));
            askTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing when the host is not a TaoCheTradeDetailActivity.
                    if (hostActivity != null && hostActivity instanceof TaoCheTradeDetailActivity){
                        ((TaoCheTradeDetailActivity) hostActivity).onCallPhoneClick();
                    }
                }
            });

        }else {
            if (clickListener != null) {
                String names = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyOne);
                TextView askTextView = contentView.findViewById(R.id.taoche_interest_ask_price);
                // Falls back to 询底价 when ResConfigManager returns no name for this key.
                askTextView.setText(StringUtils.emptyToDefault(names, "询底价"));
                askTextView.setOnClickListener(clickListener);
                View phoneTextView = contentView.findViewById(R.id.taoche_interest_call_phone);
                phoneTextView.setOnClickListener(clickListener);
            }
        }

    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the base dismiss are swallowed, so closing never throws to the
            // caller.
            super.dismiss();
        } catch (Exception e) {

        }

    }

    @Override
    public void show() {
        try {
            // Exceptions from showing are swallowed as well, and in that case the dialog simply
            // does not appear.
            super.show();
        } catch (Exception e) {

        }

    }
}

/*
 * Looks up a seller's phone number for a car source and opens the dialer with it. callSeller
 * stores the activity and source id, then asks HomeTaoCheModel for the number under PHONE_TAG with
 * this object as listener. The reply arrives in onRequestSuccess or onRequestFail, which dial the
 * returned number or a fixed fallback number. canReceive reports whether the stored activity is
 * still alive. showCallConfirm builds a confirm dialog that tracks the click and dials, and
 * dismissDialog closes that dialog.
 */
package com.ralvadex.taoche.utils;

import app.util.RequestListener;
import app.util.RequestParamNames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.taoche.bean.TaoChePhoneBean;
import com.ralvadex.taoche.model.HomeTaoCheModel;

/**
 * <b>功能描述：</b> 淘车拨号逻辑
 * <p/>
 */
public class TaoChePhoneCaller implements RequestListener {
    /**
     * The request tag, matched in both callbacks to route replies for the phone lookup.
     */
    public static final String PHONE_TAG = "S_TAG_PHONE";
    private Dialog dialog;
    /**
     * Confirm item, created on the first showCallConfirm and reused afterwards.
     */
    private DialogItem dialogBuilder;
    private Activity activity;
    private String sourceId;

    public void callSeller(@NonNull Activity activity, @NonNull String sourceId, String cityId) {
        // An empty id shows a toast and sends no request, leaving activity unset so canReceive
        // stays false.
        if (TextUtils.isEmpty(sourceId)) {
            ToastUtils.show("车源Id为空");
            return;
        }
        // The fields must be set before the request, because the callbacks dial through activity
        // and the tracking reads sourceId.
        this.activity = activity;
        this.sourceId = sourceId;
        ParamsBuilder params = new ParamsBuilder();
        params.put(RequestParamNames.UCarId2, this.sourceId);
        HomeTaoCheModel
                .getInstance()
                .getTaoChePhoneNumber(PHONE_TAG, this, params.getParams());
    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestSuccess(String tag, Object object) {
        switch (tag) {
            case PHONE_TAG: {
                // A null reply or one of another type dials nothing.
                if (object != null && object instanceof TaoChePhoneBean) {
                    TaoChePhoneBean bean = (TaoChePhoneBean) object;
                    String phone = bean.getTel();
                    // An empty tel in the reply falls back to the fixed number instead of dialing
                    // an empty URI.
                    if (TextUtils.isEmpty(phone)) {
                        dialPhone("5550100");
                    } else {
                        dialPhone(phone);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable error) {
        switch (tag) {
            case PHONE_TAG: {
                // Any failure for this tag still opens the dialer with the fallback number.
                dialPhone("5550100");
                return;
            }
            default:
                break;
        }
    }

    @Override
    public boolean canReceive() {
        // True only after callSeller has stored an activity that is not finishing.
        return activity != null && !activity.isFinishing();
    }

    /**
     * 直接拨打电话
     *
     * @param phone num
     */
    private void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 显示电话确认浮层
     *
     * @param phone num
     */
    private void showCallConfirm(final String phone) {

        // The click tracks the call event with the stored source id, opens the dialer, then closes
        // the dialog.
        DialogClickListener clickListener = new DialogClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                EventTracker.trackClickTitleRefIdType("ershouchehujiaodianji", sourceId, "second");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
                // Dismisses through the outer field rather than the listener's parameter, so the
                // field must still point to this dialog.
                TaoChePhoneCaller.this.dialog.dismiss();
            }
        };
        if (dialogBuilder == null) {
            dialogBuilder = new DialogItem() {
                @Override
                public DialogClickListener clickListener() {
                    return clickListener;
                }

                @Override
                public String text() {
                    return "确定";
                }
            };
        }

        DialogItem cancelBuilder = new DialogItem() {
            @Override
            public String text() {
                return "取消";
            }
        };

        // Cancel is listed before confirm; the cancel item supplies only its text.
        dialog = DialogBuilder.create()
                .setMessage(phone)
                .setItems(cancelBuilder, dialogBuilder)
                .build(activity);

        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the field makes a second dismissDialog call a no-op.
            dialog = null;
        }
    }


}

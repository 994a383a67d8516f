/*
 * Shows a bottom panel with a screenshot preview, a close button and a four-column grid of share
 * targets. The grid's BpScreenShotShareAdapter reports the tapped BpScreeshShotShareType back to
 * this dialog. The dialog converts it to an ExtraBtnType by label text and passes it to the
 * ShareSelectListener set by the caller. Selecting a target neither shares nor closes anything
 * here; the caller decides both.
 */
package com.ralvadex.libcommon.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.R;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libshare.model.ExtraBtnType;

import java.util.HashMap;

public class BpScreenShotShareDialog extends Dialog implements BpScreenShotShareAdapter.ShareTypeListener {
    private ImageView closeButton;
    private ImageView screenShotPic;
    private RecyclerView shareList;
    private View contentView;
    private BpScreenShotShareAdapter adapter;
    public BpScreenShotShareDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        setupView(context,null);
    }
    public BpScreenShotShareDialog(@NonNull Context context,Bitmap bitmap) {
        super(context, R.style.common_dialog);
        setupView(context,bitmap);
    }

    private void setupView(Context context,Bitmap bitmap) {
        contentView = View.inflate(context, com.ralvadex.component.R.layout.component_screen_shot_bottom, null);
        setContentView(contentView);
        // Back presses and outside touches are both disabled, so only the close button or the
        // caller's own dismiss call can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        closeButton = (ImageView)findViewById(com.ralvadex.component.R.id.iv_dialog_close);
        screenShotPic = (ImageView)findViewById(com.ralvadex.component.R.id.iv_screen_shot_pic);
        shareList = (RecyclerView)findViewById(com.ralvadex.component.R.id.rv_share);
        // Four columns with 26dp spacing match the four entries the adapter always builds.
        shareList.addItemDecoration(new ScreenShotGridSpacingItemDecoration(4, ResourceUtils2.dpToPx(26.0F)));
        shareList.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new BpScreenShotShareAdapter();
        shareList.setAdapter(adapter);
        adapter.setListener(this);
        // With a null bitmap the preview keeps whatever image the layout defines.
        if(bitmap != null){
            screenShotPic.setImageBitmap(bitmap);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reports a content event every time the dialog is shown, before it appears.
     */
    @Override
    public void show() {
        HashMap<String, Object> extraMap = new HashMap<String, Object>();
        extraMap.put("ptitle", "jiepingfenxiangye");
        Eventor.report(Eventor.Type.CONTENT, extraMap);
        super.show();
    }

    /**
     * Starts from WECHAT_MOMENT, so a label that matches no ExtraBtnType text still yields that
     * type. Each label is compared against the button texts in order. Nothing is sent while no
     * listener is set.
     */
    @Override
    public void onShareTypeSelected(BpScreeshShotShareType type) {
        ExtraBtnType buttonType = ExtraBtnType.WECHAT_MOMENT;
        if(type.mName.equals(ExtraBtnType.WECHAT_MOMENT.getText())){
            buttonType = ExtraBtnType.WECHAT_MOMENT;
        } else if(type.mName.equals(ExtraBtnType.WECHAT.getText())){
            buttonType = ExtraBtnType.WECHAT;
        }else if(type.mName.equals(ExtraBtnType.WEIBO.getText())){
            buttonType = ExtraBtnType.WEIBO;
        } else if(type.mName.equals(ExtraBtnType.QQ.getText())){
            buttonType = ExtraBtnType.QQ;
        }
        if(shareListener != null){
            shareListener.onShareSelected(buttonType);
        }
    }

    public static interface ShareSelectListener{
        void onShareSelected(ExtraBtnType type);
    }

    private ShareSelectListener shareListener;

    public void setListener(ShareSelectListener listener){
        shareListener = listener;
    }
}

/*
 * A dialog, not closed by touches outside it, that offers to start the collection flow: confirm
 * opens CollectionTag1Activity, cancel resets CollectionManager, and both then dismiss.
 * recordShown counts displays under "key_show_collection" in the default KeyValueStore.
 */
package com.ralvadex.personalcenter.collection;

import app.util.CollectionManager;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;

public class CollectionTagDialog extends Dialog {
    public static final String TAG = "CollectionTagDialog";

    @BindView(R2.id.tv_tips)
    TextView mTvTips;

    public CollectionTagDialog(@NonNull Context context) {
        super(context, R.style.libadapter_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.personcenter_activity_collect_info_dialog);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    public void recordShown() {
        // Example: a stored 2 becomes 3; a missing key counts from 0 to 1.
        int count = KeyValueStore.getDefaultInstance().getInt("key_show_collection", 0);
        KeyValueStore.getDefaultInstance().putInt("key_show_collection", ++count);
        KeyValueStore.getDefaultInstance().release();
    }

    public static CollectionTagDialog show(Context context) {
        CollectionTagDialog dialog = new CollectionTagDialog(context);
        // Any exception from show is swallowed, so the caller gets the dialog even if it never
        // appeared.
        try {
            dialog.show();
        } catch (Exception e) {

        }
        return dialog;
    }

    @OnClick({R2.id.tv_confirm, R2.id.tv_cancel})
    public void onClick(View v) {
        // If start or reset throws, the exception is swallowed and the dialog stays open, because
        // dismiss is skipped.
        try {
            if (v.getId() == R.id.tv_confirm) {
                CollectionTag1Activity.start(getContext());
                dismiss();
            } else if (v.getId() == R.id.tv_cancel) {
                CollectionManager.getInstance().reset();
                dismiss();
            }
        } catch (Exception e) {
        }
    }

}

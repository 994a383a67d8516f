/*
 * Shows one shortcut as an image and a title, and opens its link when tapped. The layout is
 * inflated once and the image and text views are found in it lazily. bind fills them from the
 * bean.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeTangDouBean;
import com.ralvadex.taoche.utils.StringUtils;
import com.drarono.root.image.ImageLoader;

public class TangDouItemView extends FrameLayout implements ItemBinder<TaoCheHomeTangDouBean> {

    private View mainView;
    private ImageView image;
    private TextView text;

    public TangDouItemView(@NonNull Context context) {
        super(context);

    }

    private View getMainView() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_home_tangdou, this);
        }
        return mainView;
    }

    private ImageView getImage() {
        if (image == null) {
            image = getMainView().findViewById(R.id.taoche_tangdou_img);
        }
        return image;
    }

    private TextView getText() {
        if (text == null) {
            text = getMainView().findViewById(R.id.taoche_tangdou_text);
        }
        return text;
    }

    @Override
    public void bind(String tag, final TaoCheHomeTangDouBean data) {

        // Null data leaves the view as it was.
        if (data != null) {
            String imgUrl = data.getImage();
            // Null values become empty strings first, so the image loader and setText never
            // receive null.
            ImageLoader.load(StringUtils.nullToEmpty(imgUrl)).into(getImage());
            String txt = data.getTitle();
            getText().setText(StringUtils.nullToEmpty(txt));
            final String urlSchema = data.getUrlschema();
            // A tap routes by alias only when urlschema is non-empty. The listener sits on the
            // inflated root, which is this view itself.
            if (!TextUtils.isEmpty(urlSchema)) {
                getMainView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.routeByAlias(urlSchema).go(getContext());
                    }
                });
            }
        }
    }

}

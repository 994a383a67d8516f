/*
 * Binds each TaoCheLetterBean as a single line of text in the letter layout, and shows a null
 * letter as an empty string.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheLetterBean;
import com.ralvadex.taoche.utils.StringUtils;

public class LetterAdapter extends TaoCheBaseAdapter<TaoCheLetterBean, BaseWrapperMultiTypeViewHolder> {

    public LetterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_letter;
    }

    /**
     * No click listener is attached here, so taps on this row are left unhandled by this adapter.
     */
    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheLetterBean item) {
        ((TextView) holder.getView(R.id.taoche_brand_i)).setText(StringUtils.nullToEmpty(item.getLetter()));
    }
}

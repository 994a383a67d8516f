/*
 * Feeds a RecyclerView with one tappable icon-and-label tile per share target. setShareRequest
 * builds the button list, starting with five default targets unless the request is all custom, and
 * then refreshes the view. onBindViewHolder hands each holder its list entry, the dark-mode flag
 * and the listener, and a tap reports that entry's type back through OnExtraBtnClickListener.
 */
package com.ralvadex.libshare.adapter;

import app.util.ShareUtils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libshare.R;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;

import java.util.ArrayList;
import java.util.Arrays;

public class ShareContentAdapter extends RecyclerView.Adapter<ShareContentAdapter.ViewHolder> {
    /**
     * Rebuilt in place by setShareRequest; adapter positions index straight into this list.
     */
    private ArrayList<ExtraBtnType> buttons = new ArrayList<>();
    private boolean darkMode;
    private OnExtraBtnClickListener clickListener;

    @Override
    public ShareContentAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_v_extra_btn, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShareContentAdapter.ViewHolder holder, int position) {
        // The listener and dark flag are read at bind time, so a listener set after binding
        // reaches only rows bound afterwards.
        holder.bind(clickListener, buttons.get(position), darkMode);
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    /**
     * The request must be non-null, and extras are appended without removing duplicates. For
     * example, a non-custom request with extras QQ and WEIBO yields seven buttons, with QQ and
     * WEIBO each appearing twice; an all-custom request with null or empty extras yields none.
     */
    public void setShareRequest(ShareRequest request, boolean darkMode) {
        this.darkMode = darkMode;
        buttons.clear();
        // Default share targets come first unless the request supplies only custom buttons
        if (!request.isAllCustom()) {
            buttons.addAll(getDefaultButtons());
        }
        ExtraBtnType[] btns = request.getExtraBtn();
        if (btns != null && btns.length > 0) {
            buttons.addAll(Arrays.asList(btns));
        }
        // A full refresh is needed because both the list and the dark flag may have changed for
        // every row.
        notifyDataSetChanged();
    }

    public void setClickListener(OnExtraBtnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Builds a new list on each call, so callers may modify it without affecting the adapter's
     * buttons.
     */
    public ArrayList<ExtraBtnType> getDefaultButtons() {
        ArrayList<ExtraBtnType> buttons = new ArrayList<>();
        buttons.add(ExtraBtnType.WECHAT);
        buttons.add(ExtraBtnType.WECHAT_MOMENT);
        buttons.add(ExtraBtnType.WEIBO);
        buttons.add(ExtraBtnType.QQ);
        buttons.add(ExtraBtnType.QZONE);
        return buttons;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView iconView;
        private TextView funcView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
            funcView = (TextView) rootView.findViewById(R.id.tv_func);
        }

        public void bind(final OnExtraBtnClickListener listener, final ExtraBtnType type, boolean darkMode) {
            // The click handler is replaced on every bind, so a recycled view reports the type it
            // now shows.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onExtraBtnClick(type);
                    }
                }
            });
            funcView.setText(ShareUtils.getLabel(type));
            // Both branches set a color because a recycled view may still carry the other mode's
            // color.
            if (darkMode) {
                funcView.setTextColor(ResourceUtils.getColorOrDefault(R.color.share_c_text_dark));
            } else {
                funcView.setTextColor(ResourceUtils.getColorOrDefault(R.color.share_c_text));
            }
            iconView.setImageResource(ShareUtils.getIconRes(type, darkMode));
        }
    }

    public interface OnExtraBtnClickListener {
        void onExtraBtnClick(ExtraBtnType type);
    }
}

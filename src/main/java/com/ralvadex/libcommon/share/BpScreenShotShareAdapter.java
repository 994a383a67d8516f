/*
 * Feeds a fixed list of four share targets into a RecyclerView, one row per target showing an icon
 * and a label. onCreateViewHolder and onBindViewHolder delegate to inflateItem and bindItem. A tap
 * on a row passes that row's BpScreeshShotShareType to the ShareTypeListener.
 */
package com.ralvadex.libcommon.share;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.component.R;

import java.util.ArrayList;

public class BpScreenShotShareAdapter extends RecyclerView.Adapter {
    /**
     * Filled once in the constructor and never changed afterwards, so positions 0 to 3 always map
     * to WECHAT_MOMENT, WECHAT, WEIBO and QQ.
     */
    private ArrayList<BpScreeshShotShareType> shareTypes = new ArrayList<>();
    public BpScreenShotShareAdapter(){
        shareTypes.addAll(buildShareTypes());
    }

    public ViewHolder inflateItem(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_share_v_extra_btn, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder viewHolder, int itemIndex) {
        viewHolder.bind(listener,shareTypes.get(itemIndex));
    }

    @Override
    public int getItemCount() {
        return shareTypes.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView icon;
        private TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            icon = (ImageView) rootView.findViewById(R.id.iv_icon);
            label = (TextView) rootView.findViewById(R.id.tv_func);
        }

        /**
         * The listener is captured when the row is bound, so a listener set later only reaches
         * rows bound after that point. While it is null, a tap does nothing.
         */
        public void bind(ShareTypeListener  listener,BpScreeshShotShareType shareType) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onShareTypeSelected(shareType);
                    }
                }
            });
            label.setText(shareType.mName);
            icon.setImageResource(shareType.mResId);
        }
    }
    private ShareTypeListener listener;

    public void setListener(ShareTypeListener listener){
        this.listener = listener;
    }
    public static interface ShareTypeListener{
        void onShareTypeSelected(BpScreeshShotShareType type);
    }

    /**
     * Returns a new list on every call, and the order of the adds here is the order of the grid.
     */
    public ArrayList<BpScreeshShotShareType> buildShareTypes() {
        ArrayList<BpScreeshShotShareType> shareTypes = new ArrayList<>();
        shareTypes.add(BpScreeshShotShareType.WECHAT_MOMENT);
        shareTypes.add(BpScreeshShotShareType.WECHAT);
        shareTypes.add(BpScreeshShotShareType.WEIBO);
        shareTypes.add(BpScreeshShotShareType.QQ);
        return shareTypes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder.
        bindItem((ViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }
}

/*
 * Shows a list of group chats, each row with a round logo, a name and a participant count, and
 * opens the group that is tapped. setChatList supplies the list and redraws it. onCreateViewHolder
 * inflates the same layout for every row, and the holder binds its views. bindItem fills a row and
 * stores its entry as the tag of the row layout, which the holder's click handler reads back to
 * get the group id.
 */
package com.ralvadex.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.root.image.ImageLoader;

import java.util.List;

/**
 * 热聊列表
 *
 */

public class ChatListAdapter extends RecyclerView.Adapter {
    private List<ChatInfo.ChatInfoList> chatList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHodler) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setChatList(List<ChatInfo.ChatInfoList> chatList) {
        // The list is kept by reference, not copied, and every row is redrawn.
        this.chatList = chatList;
        notifyDataSetChanged();
    }

    public ItemViewHodler createItemHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.personcenter_adapter_chat_list, parent, false);
        return new ItemViewHodler(inflate);
    }

    public void bindItem(ItemViewHodler hodler, int postion) {
        ChatInfo.ChatInfoList chatInfoList = chatList.get(postion);
        if (chatInfoList != null) {
            ImageLoader.load(chatInfoList.groupLogo).setCircle(true).into(hodler.mUserImage);
            hodler.mChatName.setText(chatInfoList.groupName);
            // For a totalCount of 12 the HTML becomes <font color='#FE4B3A'><b>12</b></font>
            // followed by the suffix text, so Html.fromHtml shows the number in bold red.
            String count = "" + chatInfoList.totalCount;
            StringBuilder builder = new StringBuilder("");
            builder.append("<font color='#FE4B3A'><b>").append(count).append("</b></font>").append("人正在参与热聊");
            hodler.mChatCount.setText(Html.fromHtml(builder.toString()));
            // The click handler reads this tag, so it must be set on every bind to match the row's
            // current entry.
            hodler.mLayout.setTag(chatInfoList);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return CollectionUtils.isCollectionEmpty(chatList) ? 0 : chatList.size();
    }

    public static class ItemViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.iv_logo)
        ImageView mUserImage;
        @BindView(R2.id.chat_name)
        TextView mChatName;
        @BindView(R2.id.chat_count)
        TextView mChatCount;
        @BindView(R2.id.chat_rl)
        RelativeLayout mLayout;

        public ItemViewHodler(View itemView) {
            super(itemView);
            // Binding must come before the listener line, since mLayout is only set by
            // ButterKnife.bind.
            ButterKnife.bind(this, itemView);
            mLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == mLayout) {
                ChatInfo.ChatInfoList chatInfoList = (ChatInfo.ChatInfoList) v.getTag();
                RouterBridge.startServiceWithId(v.getContext(), chatInfoList.groupId);
            }
        }

    }
}

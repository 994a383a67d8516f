/*
 * Shows live chat messages as single text rows in a RecyclerView, one row per entry in an internal
 * list. Callers replace, add, append or prepend messages through the public methods. Each of these
 * edits the list and then calls notifyDataSetChanged, which rebinds every visible row.
 * getItemCount and bindMsgViewHolder read the same list by position. Each row is a LiveMsgVH that
 * shows the sender name in its own color, followed by the text.
 */
package com.ralvadex.live.adapter;

import app.util.LiveParseUtils;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.live.R;
import com.ralvadex.live.model.LiveChatMsg;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter. Callers' lists are copied in by addAll, so later changes to a caller's
     * list do not show here.
     */
    private List<LiveChatMsg> messages = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a LiveMsgVH for every view type.
        bindMsgViewHolder((LiveMsgVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMsgViewHolder(parent, viewType);
    }

    public void setMessages(List<LiveChatMsg> messages) {
        // Clearing first means a null or empty argument leaves the chat empty.
        this.messages.clear();
        if(!CollectionUtils.isCollectionEmpty(messages)) {
            this.messages.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public void addMessage(LiveChatMsg message) {
        if(message != null) {
            this.messages.add(message);
            notifyDataSetChanged();
        }
    }

    public void appendMessages(List<LiveChatMsg> messages) {
        if(!CollectionUtils.isCollectionEmpty(messages)) {
            this.messages.addAll(messages);
            notifyDataSetChanged();
        }
    }

    public void prependMessages(List<LiveChatMsg> messages) {
        if(!CollectionUtils.isCollectionEmpty(messages)) {
            // Both branches put the batch before any existing messages; on an empty list they give
            // the same order.
            if(this.messages.isEmpty()) {
                this.messages.addAll(messages);
            } else {
                this.messages.addAll(0, messages);
            }
            notifyDataSetChanged();
        }
    }

    public LiveMsgVH createMsgViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_v_item_live_msg, parent, false);
        return new LiveMsgVH(view);
    }

    public void bindMsgViewHolder(LiveMsgVH holder, int position) {
        LiveChatMsg message = messages.get(position);
        holder.bindMessage(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class LiveMsgVH extends RecyclerView.ViewHolder {

        private TextView msgText;

        public LiveMsgVH(View v) {
            super(v);
            msgText = (TextView) v.findViewById(R.id.text_msg);
        }

        private void bindMessage(LiveChatMsg message) {
            if(message != null) {
                String name = message.showName;
                if(!TextUtils.isEmpty(name)) {
                    // Example: name "Ann" with text "hi" gives "Ann  hi", and the color span
                    // covers indexes 0 to 3. A null text appears as "null" through string
                    // concatenation.
                    SpannableString display = new SpannableString(name + "  " + message.text);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(LiveParseUtils.nameColor(name));
                    // EXCLUSIVE_INCLUSIVE applies the name color to text later inserted right
                    // after the name, but not to text inserted before it.
                    display.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    int color = ResourceUtils2.getColor(R.color.live_c_white);
                    msgText.setTextColor(color);
                    msgText.setText(display);
                } else {
                    // An empty name blanks the row but keeps the last text color. A null message
                    // skips the update, so the recycled row keeps its previous content.
                    msgText.setText(null);
                }
            }
        }
    }
}

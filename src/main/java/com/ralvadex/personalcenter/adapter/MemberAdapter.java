/*
 * Keeps its own list of club members and builds an ItemMemberView for each row. setData replaces
 * the whole list. addData appends a page and signals only the inserted range. updateFocusState
 * changes one member's isfollow in place and redraws just that row.
 */
package com.ralvadex.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvadex.personalcenter.model.MemberModel;
import com.ralvadex.personalcenter.view.ItemMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a club, one ItemMemberView per member.
 */
public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries are copied into this list, so later changes to the caller's list don't reach the
     * adapter.
     */
    private final List<MemberModel.MemberList> members = new ArrayList<>();

    public void setData(List<MemberModel.MemberList> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<MemberModel.MemberList> list) {
        if (list != null && !list.isEmpty()) {
            // With 20 members and a page of 10, rows 20 to 29 are signalled as inserted.
            int start = members.size();
            members.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    /**
     * Shows the follow state a follow or unfollow at that position left.
     */
    public void updateFocusState(int position, int attentionType) {
        // Positions out of range are ignored, for example after the list was replaced while a
        // request was running.
        if (position >= 0 && position < members.size()) {
            members.get(position).isfollow = attentionType;
            notifyItemChanged(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is needed to hold the view.
        return new RecyclerView.ViewHolder(new ItemMemberView(parent.getContext())) {
        };
    }

    /**
     * getItemViewType is not overridden, so the view always receives RecyclerView's default type,
     * 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemMemberView) holder.itemView).bindData(getItemViewType(position), members.get(position), position);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}

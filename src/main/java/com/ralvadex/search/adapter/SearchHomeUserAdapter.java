/*
 * Shows user search results as cards sized from the screen width, each with avatar, highlighted
 * name, badge and follow views that switch with the user's followType. setUsers supplies the list,
 * setSearchInfo the page source and keyword, and setOnUserActionListener the receiver of row and
 * follow taps, which must be set before any tap. Every bind passes through bindUserWithPayloads: a
 * "guanzhu" payload redraws only the follow views, while a bind without payloads falls through to
 * bindUser for the whole row.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.DisplayUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.SearchEventPublisher;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeUserAdapter extends RecyclerView.Adapter<SearchHomeUserAdapter.MyViewHolder> {
    /**
     * Null until setUsers is called, and getItemCount treats null as zero rows. It is kept and
     * returned by reference, so changes made to these beans show on the next bind.
     */
    private ArrayList<SearchResultUserBean> users;
    private String highlightKeyword;
    private String pageSource = "";
    private String searchKeyword = "";
    private OnUserActionListener listener;
    /**
     * Payload value that makes bindUserWithPayloads redraw only the follow views of a row.
     */
    private static final String PAYLOAD_FOLLOW = "guanzhu";
    private Context context;

    public SearchHomeUserAdapter(Context context) {
        this.context = context;
    }

    public void setUsers(ArrayList<SearchResultUserBean> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public ArrayList<SearchResultUserBean> getUsers() {
        return users;
    }

    /**
     * Publishes the given user through SearchEventPublisher without touching the list.
     */
    public void onUserSelected(SearchResultUserBean user) {
        SearchEventPublisher.postUserEvent(user);
    }

    public void setSearchInfo(String pageSource, String keyword) {
        this.pageSource = pageSource;
        this.searchKeyword = keyword;
        // The same keyword serves both name highlighting and click tracking.
        highlightKeyword = keyword;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createUserViewHolder(parent, viewType);
    }

    public MyViewHolder createUserViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_result_user_list_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindUser(holder, position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List payloads) {
        bindUserWithPayloads(holder, position, payloads);
    }

    public void bindUserWithPayloads(MyViewHolder holder, int position, List<Object> payloads) {
        // item宽度
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Each card is 43.2% of the screen width, e.g. 1080 px gives (int) 466.56 = 466 px; this
        // runs on every bind, with or without payloads.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(context)*0.432);
        holder.itemView.setLayoutParams(layoutParams);
        if (payloads != null && !payloads.isEmpty()) {
            // Only the first payload is read, and it must be a String; a payload other than
            // "guanzhu" leaves the row as it was.
            String payload = (String) payloads.get(0);
            if (PAYLOAD_FOLLOW.equals(payload)) {
                renderFollowState(holder, users.get(position));
            }
        } else {
            // The base RecyclerView.Adapter version calls onBindViewHolder(holder, position), so a
            // full bind ends in bindUser.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void renderFollowState(MyViewHolder holder, SearchResultUserBean bean) {
        // followType 0 shows tvUserConcern, 1 hides it, and any other value shows the spinner;
        // each branch sets these views explicitly because the holder may come from a row in
        // another state.
        int followType = bean.followType;
        int isAddAnimation = bean.isAddAnimation;
        if (followType == 0) {
            holder.flRefresh.setVisibility(View.VISIBLE);
            holder.searchProgram.setVisibility(View.GONE);
            holder.tvUserConcern.setVisibility(View.VISIBLE);
            holder.tvUserSelcetTrue.setVisibility(View.GONE);
        } else if (followType == 1) {
            holder.searchProgram.setVisibility(View.GONE);
            holder.tvUserConcern.setVisibility(View.GONE);
            // tvUserSelcetTrue shows only when both isAddAnimation and singleState are 1. After
            // 1000 ms the container is hidden and isAddAnimation is reset to 0, so a later bind
            // goes straight to the else branch.
            if (isAddAnimation == 1 && bean.singleState == 1) {
                holder.tvUserSelcetTrue.setVisibility(View.VISIBLE);
                holder.tvUserSelcetTrue.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.flRefresh.setVisibility(View.INVISIBLE);
                        holder.tvUserSelcetTrue.setVisibility(View.GONE);
                        bean.isAddAnimation = 0;
                    }
                }, 1000);
            } else {
                // INVISIBLE rather than GONE keeps the container's space, so the card layout does
                // not shift.
                holder.flRefresh.setVisibility(View.INVISIBLE);
                holder.tvUserSelcetTrue.setVisibility(View.GONE);
            }
        } else {
            // request in progress: show the spinner
            holder.flRefresh.setVisibility(View.VISIBLE);
            holder.searchProgram.setVisibility(View.VISIBLE);
            holder.tvUserConcern.setVisibility(View.GONE);
            holder.tvUserSelcetTrue.setVisibility(View.GONE);
        }
    }

    public void bindUser(MyViewHolder holder, int position) {
        final SearchResultUserBean bean = users.get(position);

        String showName = bean.showname;
        holder.tvUserName.setText(SearchUtils.highlightIfContained(showName, highlightKeyword));
        renderFollowState(holder, bean);

        // The badge prefers organization: state 1 there shows search_ico_v_big. Otherwise a
        // yicheaccount with state 1 shows search_ico_v_h, and every remaining case, null roles
        // included, hides the badge.
        if (bean.roles != null) {
            if (bean.roles.organization != null) {
                if (bean.roles.organization.state == 1) {
                    holder.ivAddV.setVisibility(View.VISIBLE);
                    holder.ivAddV.setImageResource(R.drawable.search_ico_v_big);
                } else {
                    if (bean.roles.yicheaccount != null) {
                        if (bean.roles.yicheaccount.state == 1) {
                            holder.ivAddV.setVisibility(View.VISIBLE);
                            holder.ivAddV.setImageResource(R.drawable.search_ico_v_h);
                        } else {
                            holder.ivAddV.setVisibility(View.GONE);
                        }
                    } else {
                        holder.ivAddV.setVisibility(View.GONE);
                    }
                }
            } else {
                if (bean.roles.yicheaccount != null) {
                    if (bean.roles.yicheaccount.state == 1) {
                        holder.ivAddV.setVisibility(View.VISIBLE);
                        holder.ivAddV.setImageResource(R.drawable.search_ico_v_h);
                    } else {
                        holder.ivAddV.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivAddV.setVisibility(View.GONE);
                }
            }
        } else {
            holder.ivAddV.setVisibility(View.GONE);
        }

        // listener is not null-checked, so setOnUserActionListener must be called before a user
        // can tap.
        holder.tvUserConcern.setOnClickListener(v -> {
            listener.onFollowClick(bean, position);
        });
        // The avatar path goes through fillPlaceholder with "120" before it is loaded as a circle.
        String logo = SearchUtils.fillPlaceholder(bean.avatarpath, "120");
        ImageLoader.load(logo)
                .setCircle(true)
                .into(holder.ivUserLogo);

        holder.itemView.setOnClickListener(view -> {
            // Tracking gets the 0-based position captured when the row was bound.
            SearchEventTracker.sendSearchClick(bean.getUid(), DTypeEnum.getValueByKey(10001), searchKeyword,
                    position, pageSource);
            listener.onUserClick(bean);
        });

    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    public void setOnUserActionListener(OnUserActionListener listener) {
        this.listener = listener;
    }

    public interface OnUserActionListener {
        void onUserClick(SearchResultUserBean bean);

        void onFollowClick(SearchResultUserBean bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_user_logo)
        ImageView ivUserLogo;

        @BindView(R2.id.tv_user_name)
        TextView tvUserName;

        @BindView(R2.id.search_tv_sd_art_concern)
        TextView tvUserConcern;

        @BindView(R2.id.search_tv_sd_live_selcet_true)
        ImageView tvUserSelcetTrue;

        @BindView(R2.id.iv_add_v)
        ImageView ivAddV;

        @BindView(R2.id.search_program)
        ProgressBar searchProgram;

        @BindView(R2.id.clude)
        View flRefresh;
        /**
         * Same view as the inherited itemView field, which this declaration hides;
         * ButterKnife.bind fills the annotated fields in the constructor.
         */
        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}

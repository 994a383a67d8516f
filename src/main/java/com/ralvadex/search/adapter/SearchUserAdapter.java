/*
 * Shows searched users in a RecyclerView and reports exposure through ExposureAdapter, which reads
 * the same users list. A full bind fills name, counts, badge, avatar, follow controls and click
 * handlers. Follow changes instead edit the matching list item and call notifyItemChanged with the
 * "guanzhu" payload, so bindPayload redraws only the follow controls and the fans/works line.
 * setSearchInfo should run before binding, since click tracking and name highlighting read its
 * strings. setListener must be called before any click, because both handlers call the listener
 * directly.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.bean.ExposureItem;
import com.ralvadex.search.bean.GloalBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.utils.ExposureAdapter;
import com.ralvadex.search.utils.SearchEventPublisher;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.drarono.root.image.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends ExposureAdapter {

    /**
     * Also returned by getExposureItems and getUsers. setUsers stores the caller's list itself, so
     * later addUsers or clearUsers calls change that same list.
     */
    private  List<SearchResultUserBean> users = new ArrayList<>();
    private String pageName = "";
    private String sourceName = "";
    private String keyword;
    private String[] highlightWords;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUser((MyViewHolder) holder,position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Every partial or full rebind goes through bindPayload, which decides between a
        // follow-only refresh and the base class bind.
        bindPayload((MyViewHolder) holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public SearchUserAdapter(Context context){
        this.context = context;
    }

    public void setUsers(List<SearchResultUserBean> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void addUsers(List<SearchResultUserBean> users) {
        if (this.users == null) {
            // When no list is held yet, the incoming list is adopted as is instead of being
            // copied.
            this.users = users;
        } else {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    public void clearUsers() {
        if (this.users != null) {
            users.clear();
            notifyDataSetChanged();
        }
    }

    public void updateFollowState(GloalBean bean) {
        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                // bean.data.id is parsed on every pass, so a non-numeric id throws
                // NumberFormatException. Only the first matching uid is updated.
                if (users.get(i).uid == Integer.parseInt(bean.data.id)) {
                    int fansiCount = users.get(i).fanscount;
                    if(bean.data.status){
                        users.get(i).followType = 1;
                        // The count moves by one relative to its current value: a user with 99
                        // fans shown as followed gets 100, and a status of false turns 100 into
                        // 99.
                        users.get(i).fanscount = fansiCount+1;
                    }else {
                        users.get(i).followType = 0;
                        users.get(i).fanscount = fansiCount-1;
                    }
                    // The "guanzhu" payload makes bindPayload redraw only the follow controls and
                    // counts instead of the whole row.
                    notifyItemChanged(i, "guanzhu");
                    return;
                }
            }
        }
    }

    public void updateUser(SearchResultUserBean item) {
        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).uid == item.uid) {
                    users.get(i).followType = item.followType;
                    users.get(i).isAddAnimation = item.isAddAnimation;
                    users.get(i).singleState = item.singleState;
                    int fansiCount = users.get(i).fanscount;
                    // followType 1 adds a fan and 0 removes one. Any other value copies the state
                    // but leaves fanscount as it was.
                    if(item.followType == 1){
                        users.get(i).fanscount = fansiCount+1;
                    }else if(item.followType == 0) {
                        users.get(i).fanscount = fansiCount-1;
                    }
                    notifyItemChanged(i, "guanzhu");
                    return;
                }
            }
        }
    }

    public int getUserCount() {
        return users != null ? users.size() : 0;
    }

    public List<SearchResultUserBean> getUsers() {
        return users;
    }

    public void setSearchInfo(String pageName, String keyword, String[] keyWords) {
        this.pageName = pageName;
        // The keyword is stored both as sourceName, used for click tracking, and as keyword.
        // keyWords drives name highlighting.
        this.sourceName = keyword;
        this.keyword = keyword;
        this.highlightWords = keyWords;
    }


    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.search_user_item, parent, false);
        return new MyViewHolder(inflate);
    }

    public void bindPayload(MyViewHolder myViewHolder,int position, List<Object> payloads){
        if(payloads !=null && !payloads.isEmpty()){
            // Only the first payload is read, and it must be a String. Any other string leaves the
            // row unchanged.
            String action = (String) payloads.get(0);
            // 关注状态变化时只刷新关注按钮和粉丝数
            if("guanzhu".equals(action) ){
                SearchResultUserBean user = users.get(position);
                updateFollowButton(myViewHolder,user);
                SearchResultUserBean bean = users.get(position);
                StringBuffer stringBuffer = new StringBuffer();
                // The fans text reads like "1.2万粉丝 3作品": the fans part goes through
                // formatFansCount and the works count is written raw.
                if(bean.fanscount != 0){
                    stringBuffer.append( formatFansCount(bean.fanscount) +"粉丝");
                }else {
                    stringBuffer.append("0粉丝");
                }

                if(bean.opusCount != 0){
                    stringBuffer.append(" "+ bean.opusCount +"作品");
                }else {
                    stringBuffer.append(" 0作品");
                }
                myViewHolder.tvFensi.setText(stringBuffer.toString());
            }
        }else{
            // With no payloads, the base class's three-argument bind handles the row.
            super.onBindViewHolder(myViewHolder,position,payloads);
        }
    }

    private void updateFollowButton(MyViewHolder myViewHolder, SearchResultUserBean user){
        int follow = user.followType;
        int addAnimation = user.isAddAnimation;
        // followType 0 shows the follow button inside a visible container. 1 hides both the button
        // and the progress bar. Any other value shows the container with the progress bar alone.
        if(follow == 0){
            myViewHolder.flRefresh.setVisibility(View.VISIBLE);
            myViewHolder.searchProgram.setVisibility(View.GONE);
            myViewHolder.carmodelTvSdArtConcern.setVisibility(View.VISIBLE);
            myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.GONE);
        }else if(follow == 1){
            myViewHolder.searchProgram.setVisibility(View.GONE);
            myViewHolder.carmodelTvSdArtConcern.setVisibility(View.GONE);
            if(addAnimation == 1){
                // Only a follow that has isAddAnimation 1 and singleState 6 shows the check icon.
                // After 1000 ms the container and icon are hidden and isAddAnimation is reset to
                // 0, so later binds go straight to the hidden state.
                if(user.singleState == 6){
                    myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.VISIBLE);
                    myViewHolder.carmodelTvSdLiveSelcetTrue.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myViewHolder.flRefresh.setVisibility(View.GONE);
                            myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.GONE);
                            user.isAddAnimation = 0;
                        }
                    },1000);
                }else {
                    myViewHolder.flRefresh.setVisibility(View.GONE);
                    myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.GONE);
                }
            }else {
                myViewHolder.flRefresh.setVisibility(View.GONE);
                myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.GONE);
            }
        }else {
            myViewHolder.flRefresh.setVisibility(View.VISIBLE);
            myViewHolder.searchProgram.setVisibility(View.VISIBLE);
            myViewHolder.carmodelTvSdArtConcern.setVisibility(View.GONE);
            myViewHolder.carmodelTvSdLiveSelcetTrue.setVisibility(View.GONE);
        }
    }
    public void bindUser(MyViewHolder myViewHolder,final int position) {
        final SearchResultUserBean user = users.get(position);
        // Name spans come from SearchUtils.highlightKeywords with the words set through
        // setSearchInfo.
        myViewHolder.tvName.setText(SearchUtils.highlightKeywords(user.showname, highlightWords));
        StringBuffer stringBuffer = new StringBuffer();
        if(user.fanscount != 0){
            stringBuffer.append( formatFansCount(user.fanscount) +"粉丝");
        }else {
            stringBuffer.append("0粉丝");
        }

        if(user.opusCount != 0){
            stringBuffer.append(" "+ user.opusCount +"作品");
        }else {
            stringBuffer.append(" 0作品");
        }
        myViewHolder.tvFensi.setText(stringBuffer.toString());
        myViewHolder.ivAddV.setImageDrawable(UserRoleHelper.getVIcon(user));
        updateFollowButton(myViewHolder,user);

        myViewHolder.carmodelTvSdArtConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so it is the index the row had at
                // that bind.
                listener.onFollowClick(user,position);
            }
        });

        // The avatar URL goes through fillPlaceholder with "120" before loading and is drawn as a
        // circle.
        ImageLoader.load(SearchUtils.fillPlaceholder(user.avatarpath,"120"))
                .setCircle(true)
                .into(myViewHolder.ivUsear);
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event carries the user's uid, a fixed type string, sourceName, the
                // bound position and pageName, and is sent before the listener is told of the
                // click.
                SearchEventTracker.sendInquiryClick(String.valueOf(user.getUid()),"yichehao",sourceName,position,pageName);
                listener.onItemClick(user);
            }
        });
    }

    public String formatFansCount(int flagSub){
        // Below 10000 the count is printed as is. Otherwise it is divided by 10000 and rounded
        // half-up to one decimal: 12345 gives 1.2345, which becomes "1.2万", and 10000 gives
        // "1.0万".
        if(flagSub<10000){
            return flagSub+"";
        } else {
            BigDecimal convertFlag = new BigDecimal(flagSub / 10000d);
            BigDecimal showFlag = convertFlag.setScale(1, BigDecimal.ROUND_HALF_UP);
            return showFlag.doubleValue() + "万";
        }
    }


    public void exposeUser(SearchResultUserBean user) {
        // Hands a single user to SearchEventPublisher as an exposure event.
        SearchEventPublisher.postUserEvent(user);
    }

    @Override
    public int getItemCount() {

        return users == null ? 0 : users.size();
    }

    @Override
    protected List<? extends ExposureItem> getExposureItems() {
        // The exposure base class reads the live users list, so it reflects every set, add and
        // clear.
        return users;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_usear)
        ImageView ivUsear;
        @BindView(R2.id.iv_add_v)
        ImageView ivAddV;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_fensi)
        TextView tvFensi;
        @BindView(R2.id.search_tv_sd_art_concern)
        TextView carmodelTvSdArtConcern;
        @BindView(R2.id.search_tv_sd_live_selcet_true)
        public ImageView carmodelTvSdLiveSelcetTrue;
        @BindView(R2.id.search_program)
        public ProgressBar searchProgram;
        @BindView(R2.id.clude)
        public View flRefresh;

        /**
         * The whole item view, used as the click target that opens the user.
         */
        public View rootView;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the inflated row before rootView is
            // stored.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

    private UserActionListener listener;

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row clicks and follow-button clicks. onFollowClick also gets the row's bound
     * position, so the follow result can be applied back through updateUser or updateFollowState.
     */
    public interface UserActionListener{
        void onItemClick(SearchResultUserBean user);
        void onFollowClick(SearchResultUserBean user,int position);
    }
}

/*
 * Shows recommended car series as rows with name, shortened price, image and a follow toggle, and
 * lets the user follow or unfollow a series from that toggle. A click first writes the change to
 * the local series and favourite stores. It then calls the follow API only when the network is
 * available and the user is logged in; otherwise it updates the row right away. updateFollowState
 * keeps three things in step: the item's followType, the toggle view and the followedCars list. It
 * also notifies the item click listener with null. The adapter is the one click listener for every
 * toggle, and each toggle finds its car through its view tag.
 */
package com.ralvadex.personalcenter.collection.adapter;

import app.util.FavDao;
import app.util.FocusCarContract;
import app.util.FocusCarPresenter;
import app.util.SeriesCollectDao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.collection.model.FocusCar;
import com.ralvadex.personalcenter.collection.model.RecommendCar;
import com.ralvadex.personalcenter.database.model.SeriesCollectModel;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.view.FocusState;
import com.ralvadex.personalcenter.view.FocusView;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendCarAdapter extends SuperAdapter<RecommendCar> implements View.OnClickListener {
    /**
     * Cars whose follow state changed to followed through this adapter. Adding skips an item
     * already present and removing drops one. RecommendCar does not override equals, so matching
     * is by object identity.
     */
    private List<RecommendCar> followedCars = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * One presenter is created per adapter and shared by follow and unfollow requests.
     */
    private final FocusCarPresenter followApi;

    public RecommendCarAdapter(Context context, int layoutId) {
        super(context, layoutId);
        followApi = new FocusCarPresenter();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, final RecommendCar item) {
        holder.setText(R.id.tv_car_name, item.getCsShowName());
        String price = "";
        // Only the part before the first dash is kept for a range. For example, "12.5-20.3" splits
        // into two parts and shows "12.5万", while "15" shows unchanged. An empty or null price
        // leaves the text empty.
        if (!StringUtils.isEmpty(item.getDealerPrice())) {
            String[] split = item.getDealerPrice().split("-");

            if (split != null && split.length >= 2) {
                price = split[0] + "万";
            } else {
                price = item.getDealerPrice();
            }
        }
        holder.setText(R.id.tv_car_price, price);
        ImageView iv_car = (ImageView) holder.getView(R.id.iv_car);
        ImageLoader.load(item.getImage()).into(iv_car);

        FocusView focus_view = (FocusView) holder.getView(R.id.focus_view);

        // followType holds a FocusState ordinal. Any value that is neither following nor unfocus
        // is drawn as focused.
        if (FocusState.STATE_FOLLOWING.ordinal() == item.getFollowType()) {
            focus_view.setState(FocusState.STATE_FOLLOWING);
        } else {
            if (FocusState.STATE_UNFOCUS.ordinal() == item.getFollowType()) {
                focus_view.setState(FocusState.STATE_UNFOCUS);
            } else {
                focus_view.setState(FocusState.STATE_FOCUSED);
            }
        }
        // The tag carries the bound item so onClick can find the car without a list position.
        focus_view.setTag(item);
        focus_view.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.focus_view:
                FocusView focusView = ((FocusView) v);
                RecommendCar car = (RecommendCar) v.getTag();
                // Only the unfocus and focused values start an action; any other followType, such
                // as the following ordinal, makes the click do nothing.
                if (car.getFollowType() == FocusState.STATE_UNFOCUS.ordinal()) {
                    follow(car, focusView);
                } else {
                    if (car.getFollowType() == FocusState.STATE_FOCUSED.ordinal()) {
                        cancelFollow(car, focusView);
                    }
                }
                break;

        }
    }

    /**
     * Removes the series locally before any network call, so the local stores change even if the
     * server request later fails.
     */
    private void cancelFollow(final RecommendCar venueModelJson, final FocusView iv_like) {
        final String id = String.valueOf(venueModelJson.getCsId());

        SeriesCollectDao.getInstance().removeSeries(id);
        // A favourite already synced is only marked deleted, so its record stays, while an
        // unsynced one is removed outright.
        if (FavDao.getInstance().isFavoriteSynced(id)) {
            FavDao.getInstance().markDeleted(id);
        } else {
            FavDao.getInstance().removeFavorite(id);
        }
        //check network state and try to remove series from server
        if (!NetworkUtils.isNetworkAvailable(getContext()) || !RouterBridge.isLoggedIn()) {
            // no server request, update the local state only

            updateFollowState(venueModelJson, iv_like, false);
            return;
        }
        followApi.unfollow(venueModelJson.getCsId(), new FocusCarContract.FocusCarCallback() {

            @Override
            public void onCarResult(FocusCar model) {
                // Once the server confirms, the favourite record is removed even if it was only
                // marked deleted above.
                FavDao.getInstance().removeFavorite(id);
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_sucess));
                updateFollowState(venueModelJson, iv_like, false);
            }

            @Override
            public void onCarError(Throwable e) {

                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_net_error));
                // Only the view is set back to focused here. The item's followType is still
                // focused, and the local removals above stay in place.
                iv_like.setState(FocusState.STATE_FOCUSED);
            }
        });
    }

    private void removeFollowed(RecommendCar model) {
        if (followedCars.contains(model)) {
            followedCars.remove(model);
        }
    }

    private void addFollowed(RecommendCar model) {
        if (!followedCars.contains(model)) {
            followedCars.add(model);
        }
    }

    /**
     * For example, foucous true adds the item to followedCars, shows STATE_FOCUSED and stores that
     * ordinal in the item. Null view or item steps are skipped.
     */
    private void updateFollowState(RecommendCar item, FocusView iv_like, boolean foucous) {
        if (foucous) {
            addFollowed(item);
        } else {
            removeFollowed(item);
        }
        FocusState state = foucous ? FocusState.STATE_FOCUSED : FocusState.STATE_UNFOCUS;
        if (iv_like != null) {
            iv_like.setState(state);
        }
        if (item != null) {
            item.setFollowType(state.ordinal());
        }
        if (itemClickListener != null) {
            // The listener gets null rather than an item, as a plain signal that a follow state
            // changed.
            itemClickListener.onItemClick(null);
        }
    }

    private void follow(final RecommendCar item, final FocusView iv_like) {
        final String id = String.valueOf(item.getCsId());
        SeriesCollectModel collectModel = item.toSeriesCollectModel();
        // The local series and favourite records are written before the network check, so they
        // exist even when no request is sent.
        SeriesCollectDao.getInstance().addIfAbsent(collectModel, "0");
        FavDao.getInstance().saveFavorite(id, 0);

        if (!NetworkUtils.isNetworkAvailable(getContext()) || !RouterBridge.isLoggedIn()) {
            // no server request, update the local state only
            updateFollowState(item, iv_like, true);
            return;
        }

        followApi.follow(item.getCsId(), new FocusCarContract.FocusCarCallback() {

            @Override
            public void onCarResult(FocusCar model) {
                // The favourite saved above is marked synced only after the server accepts the
                // follow.
                FavDao.getInstance().markSynced(id);
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_success));
                updateFollowState(item, iv_like, true);
            }

            @Override
            public void onCarError(Throwable e) {
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                // On failure only the view goes back to unfocus; the local series and favourite
                // records added above remain.
                iv_like.setState(FocusState.STATE_UNFOCUS);
            }
        });
    }

    public boolean isActivityAlive() {
        // The context must be an Activity, or the cast throws ClassCastException.
        return !((Activity) getContext()).isFinishing();
    }

    public List<RecommendCar> getFollowedCars() {
        // Returns the live list itself, so changes made by the caller affect this adapter.
        return followedCars;
    }
}

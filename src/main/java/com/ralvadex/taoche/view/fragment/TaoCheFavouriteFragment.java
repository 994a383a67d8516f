/*
 * Shows the user's favourite used cars as a paged list with pull-to-refresh, load-more,
 * tap-to-open and long-press delete. Every request goes through FavoritePresenter with one of four
 * string tags, and the result comes back to onRequestSuccess or onRequestFail, which pick their
 * branch by that tag. The page counter is shared by all of these paths: first and refresh loads
 * reset it to 1, and only a successful response moves it forward. A confirmed delete stores the
 * row position in deletePosition until the cancel request answers. onViewCreated must call
 * initViews before requestInitData, because the loading view it shows is created there.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.FavoritePresenter;
import app.util.RequestListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.loading.Loading.Status;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.TaoCheFavoriteCarAdapter;
import com.ralvadex.taoche.bean.TaoCheFavoriteCarBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.ArrayList;
import java.util.List;

public class TaoCheFavouriteFragment extends BaseCarModelFragment implements RequestListener, Loading.ReloadListener,
        TaoCheFavoriteCarAdapter.FavoriteListener, OnRefreshLoadmoreListener {
    /**
     * Request tags are matched by the String switches in onRequestSuccess and onRequestFail, so
     * each must stay a distinct compile-time constant.
     */
    private static final String tagFavoriteInit = "S_TAG_FAVORITE_INIT";
    private static final String tagFavoriteCarList = "S_TAG_FAVORITE_CAR_LIST";
    private static final String tagFavoriteCarMore = "S_TAG_FAVORITE_CAR_MORE";
    private static final String tagCancelFavoriteCar = "S_TAG_CANCEL_FAVORITE_CAR";
    @BindView(R.id.favorite_list_container_smart)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(R.id.rv_favorite_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_content)
    ViewGroup mFlContent;
    private Loading loading;
    private TaoCheFavoriteCarAdapter adapter;
    /**
     * Next page to request on load-more. It starts at 1 and is advanced only after a successful
     * response.
     */
    private int page = 1;
    private Unbinder unbinder;
    private List<TaoCheUsedCarListBean> carList = new ArrayList<>();
    /**
     * Stays -1 until a delete is confirmed, and after that holds only the most recently confirmed
     * position.
     */
    private int deletePosition = -1;

    /**
     * Each call builds a new FavoritePresenter bound to this fragment rather than returning a
     * stored one.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    public TaoCheFavouriteFragment() {
        setPtitle("shoucangershouche");
        setVisible(true);
    }

    public static BPBaseFragment newInstance() {
        return new TaoCheFavouriteFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        rootView = inflateView(inflater, R.layout.taoche_fragment_favourite_list, container, false);
        return rootView;
    }

    /**
     * Keeps the Unbinder returned by the binding so onDestroyView can release the bound views.
     */
    public View inflateView(LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container, boolean attachToRoot) {
        View childView = inflater.inflate(layoutId, container, attachToRoot);
        unbinder = ButterKnife.bind(this, childView);
        return childView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        requestInitData();
    }

    private void initViews() {
        // The loading overlay covers mFlContent and calls reload on this fragment when its retry
        // button is used.
        loading = Loading.create(getParentActivity(), mFlContent);
        loading.setReloadListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaoCheFavoriteCarAdapter(getContext(), carList);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
        mBPRefreshLayout.init();
        // Clears any leftover refresh state before both gestures are switched on with this
        // fragment as their listener.
        mBPRefreshLayout.finishRefresh();
        mBPRefreshLayout.setEnableRefresh(true);
        mBPRefreshLayout.setEnableLoadmore(true);
        mBPRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    private void requestInitData() {
        // With no presenter, nothing is requested and the loading overlay is never shown.
        if (presenter != null) {
            page = 1;
            ((FavoritePresenter) presenter).loadFavoriteList(tagFavoriteInit, page, this);
            loading.showStatus(Status.START);
        }
    }

    public FavoritePresenter createPresenter() {
        return new FavoritePresenter(this);
    }

    @Override
    public boolean canReceive() {
        // Results are accepted only while the activity exists, is not finishing, and this fragment
        // is still added.
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }

    @Override
    public void onRequestStart(String tag) {
        // Only the initial load shows the full-screen loading state, because refresh and load-more
        // already show the refresh layout's own indicator.
        if (tagFavoriteInit.equalsIgnoreCase(tag)) {
            loading.showStatus(Status.START);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object object) {
        // A String switch throws NullPointerException on a null tag.
        switch (tag) {
            case tagFavoriteInit: // falls through
            case tagFavoriteCarList:
                mBPRefreshLayout.finishRefresh();
                TaoCheFavoriteCarBean bean = (TaoCheFavoriteCarBean) object;
                // First and refresh loads replace the whole list instead of appending to it.
                carList.clear();
                carList.addAll(((FavoritePresenter) presenter).buildFavoriteList(bean, mBPRefreshLayout));
                if (CollectionUtils.isEmpty(carList)) {
                    loading.showStatus(Status.EMPTY, "暂无收藏的二手车", "");
                    adapter.setItems(carList);
                } else {
                    loading.showStatus(Status.SUCCESS);
                    adapter.setItems(carList);
                    // The next load-more asks for page 2. For example, an initial load fills page
                    // 1 and sets page to 2, and one successful load-more then raises it to 3. An
                    // empty result leaves page at 1.
                    this.page = 2;
                }
                break;
            case tagFavoriteCarMore:
                mBPRefreshLayout.finishLoadmore();
                TaoCheFavoriteCarBean more = (TaoCheFavoriteCarBean) object;
                // Appends to the current list, because load-more pages extend what is already
                // shown.
                carList.addAll(((FavoritePresenter) presenter).buildFavoritePage(more, mBPRefreshLayout));
                loading.showStatus(Status.SUCCESS);
                adapter.setItems(carList);
                page++;
                break;
            case tagCancelFavoriteCar:
                ToastUtils.show("删除成功");
                // Removes the row at the position stored when the delete was confirmed, then shows
                // the empty state if carList has no entries left.
                adapter.removeItem(deletePosition);
                if (CollectionUtils.isEmpty(carList)) {
                    loading.showStatus(Status.EMPTY, "暂无二手车收藏", "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        switch (tag) {
            case tagFavoriteInit: // falls through
            case tagFavoriteCarList:
                // A failed first or refresh load stops the refresh spinner and replaces the list
                // with the error view and its retry button.
                mBPRefreshLayout.finishRefresh();
                loading.showStatus(Status.ERROR, ResourceUtils2.getString(R.string.taoche_net_error_tip),
                        ResourceUtils2.getString(R.string.taoche_error_btn_retry));
                break;
            case tagFavoriteCarMore:
                // A failed load-more only stops the spinner. Page is not advanced, so the next
                // load-more asks for the same page again.
                mBPRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }
    }

    @Override
    public void reload(Status status) {
        page = 1;
        ((FavoritePresenter) presenter).loadFavoriteList(tagFavoriteCarList, page, this);
        loading.showStatus(Status.START);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        ((FavoritePresenter) presenter).loadFavoriteList(tagFavoriteCarMore, page, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        ((FavoritePresenter) presenter).loadFavoriteList(tagFavoriteCarList, page, this);
    }

    @Override
    public void onItemClick(int position, final TaoCheUsedCarListBean bean) {
        if (bean != null) {
            String uCarId = bean.uCarId;
            TaoCheJumpUtils.openTradeDetailFromCar(activity, uCarId, bean);
            // Records a click event that carries the car id as pid.
            new EventTracker.Builder().setType(Eventor.Type.CLICK).setPid("" + bean.uCarId).setRegion("shoucangershouche").setDType("second").build().track();
        }
    }

    @Override
    public void onItemLongClick(final int position, final TaoCheUsedCarListBean bean) {
        if (bean != null) {
            showDeleteDialog(new DeleteConfirmListener() {
                @Override
                public void onConfirm() {
                    EventTracker.trackClickTitleRefIdRegionType("shanchu", bean.uCarId, "", "second");
                    // deletePosition is set before the cancel request is sent, so the success
                    // handler knows which row to remove.
                    deletePosition = position;
                    ((FavoritePresenter) presenter).cancelFavorite(tagCancelFavoriteCar, bean.uCarId, TaoCheFavouriteFragment.this);
                }
            });
        }
    }

    private void showDeleteDialog(final DeleteConfirmListener listener) {
        Dialog dialog = DialogBuilder.create()
                .setTitle("是否删除所选二手车")
                .setItems(new DialogItem() {
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            public void onClick(Dialog dialog) {
                                ResourceUtils2.dismissDialog(dialog);
                            }
                        };
                    }

                    public String text() {
                        return "取消";
                    }
                }, new DialogItem() {
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            public void onClick(final Dialog dialog) {
                                // The second item runs the confirm callback first and then
                                // dismisses the dialog.
                                listener.onConfirm();
                                ResourceUtils2.dismissDialog(dialog);
                            }

                        };
                    }

                    public String text() {
                        return "删除";
                    }
                })
                .build(getActivity());
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // The dialog is not cancelable, so the back key cannot close it and the user must choose
        // one of its two items.
        dialog.setCancelable(false);
        ResourceUtils2.showDialog(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only when inflateView has run, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loading = null;
    }

    /**
     * Callback the delete dialog uses to hand control back to the long-press handler once the user
     * confirms.
     */
    public interface DeleteConfirmListener {
        void onConfirm();
    }
}

/*
 * Shows the archive section of a trade detail header and a button that opens the full parameter
 * page. bind wires that button, packs the flat archive items into groups with buildArchiveGroups,
 * and adds one TaoCheTradeDetailArchivesItemView per group to the container, passing the tag down.
 * The layout and the container are created lazily, so either getter may be called first.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailArchivesItemBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailArchivesParentBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class ArchivesView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {

    private LinearLayout archivesContainer;
    /**
     * Kept from the constructor so that the click handler can check it for an Activity and route
     * from it.
     */
    private Context context;

    public ArchivesView(@NonNull final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailHeaderBean data) {
        // A null header hides the whole view and leaves its children as they were.
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        final View mainV = getMainView();
        // The listener is replaced on each bind, so it always reads the latest header data.
        mainV.findViewById(R.id.taoche_more_params).setOnClickListener(v -> {
            // Tracking and routing only happen when the view was built with an Activity context.
            if(context instanceof Activity){
                EventTracker.trackClickTitleRefIdType("canshupeizhi", data.getuCarId(), "second");
                String serialName = "";
                String carName = data.getCarName();
                // The series name is the text before the first space: "A B C" splits into A, B and
                // C, so serialName becomes "A". Without a space it stays empty.
                if (!StringUtils.isEmpty(carName) && carName.contains(" ")) {
                    String[] brandSerialName = carName.split(" ");
                    if (brandSerialName.length > 0) {
                        serialName = brandSerialName[0];
                    }
                }
                RouterUtils.routeByUri("ralvadex.yicheapp://drarono.app/xuanche.fullparam?" + "serialId=" + data.getSerialId() + "&carId=" + data.getCarId()
                        + "&saleState=15&serialName=" + serialName).go(context);
            }
        });
        List<TaoCheTradeDetailArchivesItemBean> datas = data.getArchives();
        // When the archives are empty the view is hidden, but the method continues. The grouping
        // then returns an empty list, so the container is not touched.
        if (datas == null || datas.size() == 0)
            setVisibility(GONE);
        else
            setVisibility(VISIBLE);
        List<TaoCheTradeDetailArchivesParentBean> dataList = buildArchiveGroups(datas);

        if (dataList != null && dataList.size() > 0) {
            // Clearing first stops rows from an earlier bind from accumulating.
            getArchivesContainer().removeAllViews();
            for (int i = 0; i < dataList.size(); i++) {
                TaoCheTradeDetailArchivesItemView view = createArchivesItemView();
                view.bind(tag, dataList.get(i));
                getArchivesContainer().addView(view);
            }
        }
    }

    /**
     * Fills groups in input order. Each item is added to the last group until that group's
     * isComplete returns true, and then a new group is started with the item.
     */
    private List<TaoCheTradeDetailArchivesParentBean> buildArchiveGroups(List<TaoCheTradeDetailArchivesItemBean> list) {
        List<TaoCheTradeDetailArchivesParentBean> result = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (list == null || list.size() <= 0) {
            return result;
        }

        for (int i = 0; i < list.size(); i++) {
            int groupSize = result.size();
            if (groupSize == 0) {
                TaoCheTradeDetailArchivesParentBean bean = new TaoCheTradeDetailArchivesParentBean();
                bean.setData(list.get(i));
                result.add(bean);
            } else {
                TaoCheTradeDetailArchivesParentBean bean = result.get(groupSize - 1);
                if (bean.isComplete()) {
                    TaoCheTradeDetailArchivesParentBean newBean = new TaoCheTradeDetailArchivesParentBean();
                    newBean.setData(list.get(i));
                    result.add(newBean);
                } else {
                    bean.setData(list.get(i));
                }
            }
        }
        return result;
    }

    public TaoCheTradeDetailArchivesItemView createArchivesItemView() {
        return new TaoCheTradeDetailArchivesItemView(getContext());
    }

    private View mainView;

    /**
     * inflate with this as root attaches the layout and returns this view itself, so later
     * findViewById calls search the inflated children.
     */
    public View getMainView() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_archives_item, this);
        }
        return mainView;
    }

    public LinearLayout getArchivesContainer() {
        if (archivesContainer == null) {
            archivesContainer = getMainView().findViewById(R.id.taoche_archives_container);
        }
        return archivesContainer;
    }


}

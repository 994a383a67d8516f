/*
 * Binds the "look more" row under a car series in the search results. It shows the bean's title
 * and, when tapped, switches on the bean's tab to send one tracking event and open one page for
 * that serial. Tabs 1, 3 and 4 open the same introduce page with different tags, tab 2 opens the
 * parameters page, and tab 5 opens the used-car filter. Any other tab value does nothing.
 * setCarStatus must be called before a tab 2 click, because its value is passed to the parameters
 * page.
 */
package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchLookMoreBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;

/**
 * Description:搜索结果页-车型查看更多类ViewBinder
 */
public class SearchLookMoreBinder extends ContextMultiTypeAdapter<SearchLookMoreBean, BaseWrapperMultiTypeViewHolder> {

    /**
     * The status code is used only by the tab 2 route. It stays null until setCarStatus is called.
     */
    private String carStatus;

    public SearchLookMoreBinder(Context context) {
        super(context);
    }

    public void setCarStatus(SearchCarBean carResult) {
        // carResult must not be null. A stopped series maps to "2" and any other series maps to
        // "13".
        this.carStatus = carResult.isStopSelling() ? "2" : "13";
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_car_serial_more;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder,
                                                         @NonNull final SearchLookMoreBean searchCarSeriesMoreBean) {
        TextView lookMore = (TextView) holder.findView(R.id.tv_look_more);
        lookMore.setText(searchCarSeriesMoreBean.getTitle());
        lookMore.setOnClickListener(view -> {
            // The tab is read from the bean when the click happens, not when the row is bound.
            switch (searchCarSeriesMoreBean.getTab()) {
                case 1:
                    //车型
                    SearchEventTracker.sendAllModelsClick(
                            searchCarSeriesMoreBean.srh_keyword,
                            searchCarSeriesMoreBean.srh_type);
                    // Cases 3 and 4 open the same page and differ only in the tag. Every branch
                    // needs getContext to be an Activity.
                    ModuleRouter.openIntroduceActivityWithTag((Activity) getContext(),
                            searchCarSeriesMoreBean.serialId, searchCarSeriesMoreBean.serialName,
                            "", "CarModel_Summarize");
                    break;
                case 2:
                    //参数
                    SearchEventTracker.sendParamConfigClick(
                            searchCarSeriesMoreBean.serialId,
                            searchCarSeriesMoreBean.srh_keyword,
                            searchCarSeriesMoreBean.srh_type);
                    // The page also gets carStatus, which is "2" or "13" after setCarStatus and
                    // null if it was never called.
                    ModuleRouter.openCarParams((Activity) getContext(),
                            searchCarSeriesMoreBean.serialId,
                            searchCarSeriesMoreBean.serialName,
                            carStatus);
                    break;
                case 3:
                    //口碑
                    SearchEventTracker.sendConditionalSearchClick(
                            searchCarSeriesMoreBean.srh_keyword,
                            searchCarSeriesMoreBean.srh_type,
                            null,
                            1,
                            "koubei",
                            "chakanquanbudianping");
                    // The tracking call uses fixed position 1 and fixed region and title strings,
                    // and its third argument is null.
                    ModuleRouter.openIntroduceActivityWithTag((Activity) getContext(),
                            searchCarSeriesMoreBean.serialId, searchCarSeriesMoreBean.serialName,
                            "", "CarModel_Appraise");
                    break;
                case 4:
                    //经销商
                    SearchEventTracker.sendAllListingClick(
                            searchCarSeriesMoreBean.srh_keyword,
                            searchCarSeriesMoreBean.srh_type);
                    ModuleRouter.openIntroduceActivityWithTag((Activity) getContext(),
                            searchCarSeriesMoreBean.serialId, searchCarSeriesMoreBean.serialName,
                            "", "CarModel_Dealer");
                    break;
                // This event is built directly on the tracker instead of a helper.
                case 5:
                    //二手车
                    SearchEventTracker.getInstance()
                            .withSearchId(searchCarSeriesMoreBean.srh_type)
                            .withSrhType(searchCarSeriesMoreBean.srh_type)
                            .withSrhKeyword(searchCarSeriesMoreBean.srh_keyword)
                            .withDtype(DTypeEnum.SECOND.getValue())
                            .withCid(searchCarSeriesMoreBean.serialId)
                            .withTitle("chakangengduocheyuan")
                            .withCpos(1)
                            .sendSc();
                    // The serial id and name go to the used-car filter, with "brandid" as the
                    // filter key.
                    ModuleRouter.openTaoCheTradeFilterByKey((Activity) getContext(),
                            searchCarSeriesMoreBean.serialId, searchCarSeriesMoreBean.serialName,
                            "brandid");
                    break;

                // An unknown tab sends no event and opens no page.
                default:
                    break;
            }
        });
    }
}

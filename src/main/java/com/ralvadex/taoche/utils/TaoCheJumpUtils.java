/*
 * Entry points that open used-car screens and dialogs: the ask-price dialog or a direct call to
 * the seller, the ask-success dialog, trade detail pages, the image and video page, and external
 * links. The trade-detail variants pack car name, prices and source into a
 * TaoCheTradeDetailHeaderBean and pass it together with the source id to
 * TaoCheTradeDetailActivity. Calls to the seller go through a new TaoChePhoneCaller each time,
 * which fetches the number asynchronously before dialing.
 */
package com.ralvadex.taoche.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.view.activity.TaoCheImageVideoActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.ralvadex.taoche.widget.dialog.TaoCheAskSuccessDialog;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.List;

public class TaoCheJumpUtils {


    /**
     * 打开询价弹框
     *
     * @param activity      容器
     * @param tradeId       车源ID
     * @param displayPrice  展示价格
     * @param coverUrl      封面图
     * @param carName       车型名
     * @param refTitle      引用标题
     * @param refId         引用ID
     * @param carId         车型ID
     * @param source        车源来源，为"1"时直接拨打电话
     */
    public static TaoCheAskPriceDialog openAskPriceDialog(
            @NonNull Activity activity,
            String tradeId,
            String displayPrice,
            String coverUrl,
            String carName,
            String refTitle,
            String refId,
            String carId,
            String financialPrice,
            String buttonText,
            String source,
            int extraId, String activityPrice) {
        // Source "1" skips the dialog: the seller is dialed at once and null is returned, so callers
        // must null-check before showing.
        if ("1".equalsIgnoreCase(source)) {
            callSeller(activity, tradeId, EsValueProvider.getCityId());
            return null;
        }
        // The dialog is only built, not shown; showing it is the caller's job. The extra id is set
        // after construction because the constructor does not take it.
        TaoCheAskPriceDialog dialog = new TaoCheAskPriceDialog(
                activity, tradeId,
                displayPrice, coverUrl,
                carName, refTitle, refId,
                carId, financialPrice, buttonText, source, activityPrice);
        dialog.setExtraId(extraId);
        return dialog;
    }

    /**
     * Same as openAskPriceDialog with extraId fixed at -1, so it can also return null for source
     * "1".
     */
    public static TaoCheAskPriceDialog openAskPriceDialogDefault(
            @NonNull Activity activity,
            String tradeId,
            String displayPrice,
            String coverUrl,
            String carName,
            String refTitle,
            String refId,
            String carId,
            String financialPrice,
            String buttonText,
            String source,
            String activityPrice) {
        return openAskPriceDialog(
                activity,
                tradeId, displayPrice, coverUrl,
                carName, refTitle, refId,
                carId, financialPrice, buttonText, source, -1, activityPrice);
    }


    /**
     * 询价成功弹框
     *
     * @param activity     容器
     * @param recommendSrc 推荐车源
     * @param serialId     车系ID
     */
    public static void showAskSuccessDialog(@NonNull Activity activity, List<TaoCheRecommendTradeSourceBean> recommendSrc, String serialId) {
        TaoCheAskSuccessDialog dialog = new TaoCheAskSuccessDialog(activity);
        // The success event is tracked with serialId as refId before the dialog is shown.
        new EventTracker.Builder().setRefId(serialId).setPFromRgn("car_model").setCtTitle("ershouchexunjiachenggong")
                .setType(Eventor.Type.CONTENT).build().track();
        // Serial id and recommendations are set before show so the dialog has them when it
        // appears.
        dialog.setSerialId(serialId);
        dialog.setTradeList(recommendSrc);
        dialog.show();
    }


    /**
     * 拨打电话
     *
     * @param sourceId 车源ID
     * @param cityId   城市ID
     */
    public static void callSeller(@NonNull Activity activity, String sourceId, String cityId) {
        // A new caller per call holds the activity and source id until its number request returns.
        new TaoChePhoneCaller().callSeller(activity, sourceId, cityId);
    }


    /**
     * 打开交易详情页面
     *
     * @param sourceId  车源ID
     * @param query     搜索关键词
     * @param carName   车型名
     * @param displayPrice   展示价格
     * @param financialPrice 金融价格
     * @param source         来源
     */
    public static void openTradeDetail(
            Activity activity,
            String sourceId,
            String query,
            String carName,
            String displayPrice,
            String financialPrice,
            String source) {
        TaoCheTradeDetailHeaderBean bean = new TaoCheTradeDetailHeaderBean();
        // The source id goes both into the header bean and, separately, into the intent.
        bean.setuCarId(sourceId);
        bean.setCarName(carName);
        bean.setFinancialPrice(financialPrice);
        bean.setDisplayPrice(displayPrice);
        bean.setSource(source);
        activity.startActivity(
                TaoCheTradeDetailActivity.createIntentWithBean(
                        activity,
                        sourceId,
                        bean));
    }


    /**
     * 打开交易详情页面
     *
     * @param sourceId     车源ID
     * @param tradeDetail 车源列表数据
     * @param position     位置
     */
    public static void openTradeDetailWithCar(
            Activity activity,
            String sourceId,
            TaoCheUsedCarListBean tradeDetail,
            int position
    ) {
        TaoCheTradeDetailHeaderBean bean = new TaoCheTradeDetailHeaderBean();
        // With a null tradeDetail the bean is sent with no fields set; the source id still reaches
        // the activity as its own argument. Source is copied as is, while the other strings pass
        // through nullToEmpty.
        if (tradeDetail != null) {
            bean.setuCarId(sourceId);
            bean.setCarName(StringUtils.nullToEmpty(tradeDetail.carName));
            bean.setFinancialPrice(StringUtils.nullToEmpty(tradeDetail.financialPrice));
            bean.setSource(tradeDetail.source);
            bean.setDisplayPrice(StringUtils.nullToEmpty(tradeDetail.displayPrice));
        }
        activity.startActivity(TaoCheTradeDetailActivity.createIntentWithPosition(
                activity
                , sourceId
                , bean,
                position)
        );
    }


    /**
     * 打开交易详情页面
     *
     * @param sourceId     车源ID
     * @param tradeDetail 车源列表数据
     */
    public static void openTradeDetailFromCar(
            Activity activity,
            String sourceId,
            TaoCheUsedCarListBean tradeDetail) {
        String financialPrice = "";
        String source = "";
        String carName = "";
        String displayPrice = "";
        // A null tradeDetail leaves every field as ""; otherwise the fields are copied unchanged,
        // so nulls can pass through, unlike openTradeDetailWithCar.
        if (tradeDetail != null) {
            carName = tradeDetail.carName;
            displayPrice = tradeDetail.displayPrice;
            financialPrice = tradeDetail.financialPrice;
            source = tradeDetail.source;
        }
        openTradeDetail(activity, sourceId, "", carName, displayPrice, financialPrice, source);
    }

    /**
     * 打开图片视频点评
     */
    public static void openImageVideo(Activity activity, int pageType, TaoCheTradeDetailHeaderBean headerBean, int position, int shelfPosition) {
        activity.startActivity(TaoCheImageVideoActivity.createIntent(activity, pageType, headerBean, position,shelfPosition));
    }


    /**
     * 跳转外链
     */
    public static void openLink(Context context, String url) {
        // Only an Activity context can open a link; any other context ends with a silent return
        // below.
        Activity activity = null;
        if(context instanceof Activity) {
            activity = (Activity)context;
        }
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(url)) {
            return;
        }
        // A finishing activity is skipped so that nothing is launched on a screen that is closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The http and https prefixes are matched case-insensitively and open in the web view. The
        // app's own scheme is matched case-sensitively and routed through the libcommon
        // RouterUtils, not this package's. Any other URL is ignored.
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            WebViewLauncher.launchWebView(activity, url);
        } else if (url.startsWith("ralvadex.yicheapp://")) {
            com.ralvadex.libcommon.tools.RouterUtils.routeByUri(url).go(activity);
        }
    }
}

/*
 * Fills the header of a car listing's detail screen from one TaoCheTradeDetailHeaderBean: the
 * name, a price block, an optional loan line, service labels, and a swipeable photo pager. bind
 * drives everything. For the preload tag it shows only a placeholder plus prices; otherwise it
 * also wires the click handlers, labels and photos. updatePriceInfo picks one of three price
 * layouts. When a promotion is running, it starts an RxJava interval whose ticks reach
 * refreshCountDownText on the main thread, and the final zero tick re-runs updatePriceInfo with
 * the stored headerData. Child views are looked up lazily through getters that first inflate the
 * layout via getMainView. release must be called to stop a running countdown.
 */
package com.ralvadex.taoche.widget.taoche;

import app.util.IoScheduler;
import app.util.ResConfigManager;
import app.util.ThrowableMapper;
import app.util.UiScheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarImageBean;
import com.ralvadex.taoche.bean.TaoCheCarVideoBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.view.activity.TaoCheLoanActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.ralvadex.libcommon.widgets.flowlayout.FlowLayout;
import com.ralvadex.libcommon.widgets.flowlayout.TagAdapter;
import com.ralvadex.libcommon.widgets.flowlayout.TagFlowLayout;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.usedcar.model.CarLabelsBean;
import com.drarono.viewmodel.usedcar.model.HighLightsBean;
import com.drarono.viewmodel.usedcar.model.TaoChePromotionBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Header view bound through ItemBinder. It inflates nothing until a getter is first called, which
 * normally happens inside bind.
 */
public class TradeDetailHeaderView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {
    private View mainView;
    private ImageView playIcon;
    private TextView carName;
    private TextView askPrice;
    private RelativeLayout loanContent;
    private TextView loanPrice;
    private View fidelityLine;
    private LinearLayout carLabelLayout;
    private TextView serviceText;
    private TagFlowLayout labelFlow;
    private LinearLayout deliveryAddressLayout;
    private TextView deliveryText;
    private TextView deliveryAddress;
    private TextView photoIndex;
    private ViewPager photoViewPager;
    private TextView imageLabelIcon;
    private TextView referPriceText;
    private TextView bottomAskPrice;
    private TextView countDownTime;
    private TextView carPrice;
    private TextView bottomPrice;
    private View blankPlaceHolder;
    private TextView newCarPrice;
    private TextView labelTextName;
    private FrameLayout topImageContent;
    private ImageView topEmptyContent;
    private LinearLayout topPlaceHolderView;
    private ConstraintLayout topPromotionPriceContent;

    /**
     * The live countdown subscription. It is set in onSubscribe and cleared by cancelCountDown, so
     * at most one countdown updates the text at a time.
     */
    private Disposable countDownDisposable;

    /**
     * The last bean passed to bind. refreshCountDownText reads it back when the countdown reaches
     * zero to rebuild the price block.
     */
    private TaoCheTradeDetailHeaderBean headerData;

    /**
     * One ImageView per car image, rebuilt on each full bind. PhotoPagerAdapter reads its size and
     * entries directly, so it must be filled before the adapter is attached or notified.
     */
    private List<ImageView> photoViews = new ArrayList<>();
    /**
     * Copy of the bean's image list. Photo click handlers read carImages.get(0) at click time, not
     * at bind time.
     */
    private List<TaoCheCarImageBean> carImages = new ArrayList<>();
    /**
     * A single adapter instance. It is attached to the pager only the first time images are bound;
     * later binds only notify it.
     */
    PhotoPagerAdapter photoAdapter = new PhotoPagerAdapter();

    /**
     * Only calls super; the layout is inflated on the first getter call through getMainView.
     */
    public TradeDetailHeaderView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(String tag, final TaoCheTradeDetailHeaderBean data) {
        if (data == null) {
            return;
        }
        setHeaderData(data);
        final String refId = data.getSerialId();
        final String buttonName;
        String carName = data.getCarName();
        final String cid = data.getSource();
        //车系名
        getCarName().setText(com.ralvadex.taoche.utils.StringUtils.nullToEmpty(carName));
        // The price button label comes from ResConfigManager under nameKeyOne, and an empty value
        // falls back to a default label. buttonName is read separately and later becomes the
        // dialog title, with its own fallback.
        String priceButtonName = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyOne);
        buttonName = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyOne);
        getAskPrice().setText(com.ralvadex.taoche.utils.StringUtils.emptyToDefault(priceButtonName, "询底价"));
        getBottomAskPrice().setText(com.ralvadex.taoche.utils.StringUtils.emptyToDefault(priceButtonName, "询底价"));
        // Runs before the preload check, so prices and any countdown appear even while the photo
        // area is a placeholder.
        updatePriceInfo(data);

        // The tag is compared case-insensitively. In preload mode the placeholder and empty image
        // are shown and the photo area is hidden. Loan, click handlers, labels and images are
        // skipped entirely, so any handlers from an earlier full bind stay in place.
        if (TaoCheTradeDetailActivity.preloadTag.equalsIgnoreCase(tag)) {
            getTopPlaceHolderView().setVisibility(VISIBLE);
            getTopEmptyContent().setVisibility(VISIBLE);
            getTopImageContent().setVisibility(GONE);
        } else {
            getTopPlaceHolderView().setVisibility(GONE);
            getTopEmptyContent().setVisibility(GONE);
            getTopImageContent().setVisibility(VISIBLE);

            String downPayment = data.getDownPayment();
            String monthlyPayment = data.getMonthlyPayment();
            // The loan row is shown only when both values parse to positive numbers. "3.5" and
            // "2000" show the row, while null, "0" or "abc" parse to 0 and hide it.
            if (parseFloatOrZero(downPayment) > 0 && parseFloatOrZero(monthlyPayment) > 0) {
                getLoanContent().setVisibility(VISIBLE);
                getLoanPrice().setText(formatLoanText(downPayment, monthlyPayment));
                //金融贷款埋点
                getLoanContent().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the loan screen for this car's id and serial id, then records the
                        // click with refId, which is the serial id.
                        Intent intent = TaoCheLoanActivity.createIntent(getContext(), data.getuCarId(), data.getSerialId());
                        getContext().startActivity(intent);
                        EventTracker.trackClickTitleRefIdType("ershouchedaikuanfangan", com.ralvadex.taoche.utils.StringUtils.nullToEmpty(refId), "car_model");
                    }
                });
            } else {
                getLoanContent().setVisibility(GONE);
            }

            //询价
            getAskPrice().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
                        ((TaoCheTradeDetailActivity) getContext()).openAskPriceDialog(com.ralvadex.taoche.utils.StringUtils.emptyToDefault(buttonName, "立即询价"), "cheyuanxiangqingye", "ershoucheyuyuekanche", "");
                        new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                                .setRefId(refId)
                                .setPFromRgn("car_model")
                                .build()
                                .track();
                    }
                }
            });
            // The bottom button goes through showAskPriceDialog, which passes "jiaodianqu" to the
            // dialog and adds that region and the cid to the tracking event.
            getBottomAskPrice().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAskPriceDialog(buttonName, refId, cid);
                }
            });

            // Only the first highlight is used. Its label shows only when that entry is non-null
            // with a non-empty name; otherwise the label is hidden.
            List<HighLightsBean> highLights = data.getHighlights();
            if (highLights != null && highLights.size() > 0) {
                HighLightsBean highLight = highLights.get(0);
                if (highLight != null && !TextUtils.isEmpty(highLight.name)) {
                    getImageLabelIcon().setVisibility(VISIBLE);
                    getImageLabelIcon().setText(com.ralvadex.taoche.utils.StringUtils.nullToEmpty(highLight.name));
                } else {
                    getImageLabelIcon().setVisibility(GONE);
                }
            } else {
                getImageLabelIcon().setVisibility(GONE);
            }

            //保障标签
            updateLabels("保障", data.getLabels());
            //交车地点
            updateDeliveryAddress(data);
            //播放图标
            updatePlayIcon(data.getCarVideo(), 0);
            //车辆轮播图
            updateImages(tag, data, refId);
        }
    }

    /**
     * Does nothing unless the context is the detail activity. If the title is empty it falls back
     * to "立即询价", then records a click tagged with the "jiaodianqu" region and the given cid.
     */
    private void showAskPriceDialog(String buttonName, String refId, String cid) {
        if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
            ((TaoCheTradeDetailActivity) getContext()).openAskPriceDialog(com.ralvadex.taoche.utils.StringUtils.emptyToDefault(buttonName, "立即询价"), "cheyuanxiangqingye", "ershoucheyuyuekanche", "jiaodianqu");
            new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                    .setRefId(refId)
                    .setRegion("jiaodianqu")
                    .setPFromRgn("car_model")
                    .setCid(cid)
                    .build()
                    .track();
        }

    }

    private void setHeaderData(TaoCheTradeDetailHeaderBean headerData) {
        this.headerData = headerData;
    }

    public TaoCheTradeDetailHeaderBean getHeaderData() {
        return headerData;
    }

    /**
     * Chooses one of three layouts. An active promotion gives a countdown and the promotion price.
     * Otherwise a non-empty financial price gives the "金融特惠" label with a struck-through full
     * price. Failing both, the display price shows with the bottom ask button. Each branch sets
     * the visibility of the shared price views itself, so a re-run after the countdown replaces
     * the previous layout.
     */
    private void updatePriceInfo(TaoCheTradeDetailHeaderBean data) {
        // The promotion can be null; it is checked together with dura. For example, 1500 ms
        // remaining becomes (1500 + 999) / 1000 = 2 seconds, and 2000 ms stays 2.
        TaoChePromotionBean promotion = data.getPromotion();
        // The remaining time is converted to whole seconds, rounded up, before it is passed on,
        // so it is treated as milliseconds. Anything above 0 becomes at least a 1-second countdown.
        long dura = TaoCheCarItemView.getPromotionRemainingTime(promotion);
        //钜惠降价
        if (dura > 0 && promotion != null) {
            //倒计时
            startCountDown((dura + 999) / 1000);
            // formatPrice appends no unit. It only styles the last character of the price as
            // given.
            String price = promotion.getPrice();
            getCarPrice().setText(formatPrice(price));
            String labelText = promotion.getLabelText();
            if (TextUtils.isEmpty(labelText)) {
                // INVISIBLE rather than GONE keeps the label's space in the layout when there is
                // no label text.
                getLabelTextName().setVisibility(INVISIBLE);
            } else {
                getLabelTextName().setText(labelText);
                getLabelTextName().setVisibility(VISIBLE);
            }

            // In promotion mode the struck-through bottom price is emptied and hidden, and the
            // blank placeholder beside it collapses.
            getBottomPrice().setText("");
            getBottomPrice().setVisibility(INVISIBLE);
            getBlankPlaceHolder().setVisibility(GONE);

            getTopPromotionPriceContent().setVisibility(VISIBLE);
            getTopPromotionPriceContent().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.taoche_trade_detail_top_bg));
            //新车价
            String referPrice = data.getReferPrice();
            if (TextUtils.isEmpty(referPrice)) {
                getNewCarPrice().setVisibility(GONE);
            } else {
                getNewCarPrice().setVisibility(VISIBLE);
                getNewCarPrice().setText("新车价 " + referPrice);
            }

            // The bottom ask button and plain price text belong to the third layout, so they are
            // hidden here.
            getBottomAskPrice().setVisibility(GONE);
            getReferPriceText().setVisibility(GONE);
            getTopPromotionPriceContent().setVisibility(VISIBLE);
        } else {
            //显示车辆价格
            getCountDownTime().setVisibility(GONE);

            // Neither value is required; each empty case is handled below.
            String financialPrice = data.getFinancialPrice();
            String displayPrice = data.getDisplayPrice();
            //金融价格
            if (!TextUtils.isEmpty(financialPrice)) {
                // The financial price gets a "万" suffix, so "9.8" shows as "9.8万" with only the
                // suffix restyled.
                getCarPrice().setText(formatWanPrice(financialPrice));
                if (TextUtils.isEmpty(displayPrice)) {
                    getBottomPrice().setText("");
                    getBottomPrice().setVisibility(INVISIBLE);
                    getBlankPlaceHolder().setVisibility(GONE);
                } else {
                    // The full price is shown struck through, because getBottomPrice sets that
                    // paint flag. For example, "10.5" becomes "全款 10.5万", and the blank
                    // placeholder is shown next to it.
                    getBottomPrice().setText("全款 " + displayPrice + "万");
                    getBottomPrice().setVisibility(VISIBLE);
                    getBlankPlaceHolder().setVisibility(VISIBLE);
                }
                getLabelTextName().setVisibility(VISIBLE);
                getLabelTextName().setText("金融特惠");
                getTopPromotionPriceContent().setVisibility(VISIBLE);
                getTopPromotionPriceContent().setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.taoche_trade_detail_blue_top_bg));
                //新车价
                String referPrice = data.getReferPrice();
                if (TextUtils.isEmpty(referPrice)) {
                    getNewCarPrice().setVisibility(GONE);
                } else {
                    getNewCarPrice().setVisibility(VISIBLE);
                    getNewCarPrice().setText("新车价 " + referPrice);
                }

                getBottomAskPrice().setVisibility(GONE);
                getReferPriceText().setVisibility(GONE);
                getTopPromotionPriceContent().setVisibility(VISIBLE);
            } else {
                // Plain price layout: the promotion/financial container is hidden, and the display
                // price and bottom ask button are shown instead.
                if (!TextUtils.isEmpty(displayPrice)) {
                    getReferPriceText().setText(formatWanPrice(displayPrice));
                    //新车价
                    String referPrice = data.getReferPrice();
                    if (TextUtils.isEmpty(referPrice)) {
                        getNewCarPrice().setVisibility(GONE);
                        getNewCarPrice().setText("");
                    } else {
                        getNewCarPrice().setText("新车价 " + referPrice);
                        getNewCarPrice().setVisibility(VISIBLE);
                    }

                    getBottomAskPrice().setVisibility(VISIBLE);
                    getReferPriceText().setVisibility(VISIBLE);
                    getTopPromotionPriceContent().setVisibility(GONE);
                } else {
                    // displayPrice is empty here, so formatWanPrice returns "暂无价格" as the shown
                    // price.
                    getReferPriceText().setText(formatWanPrice(displayPrice));
                    //新车价
                    String referPrice = data.getReferPrice();
                    if (TextUtils.isEmpty(referPrice)) {
                        getNewCarPrice().setVisibility(GONE);
                        getNewCarPrice().setText("");
                    } else {
                        getNewCarPrice().setText("新车价 " + referPrice);
                        getNewCarPrice().setVisibility(VISIBLE);
                    }

                    getBottomAskPrice().setVisibility(VISIBLE);
                    getReferPriceText().setVisibility(VISIBLE);
                    getTopPromotionPriceContent().setVisibility(GONE);
                }
            }
        }
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, starting immediately. take(seconds + 1) maps these
     * to seconds down to 0; for example, 3 gives 3, 2, 1, 0 and then onComplete. Any earlier
     * countdown is disposed first. Ticks are produced on the io scheduler and delivered on the
     * main thread, where views may be touched. A non-positive value skips the timer and goes
     * straight to the zero handling.
     */
    private void startCountDown(final long seconds) {
        if (seconds > 0) {
            cancelCountDown();

            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take((int) (seconds + 1))
                    .map(new ThrowableMapper<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return seconds - aLong;
                        }
                    })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(UiScheduler.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that cancelCountDown and release can stop the ticks.
                            countDownDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Each tick holds the seconds left. The last one is 0, which triggers
                            // the zero branch of refreshCountDownText.
                            refreshCountDownText(aLong);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            refreshCountDownText(0);
                        }
                    });
        } else {
            refreshCountDownText(0);
        }
    }

    /**
     * Formats by the largest unit, with two-digit padding. 45 gives "45秒" and 5 gives "05秒". 125
     * gives 2 minutes, "02分05秒", and 3600 still gives "60分00秒" because minutes ≤ 60. 7300 gives
     * 121 minutes, which is 2 hours, so "02小时01分". 90000 gives 25 hours, so "01天01小时". Zero or
     * less hides the text and rebuilds the prices.
     */
    private void refreshCountDownText(long secondsLeft) {
        StringBuilder builder = new StringBuilder();
        if (secondsLeft > 0L) {
            //秒
            if (secondsLeft <= 60L) {
                String seconds = secondsLeft + "";
                // Pads single digits to two characters. A 0 can only appear here when a larger
                // unit leaves a zero remainder.
                if (seconds.length() < 2) {
                    seconds = "0" + seconds;
                }
                builder.append(seconds).append("秒");
            } else {
                long minutes = secondsLeft / 60L;
                if (minutes <= 60L) {
                    String minutesString = minutes + "";
                    String seconds = secondsLeft % 60L + "";
                    if (minutesString.length() < 2) {
                        minutesString = "0" + minutesString;
                    }

                    if (seconds.length() < 2) {
                        seconds = "0" + seconds;
                    }

                    builder.append(minutesString).append("分").append(seconds).append("秒");
                } else {
                    long hours = minutes / 60L;
                    if (hours < 24L) {
                        String hoursString = hours + "";
                        String minutesString = minutes % 60L + "";
                        if (hoursString.length() < 2) {
                            hoursString = "0" + hoursString;
                        }

                        if (minutesString.length() < 2) {
                            minutesString = "0" + minutesString;
                        }

                        builder.append(hoursString).append("小时").append(minutesString).append("分");
                    } else {
                        String dayString = hours / 24L + "";
                        String hoursString = hours % 24L + "";
                        if (dayString.length() < 2) {
                            dayString = "0" + dayString;
                        }

                        if (hoursString.length() < 2) {
                            hoursString = "0" + hoursString;
                        }

                        builder.append(dayString).append("天").append(hoursString).append("小时");
                    }
                }
            }
            getCountDownTime().setVisibility(VISIBLE);
            getCountDownTime().setText("剩余" + builder.toString());
        } else {
            // The countdown has ended or never started. Hiding the text and re-running
            // updatePriceInfo lets the header switch to whichever layout the stored bean now
            // selects.
            getCountDownTime().setVisibility(GONE);
            //更新数据
            TaoCheTradeDetailHeaderBean data = getHeaderData();
            if (data != null) {
                //显示车辆价格
                updatePriceInfo(data);
            }
        }
    }

    private void cancelCountDown() {
        // The field is cleared only when a live subscription is disposed. An already disposed one
        // is left in place and replaced on the next onSubscribe.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    /**
     * Appends "万" and gives only that last character normal style and a size of
     * ResourceUtils2.dpToPx(14). "12.8" becomes "12.8万". null or empty text yields "暂无价格".
     */
    private SpannableString formatWanPrice(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text + "万";
            SpannableString spannableString = new SpannableString(text);
            // Both spans cover only the final index, that is the appended "万". The number keeps
            // the TextView's own style and size.
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), text.length() - 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(14.0F)),
                    text.length() - 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return new SpannableString("暂无价格");
        }
    }

    /**
     * Styles the last character of the given text to a normal weight at 14 dp; for example, in
     * "8.8万" only "万" changes. A null or empty price shows "暂无价格".
     */
    private SpannableString formatPrice(String text) {
        if (!TextUtils.isEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), text.length() - 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ResourceUtils2.dpToPx(14.0F)),
                    text.length() - 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return new SpannableString("暂无价格");
        }
    }

    private void updateDeliveryAddress(TaoCheTradeDetailHeaderBean data) {
        String deliveryAddressString = "";
        if (!TextUtils.isEmpty(deliveryAddressString)) {
            getFidelityLine().setVisibility(VISIBLE);
            getDeliveryAddressLayout().setVisibility(VISIBLE);
            getDeliveryAddress().setText(data.getDeliveryAddress());
        } else {
            getDeliveryAddressLayout().setVisibility(GONE);
        }
    }

    /**
     * Returns 0 for null or for text Float.parseFloat rejects. "2.5" gives 2.5, while "" and "abc"
     * give 0.
     */
    private float parseFloatOrZero(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The play icon shows only on the first page and only when the bean has a video object.
     */
    private void updatePlayIcon(TaoCheCarVideoBean carVideo, int position) {
        if (carVideo != null && position == 0) {
            getPlayIcon().setVisibility(VISIBLE);
        } else {
            getPlayIcon().setVisibility(GONE);
        }
    }

    /**
     * A non-empty list shows the divider, the title and a flow of tags. Each tag is inflated from
     * taoche_layout_taoche_detail_label and shows labelText, with null shown as empty. The else
     * branch hides only the label row.
     */
    private void updateLabels(String title, List<CarLabelsBean> labels) {
        if (labels != null && labels.size() > 0) {
            getFidelityLine().setVisibility(VISIBLE);
            getServiceText().setText(title);
            getCarLabelLayout().setVisibility(VISIBLE);
            // A new adapter is set on every call with labels, so the flow is rebuilt from the
            // current list.
            getLabelFlow().setAdapter(new TagAdapter<CarLabelsBean>(labels) {
                @Override
                public View getView(FlowLayout fl, int position, CarLabelsBean carLabelsBean) {
                    TextView labelView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.taoche_layout_taoche_detail_label, null, false);
                    labelView.setText(com.ralvadex.taoche.utils.StringUtils.nullToEmpty(carLabelsBean.labelText));
                    return labelView;
                }
            });
        } else {
            getCarLabelLayout().setVisibility(GONE);
        }
    }

    /**
     * Returns at once for the preload tag. Otherwise it rebuilds all photo pages from the bean's
     * images, or shows the empty image when there are none.
     */
    private void updateImages(String tag, final TaoCheTradeDetailHeaderBean bean, String refId) {
        if (TaoCheTradeDetailActivity.preloadTag.equalsIgnoreCase(tag)) {
            return;
        }
        if (bean != null && !CollectionUtils.isCollectionEmpty(bean.getImages())) {
            // Both lists are rebuilt from scratch, so the adapter always sees exactly the current
            // bean's images, one view per entry, in the same order.
            carImages.clear();
            carImages.addAll(bean.getImages());
            getTopEmptyContent().setVisibility(GONE);
            getTopImageContent().setVisibility(VISIBLE);
            photoViews.clear();
            for (int i = 0; i < carImages.size(); i++) {
                final TaoCheCarImageBean taoCheCarImageBean = carImages.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The loop index is copied into a final local so that each click handler opens its
                // own photo.
                final int index = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImageViewer(bean, index, carImages.get(0));
                    }
                });
                // Each page loads its own URL with the large light default image type.
                ImageLoader.load(taoCheCarImageBean.getImgUrl()).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG).into(imageView);
                photoViews.add(imageView);
            }

            // The adapter and the page listener are set up only on the first bind that has images.
            // Later binds reuse them and just tell the pager that the count may have changed.
            if (getPhotoViewPager().getAdapter() != null) {
                //数据有变化
                getPhotoViewPager().getAdapter().notifyDataSetChanged();
                // The counter shows "1/" and the page count; for example, 6 images give "1/6".
                getPhotoIndex().setText(("1/" + photoViews.size()).replace(" ", ""));
            } else {
                getPhotoViewPager().setAdapter(photoAdapter);
                getPhotoIndex().setText(("1/" + photoViews.size()).replace(" ", ""));
                // Registered once, so the bean captured here is the one from the first image bind.
                getPhotoViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Shows a 1-based position, so the third of 8 pages reads "3/8". The play
                        // icon is also re-evaluated, since it belongs only to page 0.
                        getPhotoIndex().setText((position + 1 + "/" + photoViews.size()).replace(" ", ""));
                        updatePlayIcon(bean.getCarVideo(), position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        } else {
            // No images: the empty image takes the place of the whole pager area.
            getTopEmptyContent().setVisibility(VISIBLE);
            getTopImageContent().setVisibility(GONE);
        }
    }

    /**
     * Tapping the first photo of a car that has a video opens the viewer in mode 1 and records a
     * cover-video click. Any other tap opens mode 0 at the tapped index and records "datu". The
     * context is cast to Activity, so the view must live in one.
     */
    private void openImageViewer(TaoCheTradeDetailHeaderBean bean, int index, TaoCheCarImageBean firstImage) {
        if (index == 0 && bean.getCarVideo() != null) {
            TaoCheJumpUtils.openImageVideo((Activity) getContext(), 1, bean, index, getShelfPosition());
            EventTracker.trackClickTitleRefIdRegionType("shipinfengmian", bean.getuCarId(), "cover", "second");
        } else {
            TaoCheJumpUtils.openImageVideo((Activity) getContext(), 0, bean, index, getShelfPosition());
            EventTracker.trackClickTitle("datu");
        }
    }

    /**
     * Reads the activity's shelfPosition, or returns -1 when the view is hosted elsewhere.
     */
    private int getShelfPosition() {
        if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
            return ((TaoCheTradeDetailActivity) getContext()).shelfPosition;
        } else {
            return -1;
        }
    }

    /**
     * Builds "首付X万 月租Y元" and colours only the two numbers. With down payment "3" and monthly
     * payment "2000", the text is "首付3万 月租2000元" with 12 characters. The first span covers index 2
     * to 3, which is "3". The second covers index 7, the length of "首付3万 月租", to 11, which is
     * "2000".
     */
    private SpannableStringBuilder formatLoanText(String downPayment, String monthlyPayment) {
        String downPaymentText = "首付" + com.ralvadex.taoche.utils.StringUtils.nullToEmpty(downPayment) + "万";
        String monthlyPaymentText = "月租" + com.ralvadex.taoche.utils.StringUtils.nullToEmpty(monthlyPayment) + "元";
        String text = downPaymentText + " " + monthlyPaymentText;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // highlight the down payment amount
        builder.setSpan(new ForegroundColorSpan(ContextCompat.
                        getColor(getContext(), R.color.taoche_c_FF4B3B)), "首付".length(), downPaymentText.length() - "万".length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // highlight the monthly payment amount
        builder.setSpan(new ForegroundColorSpan(ContextCompat.
                        getColor(getContext(), R.color.taoche_c_FF4B3B)), (downPaymentText + " 月租").length(),
                text.length() - "元".length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * View.inflate with this view as the root attaches the layout as children and returns the
     * root, so mainView is this view. Every getter searches its children after the first call has
     * inflated them.
     */
    public View getMainView() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_header, this);
        }
        return mainView;
    }

    public TextView getCarPrice() {
        if (carPrice == null) {
            carPrice = getMainView().findViewById(R.id.taoche_car_price);
        }
        return carPrice;
    }

    public View getBlankPlaceHolder() {
        if (blankPlaceHolder == null) {
            blankPlaceHolder = getMainView().findViewById(R.id.taoche_top_blank_place_holder_view);
        }
        return blankPlaceHolder;
    }


    public ConstraintLayout getTopPromotionPriceContent() {
        if (topPromotionPriceContent == null) {
            topPromotionPriceContent = getMainView().findViewById(R.id.taoche_promotion_price_content);
        }
        return topPromotionPriceContent;
    }

    /**
     * The strike-through paint flag is applied once, when the view is first looked up, and so
     * stays for every later price text.
     */
    public TextView getBottomPrice() {
        if (bottomPrice == null) {
            bottomPrice = getMainView().findViewById(R.id.taoche_car_bottom_price);
            // 原价显示中划线
            bottomPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return bottomPrice;
    }

    public TextView getCountDownTime() {
        if (countDownTime == null) {
            countDownTime = getMainView().findViewById(R.id.taoche_countdown_time);
        }
        return countDownTime;
    }

    public TextView getLabelTextName() {
        if (labelTextName == null) {
            labelTextName = getMainView().findViewById(R.id.taoche_label_text);
        }
        return labelTextName;
    }

    public TextView getNewCarPrice() {
        if (newCarPrice == null) {
            newCarPrice = getMainView().findViewById(R.id.taoche_new_car_price);
        }
        return newCarPrice;
    }

    public FrameLayout getTopImageContent() {
        if (topImageContent == null) {
            topImageContent = getMainView().findViewById(R.id.taoche_top_image_content);
        }
        return topImageContent;
    }

    /**
     * The image load is requested only on the first lookup, using the large light default type.
     */
    public ImageView getTopEmptyContent() {
        if (topEmptyContent == null) {
            topEmptyContent = getMainView().findViewById(R.id.taoche_top_empty_content);
            ImageLoader.load("").setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG).into(topEmptyContent);
        }
        return topEmptyContent;
    }

    public LinearLayout getTopPlaceHolderView() {
        if (topPlaceHolderView == null) {
            topPlaceHolderView = getMainView().findViewById(R.id.taoche_top_place_holder_layout);
        }
        return topPlaceHolderView;
    }

    /**
     * Keeps up to 20 pages on each side of the current one alive, so a listing with at most 21
     * photos never has its pages destroyed while swiping.
     */
    public ViewPager getPhotoViewPager() {
        if (photoViewPager == null) {
            photoViewPager = getMainView().findViewById(R.id.taoche_view_pager);
            photoViewPager.setOffscreenPageLimit(20);
        }
        return photoViewPager;
    }

    public TextView getReferPriceText() {
        if (referPriceText == null) {
            referPriceText = getMainView().findViewById(R.id.taoche_refer_price);
        }
        return referPriceText;
    }

    public TextView getBottomAskPrice() {
        if (bottomAskPrice == null) {
            bottomAskPrice = getMainView().findViewById(R.id.taoche_bottom_ask_price);
        }
        return bottomAskPrice;
    }

    public ImageView getPlayIcon() {
        if (playIcon == null) {
            playIcon = getMainView().findViewById(R.id.taoche_top_play_icon);
        }
        return playIcon;
    }

    public TextView getImageLabelIcon() {
        if (imageLabelIcon == null) {
            imageLabelIcon = getMainView().findViewById(R.id.taoche_image_label_text);
        }
        return imageLabelIcon;
    }


    public TextView getPhotoIndex() {
        if (photoIndex == null) {
            photoIndex = getMainView().findViewById(R.id.taoche_photo_index);
        }
        return photoIndex;
    }

    public TextView getCarName() {
        if (carName == null) {
            carName = getMainView().findViewById(R.id.taoche_car_name);
        }
        return carName;
    }

    public TextView getAskPrice() {
        if (askPrice == null) {
            askPrice = getMainView().findViewById(R.id.taoche_ask_price);
        }
        return askPrice;
    }

    public RelativeLayout getLoanContent() {
        if (loanContent == null) {
            loanContent = getMainView().findViewById(R.id.taoche_loan_content);
        }
        return loanContent;
    }

    public TextView getLoanPrice() {
        if (loanPrice == null) {
            loanPrice = getMainView().findViewById(R.id.car_style_loan_price);
        }
        return loanPrice;
    }

    public View getFidelityLine() {
        if (fidelityLine == null) {
            fidelityLine = getMainView().findViewById(R.id.taoche_car_fidelity_line);
        }
        return fidelityLine;
    }

    public LinearLayout getCarLabelLayout() {
        if (carLabelLayout == null) {
            carLabelLayout = getMainView().findViewById(R.id.taoche_car_source_label_layout);
        }
        return carLabelLayout;
    }

    public TextView getServiceText() {
        if (serviceText == null) {
            serviceText = getMainView().findViewById(R.id.taoche_car_source_label_title);
        }
        return serviceText;
    }

    public TagFlowLayout getLabelFlow() {
        if (labelFlow == null) {
            labelFlow = getMainView().findViewById(R.id.taoche_car_source_label);
        }
        return labelFlow;
    }

    public LinearLayout getDeliveryAddressLayout() {
        if (deliveryAddressLayout == null) {
            deliveryAddressLayout = getMainView().findViewById(R.id.taoche_car_delivery_address_layout);
        }
        return deliveryAddressLayout;
    }

    public TextView getDeliveryText() {
        if (deliveryText == null) {
            deliveryText = getMainView().findViewById(R.id.taoche_car_delivery_address_title);
        }
        return deliveryText;
    }

    public TextView getDeliveryAddress() {
        if (deliveryAddress == null) {
            deliveryAddress = getMainView().findViewById(R.id.taoche_car_delivery_address);
        }
        return deliveryAddress;
    }

    /**
     * Treats the start and end strings as epoch milliseconds. It returns the whole span, end minus
     * start, only while the current time is strictly between them; for example, start 1000, end
     * 5000 and now 3000 give 4000. Otherwise, and whenever Long.valueOf throws, it returns -1.
     */
    private long getPromotionDuration(TaoChePromotionBean carPromotion) {
        try {
            if (carPromotion != null) {
                long now = System.currentTimeMillis();
                String startTime = carPromotion.getStartTime();
                String endTime = carPromotion.getEndTime();
                if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {

                    long startTimeValue = Long.valueOf(startTime);
                    long endTimeValue = Long.valueOf(endTime);
                    if (now > startTimeValue && now < endTimeValue) {
                        return endTimeValue - startTimeValue;
                    }
                }
            }
        } catch (Exception ex) {
            //ignore
        }
        return -1;
    }

    /**
     * The owner must call this when the header is discarded. Otherwise the interval keeps
     * delivering ticks that update this view until its count runs out.
     */
    public void release() {
        cancelCountDown();
    }

    /**
     * Pages are the photoViews entries themselves. The object returned for a page is that view,
     * which is why isViewFromObject compares by identity.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero pages, and an empty one also gives zero.
            return photoViews == null ? 0 : photoViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView that instantiateItem returned, so only that page is
            // removed.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, and addView would throw while it is still attached
            // elsewhere. To prevent that, every child of the old parent is removed first.
            if (photoViews.get(position).getParent() != null) {
                ViewGroup parent = (ViewGroup) photoViews.get(position).getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }

            container.addView(photoViews.get(position));
            return photoViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
